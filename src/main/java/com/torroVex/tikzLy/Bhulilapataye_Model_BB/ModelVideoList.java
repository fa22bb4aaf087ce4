package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One template: Gson fills it from the server's "templates" entries, and it travels between
 * screens both as a Serializable extra and as a JSON string.
 */
public class ModelVideoList implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * Handed to MediaItem.fromUri by the player screen.
     */
    @SerializedName("video")
    public String video;

    /**
     * The template's image slots, each with its placeholder image.
     */
    @SerializedName("images")
    public ArrayList<ImageJsonData> images;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo() {
        return video;
    }

    public ArrayList<ImageJsonData> getImages() {
        return images;
    }
}
