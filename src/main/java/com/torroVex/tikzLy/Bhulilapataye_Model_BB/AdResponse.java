package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of the get_content answer: "status", "message" and the app's ad settings under
 * "data".
 */
public class AdResponse {

    /**
     * Null when status is false, as it is for a package the server does not know.
     */
    @SerializedName("data")
    public AdData Data;

    @SerializedName("status")
    public boolean Status;

    @SerializedName("message")
    public String message;

    public AdData getData() {
        return Data;
    }

    public boolean getStatus() {
        return Status;
    }
}
