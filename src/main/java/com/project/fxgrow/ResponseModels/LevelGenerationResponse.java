/*
 * Gson model for an error flag plus a list of ledger rows under "info". Info repeats
 * DailyROIResponse.Info key for key, with one string field and one getter per key and no setters.
 * The two classes must therefore be edited separately to stay in step.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LevelGenerationResponse {
    @SerializedName("error")
    boolean error;
    /**
     * info is a JSON array here. A reply that sends a string or a single object under this key
     * fails Gson parsing for this class.
     */
    @SerializedName("info")
    List<Info> info;

    public List<Info> getInfo() {
        return info;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Each field takes the value of its identically named key, or stays null when that key is
     * absent from the row.
     */
    public class Info{
        @SerializedName("LEDGERPRIMARY")
        String LEDGERPRIMARY;
        @SerializedName("LEDGER_UID")
        String LEDGER_UID;
        @SerializedName("LEDGER_TRANSID")
        String LEDGER_TRANSID;
        @SerializedName("LEDGER_DESC")
        String LEDGER_DESC;
        @SerializedName("LEDGER_NAME")
        String LEDGER_NAME;
        /**
         * LEDGER_DR and LEDGER_CR are kept as text. Totals need parsing, and a blank or
         * non-numeric value fails at parse time.
         */
        @SerializedName("LEDGER_DR")
        String LEDGER_DR;
        @SerializedName("LEDGER_CR")
        String LEDGER_CR;
        @SerializedName("LEDGER_REFFID")
        String LEDGER_REFFID;
        @SerializedName("LEDGER_DEDUCTION")
        String LEDGER_DEDUCTION;
        /**
         * LEDGER_REFFUSER and LEDGER_REFFID keep the keys' own spelling in both field and getter.
         */
        @SerializedName("LEDGER_REFFUSER")
        String LEDGER_REFFUSER;
        @SerializedName("LEDGER_LEDGERID")
        String LEDGER_LEDGERID;
        /**
         * The two charge fields are read as sent. No amount in this class is adjusted by them.
         */
        @SerializedName("m_admin_charges")
        String m_admin_charges;
        @SerializedName("m_tds_charges")
        String m_tds_charges;
        @SerializedName("LEDGER_BALTYPE")
        String LEDGER_BALTYPE;
        /**
         * The three date keys, LEDGER_DATETIME1, LEDGER_DATE and LEDGER_DATETIME, are kept as
         * separate unparsed strings.
         */
        @SerializedName("LEDGER_DATETIME1")
        String LEDGER_DATETIME1;
        @SerializedName("m_status")
        String m_status;
        @SerializedName("LEDGER_DATE")
        String LEDGER_DATE;
        @SerializedName("LEDGER_DATETIME")
        String LEDGER_DATETIME;
        /**
         * LEDGER_USERID and LEDGER_UID are two distinct keys mapped to two distinct fields.
         */
        @SerializedName("LEDGER_USERID")
        String LEDGER_USERID;
        @SerializedName("or_m_tron_id")
        String or_m_tron_id;
        @SerializedName("LEDGER_EMAIL")
        String LEDGER_EMAIL;
        @SerializedName("or_m_address")
        String or_m_address;
        @SerializedName("or_m_mobile_no")
        String or_m_mobile_no;

        public String getLEDGERPRIMARY() {
            return LEDGERPRIMARY;
        }

        public String getLEDGER_UID() {
            return LEDGER_UID;
        }

        public String getLEDGER_TRANSID() {
            return LEDGER_TRANSID;
        }

        public String getLEDGER_CR() {
            return LEDGER_CR;
        }

        public String getLEDGER_DR() {
            return LEDGER_DR;
        }

        public String getLEDGER_DESC() {
            return LEDGER_DESC;
        }

        public String getLEDGER_REFFID() {
            return LEDGER_REFFID;
        }

        public String getLEDGER_DEDUCTION() {
            return LEDGER_DEDUCTION;
        }

        public String getLEDGER_REFFUSER() {
            return LEDGER_REFFUSER;
        }

        public String getLEDGER_LEDGERID() {
            return LEDGER_LEDGERID;
        }

        public String getM_admin_charges() {
            return m_admin_charges;
        }

        public String getM_tds_charges() {
            return m_tds_charges;
        }

        public String getLEDGER_BALTYPE() {
            return LEDGER_BALTYPE;
        }

        public String getLEDGER_DATETIME1() {
            return LEDGER_DATETIME1;
        }

        public String getM_status() {
            return m_status;
        }

        public String getLEDGER_DATE() {
            return LEDGER_DATE;
        }

        public String getLEDGER_DATETIME() {
            return LEDGER_DATETIME;
        }

        public String getLEDGER_USERID() {
            return LEDGER_USERID;
        }

        public String getOr_m_tron_id() {
            return or_m_tron_id;
        }

        public String getLEDGER_NAME() {
            return LEDGER_NAME;
        }

        public String getLEDGER_EMAIL() {
            return LEDGER_EMAIL;
        }

        public String getOr_m_address() {
            return or_m_address;
        }

        public String getOr_m_mobile_no() {
            return or_m_mobile_no;
        }
    }
}
