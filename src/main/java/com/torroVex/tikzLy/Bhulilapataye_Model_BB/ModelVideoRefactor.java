/*
 * Payload of a video reply: Gson fills a category list and a template list from the categories and
 * templates keys.
 */
package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelVideoRefactor {

    @SerializedName("categories")
    public ArrayList<VideoCategoryData> CategoriesList;

    @SerializedName("templates")
    public ArrayList<ModelVideoList> TemplatesList;

    /**
     * Null if the key was absent; the live list is returned, not a copy.
     */
    public ArrayList<VideoCategoryData> getCategoriesList(){
        return CategoriesList;
    }

    public ArrayList<ModelVideoList> getTemplatesList(){
        return TemplatesList;
    }
}
