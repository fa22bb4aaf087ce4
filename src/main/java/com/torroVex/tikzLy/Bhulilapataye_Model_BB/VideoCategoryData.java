package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One category from the server's "categories" list. drawableCount is set on the device: the index
 * of the background that its row shows.
 */
public class VideoCategoryData implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    public int drawableCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }

    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }
}
