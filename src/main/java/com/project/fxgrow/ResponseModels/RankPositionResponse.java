/*
 * Maps a rank and bonus reply: an "error" flag and an "info" object whose "rid" array becomes Data
 * rows. Each row can carry two groups of keys: the tr46_* group, and a group of id, leg, total,
 * bonus and rank values. Gson fills whichever keys a row has and leaves the rest null. All row
 * values are Strings read back through getters.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankPositionResponse {
    @SerializedName("info")
    Info info;

    /**
     * A missing "error" key reads as false, the primitive default.
     */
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
        /**
         * The array key is "rid"; if it is missing, getData() returns null.
         */
        @SerializedName("rid")
        List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public class Data
        {

            /**
             * tr46_id and the plain "id" key are different fields with different getters; which
             * one a row fills depends on the JSON sent.
             */
            @SerializedName("tr46_id")
            String tr46_id;

            @SerializedName("tr46_uid")
            String tr46_uid;

            @SerializedName("tr46_bonus")
            String tr46_bonus;

            public String getTr46_id() {
                return tr46_id;
            }

            public String getTr46_uid() {
                return tr46_uid;
            }

            public String getTr46_bonus() {
                return tr46_bonus;
            }

            public String getTr46_reward_id() {
                return tr46_reward_id;
            }

            public String getTr46_time() {
                return tr46_time;
            }

            public String getTr46_status() {
                return tr46_status;
            }

            public String getTr46_weak() {
                return tr46_weak;
            }

            /**
             * These four fields sit after the getters that read them. Declaration order affects
             * neither Java access nor Gson matching.
             */
            @SerializedName("tr46_reward_id")
            String tr46_reward_id;

            @SerializedName("tr46_time")
            String tr46_time;

            @SerializedName("tr46_status")
            String tr46_status;

            @SerializedName("tr46_weak")
            String tr46_weak;

            @SerializedName("id")
            String id;

            /**
             * The four leg values are separate Strings. Adding them together needs each one parsed
             * first, and a missing leg is null, not 0.
             */
            @SerializedName("first_leg")
            String first_leg;

            @SerializedName("second_leg")
            String second_leg;

            @SerializedName("third_leg")
            String third_leg;

            @SerializedName("fourth_leg")
            String fourth_leg;

            /**
             * Total_weak is read by getTotal_weak(), which is distinct from tr46_weak and
             * getTr46_weak().
             */
            @SerializedName("Total_weak")
            String Total_weak;


            /**
             * The key is spelled "bouns" and differs from "tr46_bonus"; each has its own getter.
             */
            @SerializedName("bouns")
            String bouns;

            @SerializedName("rank")
            String rank;

            @SerializedName("tota_bv")
            String tota_bv;

            public String getId() {
                return id;
            }

            public String getFirst_leg() {
                return first_leg;
            }

            public String getSecond_leg() {
                return second_leg;
            }

            public String getThird_leg() {
                return third_leg;
            }

            public String getFourth_leg() {
                return fourth_leg;
            }

            public String getBouns() {
                return bouns;
            }

            public String getRank() {
                return rank;
            }

            public String getTota_bv() {
                return tota_bv;
            }

            public String getTotal_weak() {
                return Total_weak;
            }
        }
    }
}
