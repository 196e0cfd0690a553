/*
 * Holds one parsed payout report. Gson fills the outer list from the "payout_details" array, and
 * each element becomes a Data row whose values are read back through plain getters. Every row
 * value is kept as the String the JSON gives, so any arithmetic on carries or pairs needs parsing
 * first.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchingReportResponse {

    /**
     * If the response has no "payout_details" key, Gson leaves this null, so getData() can return
     * null as well as an empty list.
     */
    @SerializedName("payout_details")
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data
    {
        @SerializedName("or_m_user_id")
        String associate;

        @SerializedName("or_m_name")
        String or_m_name;

        @SerializedName("tr_payout_entrydate")
        String date;

        @SerializedName("tr_previous_lcarry")
        String precarryleft;

        @SerializedName("tr_previous_rcarry")
        String precarryright;

        @SerializedName("tr_payout_tot_lft")
        String curleft;

        @SerializedName("tr_payout_tot_rht")
        String curright;

        @SerializedName("tr_payout_lcarry")
        String leftcarry;

        @SerializedName("tr_payout_rcarry")
        String rightcarry;

        @SerializedName("tr_payout_pair")
        String matchingpair;

        @SerializedName("tr_payout_after_capping")
        String capping;

        @SerializedName("tr_payout_paidpair")
        String income;

        public String getAssociate() {
            return associate;
        }

        public String getDate() {
            return date;
        }

        public String getPrecarryleft() {
            return precarryleft;
        }

        public String getPrecarryright() {
            return precarryright;
        }

        public String getCurleft() {
            return curleft;
        }

        public String getCurright() {
            return curright;
        }

        public String getLeftcarry() {
            return leftcarry;
        }

        public String getRightcarry() {
            return rightcarry;
        }

        public String getMatchingpair() {
            return matchingpair;
        }

        public String getCapping() {
            return capping;
        }

        public String getIncome() {
            return income;
        }
    }
}
