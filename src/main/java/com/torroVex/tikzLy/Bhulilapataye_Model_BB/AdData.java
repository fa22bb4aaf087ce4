/*
 * Holds three lists of ad entries that Gson fills from the JSON keys type1, type2 and type3, each
 * list typed by its own item class.
 */
package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdData {

    @SerializedName("type3")
    public List<Type3Item> type3;

    @SerializedName("type2")
    public List<Type2Item> type2;

    @SerializedName("type1")
    public List<Type1Item> type1;

    /**
     * Returns null, not an empty list, when the JSON lacked the key; the live list is handed out,
     * so edits show through.
     */
    public List<Type3Item> getType3(){
        return type3;
    }

    public List<Type2Item> getType2(){
        return type2;
    }

    public List<Type1Item> getType1(){
        return type1;
    }

    public void setType1(List<Type1Item> type1) {
        this.type1 = type1;
    }

    public void setType2(List<Type2Item> type2) {
        this.type2 = type2;
    }

    public void setType3(List<Type3Item> type3) {
        this.type3 = type3;
    }

}
