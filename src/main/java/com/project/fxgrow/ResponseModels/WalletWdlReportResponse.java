/*
 * Holds the Gson-decoded reply of a wallet ledger report: a top-level error flag and an Info
 * object. Info carries table name, form name and wallet strings, plus the ledger rows listed under
 * the JSON key "rid". Gson fills each field by matching @SerializedName keys, so the getters only
 * hand back what was decoded. The scattered declaration order has no effect on that mapping. Every
 * ledger value, including amounts and timestamps, stays a String for the caller to parse.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletWdlReportResponse {

    /**
     * Decoded from "error". If the reply omits it, the field stays false, the same value as an
     * explicit false.
     */
    @SerializedName("error")
    boolean error;
    /**
     * Null when the reply carries no "info" object, and getInfo returns that null unchanged.
     */
    @SerializedName("info")
    Info info;

    public Info getInfo() {
        return info;
    }

    public boolean isError() {
        return error;
    }

    public class Info {

        /**
         * table_name, form_name and wallet are plain header strings returned unchanged. A key
         * absent from the reply leaves its field null.
         */
        @SerializedName("table_name")
        String table_name;

        public String getForm_name() {
            return form_name;
        }

        public String getTable_name() {
            return table_name;
        }

        public String getWallet() {
            return wallet;
        }

        @SerializedName("form_name")
        String form_name;
        @SerializedName("wallet")
        String wallet;
        public List<Data> getData() {
            return data;
        }

        /**
         * Rows are read from the key "rid". Without that key the list stays null rather than
         * empty, so getData may return null.
         */
        @SerializedName("rid")
        List<Data> data;

        /**
         * One ledger entry. LEDGER_CR and LEDGER_DR arrive as two separate strings, and nothing
         * here combines or parses them.
         */
        public class Data {

            @SerializedName("LEDGERPRIMARY")
            String LEDGERPRIMARY;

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

            /**
             * The getters above read these fields. Their position relative to the getters does not
             * matter to Gson, which maps each field by its annotation key. Each key matches the
             * field name exactly, case included.
             */
            @SerializedName("LEDGER_UID")
            String LEDGER_UID;
            @SerializedName("LEDGER_TRANSID")
            String LEDGER_TRANSID;
            @SerializedName("LEDGER_CR")
            String LEDGER_CR;
            @SerializedName("LEDGER_DR")
            String LEDGER_DR;
            @SerializedName("LEDGER_DESC")
            String LEDGER_DESC;
            @SerializedName("LEDGER_REFFID")
            String LEDGER_REFFID;
            @SerializedName("LEDGER_DEDUCTION")
            String LEDGER_DEDUCTION;
            @SerializedName("LEDGER_REFFUSER")
            String LEDGER_REFFUSER;
            @SerializedName("LEDGER_LEDGERID")
            String LEDGER_LEDGERID;
            /**
             * Charge values are raw strings, so any arithmetic on them needs the caller to parse
             * them first.
             */
            @SerializedName("m_admin_charges")
            String m_admin_charges;
            @SerializedName("m_tds_charges")
            String m_tds_charges;
            @SerializedName("LEDGER_BALTYPE")
            String LEDGER_BALTYPE;
            /**
             * LEDGER_DATETIME1, LEDGER_DATE and LEDGER_DATETIME each come from their own key and
             * are kept as separate unparsed strings. None of them is derived from another.
             */
            @SerializedName("LEDGER_DATETIME1")
            String LEDGER_DATETIME1;
            @SerializedName("m_status")
            String m_status;
            @SerializedName("LEDGER_DATE")
            String LEDGER_DATE;
            @SerializedName("LEDGER_DATETIME")
            String LEDGER_DATETIME;
            @SerializedName("LEDGER_USERID")
            String LEDGER_USERID;
            @SerializedName("or_m_tron_id")
            String or_m_tron_id;
            @SerializedName("LEDGER_NAME")
            String LEDGER_NAME;
            @SerializedName("LEDGER_EMAIL")
            String LEDGER_EMAIL;
            @SerializedName("or_m_address")
            String or_m_address;
            @SerializedName("or_m_mobile_no")
            String or_m_mobile_no;

        }
    }
}
