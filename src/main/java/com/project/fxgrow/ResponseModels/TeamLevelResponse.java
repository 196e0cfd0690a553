/*
 * Maps a reply with an "error" flag and an "info" object whose "rec" array lists Data rows of
 * level_id and bv, both Strings. A missing key leaves its value null, or false for error.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamLevelResponse {
    @SerializedName("info")
    Info info;

    @SerializedName("error")
    boolean error;

    public Info getInfo() {
        return info;
    }

    public boolean isError() {
        return error;
    }

    public class Info
    {
        @SerializedName("rec")
        List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public class Data
        {
            /**
             * The getters come before the fields they return; Gson binds level_id and bv by their
             * keys regardless of order.
             */
            public String getBv() {
                return bv;
            }

            public String getLevel_id() {
                return level_id;
            }

            @SerializedName("level_id")
            String level_id;

            @SerializedName("bv")
            String bv;
        }
    }
}
