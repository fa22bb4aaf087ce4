/*
 * Same reply envelope as ModelVideoListData, but its data holds only a template list and no
 * categories.
 */
package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

public class ModelVideoListDataByCategory {

    @SerializedName("data")
    public ModelVideoRefactorByCategory Data;

    @SerializedName("status")
    public boolean Status;

    @SerializedName("message")
    public String message;

    /**
     * Null when the reply had no data key, so check before reading templates.
     */
    public ModelVideoRefactorByCategory getData() {
        return Data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return Status;
    }
}
