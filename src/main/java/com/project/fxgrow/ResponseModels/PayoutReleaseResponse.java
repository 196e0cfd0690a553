/*
 * Maps the "rec" JSON array into Data rows that combine LEDGER_* keys with m_approve_date and
 * m_pay_status. Each row is read through getters whose names differ from those keys, and a missing
 * key leaves its field null.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayoutReleaseResponse {
    @SerializedName("rec")
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data
    {
        @SerializedName("LEDGER_USERID")
        String userid;

        @SerializedName("LEDGER_NAME")
        String name;

        @SerializedName("m_approve_date")
        String date;

        @SerializedName("LEDGER_DESC")
        String desc;

        /**
         * The amount is bound to LEDGER_DR and arrives as text.
         */
        @SerializedName("LEDGER_DR")
        String amount;

        @SerializedName("m_pay_status")
        String status;

        public String getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getDesc() {
            return desc;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
