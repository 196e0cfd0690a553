/*
 * Holds the Gson-decoded reply of the Wdl report: a top-level error flag and an Info object with
 * table and form name strings plus a list of rows. Unlike the top-up and wallet ledger models, the
 * row list sits under a nested key that is also named "info". The JSON shape is therefore an
 * "info" object that itself contains an "info" array. Each row carries request amounts, dates and
 * status next to the member's bank fields, all as unparsed strings.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WdlReportResponse {
    /**
     * Decoded from "error", and left false when the reply omits it.
     */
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

    /**
     * Maps the outer "info" object, whose row list reuses the same key name one level down.
     */
    public class Info {

        @SerializedName("table_name")
        String table_name;

        public String getForm_name() {
            return form_name;
        }

        public String getTable_name() {
            return table_name;
        }

        @SerializedName("form_name")
        String form_name;

        /**
         * Returns the list decoded from the nested "info" key declared below, or null when that
         * key is absent.
         */
        public List<Data> getData() {
            return data;
        }
        /**
         * One report row. Every value is a String, so the amounts and charges (m_w_amount,
         * m_w_admin, m_w_tdscharges) and the dates (m_w_reqdate, m_w_approvedate) must be parsed
         * by the caller.
         */
        public class Data {


            public String getW_id() {
                return w_id;
            }

            @SerializedName("w_id")
            String w_id;

            public String getM_u_id() {
                return m_u_id;
            }

            public String getM_w_amount() {
                return m_w_amount;
            }

            public String getM_w_admin() {
                return m_w_admin;
            }

            public String getM_w_tdscharges() {
                return m_w_tdscharges;
            }

            public String getM_w_reqdate() {
                return m_w_reqdate;
            }

            public String getM_w_trans_id() {
                return m_w_trans_id;
            }

            public String getM_w_approvedate() {
                return m_w_approvedate;
            }

            public String getM_m_description() {
                return m_m_description;
            }

            public String getM_w_wallet() {
                return m_w_wallet;
            }

            public String getStatus() {
                return status;
            }

            public String getM_w_status() {
                return m_w_status;
            }

            @SerializedName("m_u_id")
            String m_u_id;
            @SerializedName("m_w_amount")
            String m_w_amount;
            @SerializedName("m_w_admin")
            String m_w_admin;
            @SerializedName("m_w_tdscharges")
            String m_w_tdscharges;
            @SerializedName("m_w_reqdate")
            String m_w_reqdate;
            @SerializedName("m_w_trans_id")
            String m_w_trans_id;
            @SerializedName("m_w_approvedate")
            String m_w_approvedate;
            @SerializedName("m_m_description")
            String m_m_description;
            @SerializedName("m_w_wallet")
            String m_w_wallet;
            /**
             * status and m_w_status come from two distinct keys and are stored separately; neither
             * is derived from the other.
             */
            @SerializedName("status")
            String status;
            @SerializedName("m_w_status")
            String m_w_status;
            /**
             * These and the other or_m_b_ fields are plain strings returned as received. A row
             * without them leaves each one null.
             */
            @SerializedName("or_m_b_pancard")
            String or_m_b_pancard;
            @SerializedName("or_m_b_bitcoin")
            String or_m_b_bitcoin;

            public String getOr_m_user_id() {
                return or_m_user_id;
            }

            public String getOr_m_name() {
                return or_m_name;
            }

            public String getOr_m_b_ifscode() {
                return or_m_b_ifscode;
            }

            public String getOr_m_b_imps() {
                return or_m_b_imps;
            }

            public String getOr_m_b_cbsacno() {
                return or_m_b_cbsacno;
            }

            public String getOr_m_b_name() {
                return or_m_b_name;
            }

            public String getOr_m_b_branch() {
                return or_m_b_branch;
            }

            public String getOr_m_b_pancard() {
                return or_m_b_pancard;
            }

            public String getOr_m_b_bitcoin() {
                return or_m_b_bitcoin;
            }

            @SerializedName("or_m_user_id")
            String or_m_user_id;
            @SerializedName("or_m_name")
            String or_m_name;
            @SerializedName("or_m_b_ifscode")
            String or_m_b_ifscode;
            @SerializedName("or_m_b_imps")
            String or_m_b_imps;
            @SerializedName("or_m_b_cbsacno")
            String or_m_b_cbsacno;
            @SerializedName("or_m_b_name")
            String or_m_b_name;
            @SerializedName("or_m_b_branch")
            String or_m_b_branch;



        }

        /**
         * This "info" key is read inside the outer "info" object, so it does not clash with the
         * top-level key of the same name. The field is declared after the Data class but is mapped
         * the same way as the others.
         */
        @SerializedName("info")
        List<Data> data;

    }
}
