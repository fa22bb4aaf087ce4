package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image slot of a template. imagePath is the placeholder from the server; selectedPath stays
 * null until the user picks an image for the slot.
 */
public class ImageJsonData implements Serializable {

    @SerializedName("image_path")
    public String imagePath;

    public String selectedPath;

    public String getImagePath() {
        return imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }
}
