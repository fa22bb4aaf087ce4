/*
 * One ad platform entry read by Gson from JSON: a numeric id and data_deleted value plus string
 * fields for app id, ad id, platform type and platform name. Plain getters and setters give read
 * and write access to each field.
 */
package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

public class Type1Item{

    /**
     * Primitive int, so a missing data_deleted key reads as 0; the code gives its values no other
     * meaning.
     */
    @SerializedName("data_deleted")
    public int dataDeleted;

    @SerializedName("appid")
    public String appid;

    @SerializedName("platform_type")
    public String platformType;

    @SerializedName("adsid")
    public String adsid;

    /**
     * Also primitive: an absent id becomes 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("platform_name")
    public String platformName;

    public int getDataDeleted(){
        return dataDeleted;
    }

    public String getAppid(){
        return appid;
    }

    public String getPlatformType(){
        return platformType;
    }

    public String getAdsid(){
        return adsid;
    }

    public int getId(){
        return id;
    }

    public String getPlatformName(){
        return platformName;
    }

    public void setAdsid(String adsid) {
        this.adsid = adsid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDataDeleted(int dataDeleted) {
        this.dataDeleted = dataDeleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }


}
