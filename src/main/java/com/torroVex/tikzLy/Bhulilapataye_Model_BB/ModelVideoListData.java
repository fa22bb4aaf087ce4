/*
 * Wraps a server reply for video templates: Gson maps data to a ModelVideoRefactor, plus a status
 * flag and a message.
 */
package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

public class ModelVideoListData {

    @SerializedName("data")
    public ModelVideoRefactor Data;

    @SerializedName("status")
    public boolean Status;

    @SerializedName("message")
    public String message;

    public ModelVideoRefactor getData(){
        return Data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A missing status key reads as false.
     */
    public boolean getStatus(){
        return Status;
    }
}
