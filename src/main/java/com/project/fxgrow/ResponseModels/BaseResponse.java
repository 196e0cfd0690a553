/*
 * Generic reply envelope that Gson maps from the error, info and msg keys. info and msg are plain
 * strings here, and error stays false when its key is absent.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("error")
    boolean error;
    @SerializedName("info")
    String info;
    @SerializedName("msg")
    String msg;

    public String getInfo() {
        return this.info;
    }

    public boolean isError() {
        return this.error;
    }

    public String getMsg() {
        return this.msg;
    }
}
