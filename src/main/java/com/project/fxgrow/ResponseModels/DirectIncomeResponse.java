/*
 * Gson model for income rows under the "rid" key. Each Data item copies five ledger columns into
 * strings.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectIncomeResponse {
    @SerializedName("rid")
    List<Data> data ;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("LEDGER_USERID")
        String userid;
        /**
         * date is read unparsed from LEDGER_DATETIME.
         */
        @SerializedName("LEDGER_DATETIME")
        String date;
        @SerializedName("LEDGER_NAME")
        String name;
        @SerializedName("LEDGER_DESC")
        String desc;
        /**
         * income is read from LEDGER_CR, so it holds the credit amount as text. No debit column is
         * mapped in this class.
         */
        @SerializedName("LEDGER_CR")
        String income;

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

        public String getIncome() {
            return income;
        }
    }
}
