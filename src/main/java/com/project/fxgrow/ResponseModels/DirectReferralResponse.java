/*
 * Gson model for a referral list wrapped twice: the top level holds an error flag and an "info"
 * object, and that object holds the "rec" array of Data rows. Rows are reached through
 * getInfo().getData(), and either step returns null if its key is absent.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectReferralResponse {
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

    public class Info{
        @SerializedName("rec")
        List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data{
            @SerializedName("Login_Id")
            String userid;
            @SerializedName("Associate_Name")
            String name;
            @SerializedName("Mobile_No")
            String mobile;
            /**
             * The topupdate key is stored as topdate, and Topup_amt is stored as topamount, both
             * as strings.
             */
            @SerializedName("topupdate")
            String topdate;
            /**
             * Joining_Date maps to doj. Getter names follow the field names, not the keys.
             */
            @SerializedName("Joining_Date")
            String doj;
            @SerializedName("USER_POSITION_DESC")
            String position;
            @SerializedName("Topup_amt")
            String topamount;

            public String getUserid() {
                return userid;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getDoj() {
                return doj;
            }

            public String getPosition() {
                return position;
            }

            public String getTopdate() {
                return topdate;
            }

            public String getTopamount() {
                return topamount;
            }
        }
    }
}
