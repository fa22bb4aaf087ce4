/*
 * One ad entry with a link, description and image path, plus a numeric id and data_deleted value,
 * mapped by Gson from JSON keys; getters and setters expose each field.
 */
package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

public class Type2Item {

    @SerializedName("link")
    public String link;

    /**
     * The int fields default to 0 when their key is missing, while the string fields default to
     * null.
     */
    @SerializedName("data_deleted")
    public int dataDeleted;

    @SerializedName("description")
    public String description;

    @SerializedName("id")
    public int id;

    @SerializedName("image_path")
    public String imagePath;

    public String getLink(){
        return link;
    }

    public int getDataDeleted(){
        return dataDeleted;
    }

    public String getDescription(){
        return description;
    }

    public int getId(){
        return id;
    }

    public String getImagePath(){
        return imagePath;
    }

    public void setDataDeleted(int dataDeleted) {
        this.dataDeleted = dataDeleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
