/*
 * Gson model for wallet ledger rows under "rid". DirectIncomeResponse and FundReportResponse read
 * the same key, but each maps its own row shape.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainWalletResponse {
    @SerializedName("rid")
    List<Data> data ;

    public List<Data> getData() {
        return data;
    }

    public static class Data{
        @SerializedName("LEDGER_USERID")
        String userid;
        @SerializedName("LEDGER_NAME")
        String name;
        @SerializedName("LEDGER_DATETIME")
        String date;
        @SerializedName("LEDGER_DESC")
        String desc;
        /**
         * credit and debit come from LEDGER_CR and LEDGER_DR as text. A row's net change needs
         * both values parsed, and either one is null when its key is missing.
         */
        @SerializedName("LEDGER_CR")
        String credit;
        @SerializedName("LEDGER_DR")
        String debit;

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

        public String getCredit() {
            return credit;
        }

        public String getDebit() {
            return debit;
        }
    }
}
