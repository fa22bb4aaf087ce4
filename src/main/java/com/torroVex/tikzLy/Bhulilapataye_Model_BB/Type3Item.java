/*
 * Describes an app listing from JSON: name, version, icon path and store links, with id and
 * data_deleted. Unlike Type1Item and Type2Item, its numbers are boxed Integer, so a missing key
 * gives null rather than 0, and callers must check before unboxing.
 */
package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

public class Type3Item{

    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string stays a
     * String, a number becomes a Double, an object becomes a map and an array a list.
     */
    @SerializedName("platform")
    public Object platform;

    @SerializedName("version")
    public String version;

    @SerializedName("app_icon_image_path")
    public String appIconImagePath;

    @SerializedName("appstore_link")
    public String appstoreLink;

    @SerializedName("data_deleted")
    public Integer dataDeleted;

    @SerializedName("app_name")
    public String appName;

    @SerializedName("id")
    public Integer id;

    @SerializedName("playstore_link")
    public String playstoreLink;

    public Object getPlatform(){
        return platform;
    }

    public String getVersion(){
        return version;
    }

    public String getAppIconImagePath(){
        return appIconImagePath;
    }

    public String getAppstoreLink(){
        return appstoreLink;
    }

    /**
     * Unboxing this into an int throws NullPointerException when the key was absent.
     */
    public Integer getDataDeleted(){
        return dataDeleted;
    }

    public String getAppName(){
        return appName;
    }

    public Integer getId(){
        return id;
    }

    public String getPlaystoreLink(){
        return playstoreLink;
    }


    public void setAppIconImagePath(String appIconImagePath) {
        this.appIconImagePath = appIconImagePath;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppstoreLink(String appstoreLink) {
        this.appstoreLink = appstoreLink;
    }

    public void setDataDeleted(Integer dataDeleted) {
        this.dataDeleted = dataDeleted;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
    }

    public void setPlaystoreLink(String playstoreLink) {
        this.playstoreLink = playstoreLink;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
