/*
 * Gson model for a wallet update reply: an error flag plus a plain-text info string.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

public class UpdateWalletRes {

    @SerializedName("error")
    boolean error;

    public boolean isError() {
        return error;
    }

    @SerializedName("info")
    String info;

    public String getInfo() {
        return info;
    }
}
