/*
 * Reply envelope with the same three keys and types as BaseResponse: error, and info and msg as
 * plain strings. It is a separate class, so changes to one do not reach the other.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

public class IntroducerResponse {
    @SerializedName("error")
    boolean error;
    @SerializedName("info")
    String info;
    @SerializedName("msg")
    String msg;

    public String getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }
}
