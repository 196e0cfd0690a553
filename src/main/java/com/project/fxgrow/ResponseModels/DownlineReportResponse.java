/*
 * Gson model for a downline report, shaped like DirectReferralResponse. It has an error flag and
 * an "info" object, and inside that object the "rec" array of Data rows, reached through
 * getInfo().getData().
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownlineReportResponse {
    @SerializedName("error")
    boolean error;
    @SerializedName("info")
    Info info;

    public Info getInfo() {
        return info;
    }

    public boolean isError() {
        return error;
    }

    public class Info {
        @SerializedName("rec")
        List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data{
            /**
             * id and userid come from two different keys, or_m_reg_id and Login_Id, so they are
             * not interchangeable.
             */
            @SerializedName("or_m_reg_id")
            String id;
            @SerializedName("Login_Id")
            String userid;
            @SerializedName("Associate_Name")
            String name;
            /**
             * doj reads the Joining_Date_1 key, not the Joining_Date key used by
             * DirectReferralResponse.
             */
            @SerializedName("Joining_Date_1")
            String doj;
            @SerializedName("topupdate")
            String topdate;
            /**
             * The sponsor id and name are read from the Intro_Userid and Intro_Name keys.
             */
            @SerializedName("Intro_Userid")
            String sponsorid;
            @SerializedName("Intro_Name")
            String sponsorname;

            public String getId() {
                return id;
            }

            public String getUserid() {
                return userid;
            }

            public String getName() {
                return name;
            }

            public String getDoj() {
                return doj;
            }

            public String getTopdate() {
                return topdate;
            }

            public String getSponsorid() {
                return sponsorid;
            }

            public String getSponsorname() {
                return sponsorname;
            }
        }
    }
}
