/*
 * Gson model for fund request rows under the "rid" key. Each Data item holds the request's id,
 * user id, amount, type, currency type, transaction id, receipt and user type. It also holds the
 * member's id, name, email and mobile number, plus request and approval dates and status. All of
 * these are strings, with getters named after the keys.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundReportResponse {
    @SerializedName("rid")
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data{
        @SerializedName("tr09_req_id")
        String tr09_req_id;
        @SerializedName("tr09_req_uid")
        String tr09_req_uid;
        /**
         * The amount is text, so arithmetic needs parsing, and an empty or non-numeric value fails
         * at that point.
         */
        @SerializedName("tr09_req_amount")
        String tr09_req_amount;
        @SerializedName("tr09_req_type")
        String tr09_req_type;
        @SerializedName("tr09_req_curr_type")
        String tr09_req_curr_type;
        @SerializedName("tr09_req_trid")
        String tr09_req_trid;
        /**
         * The field and getter keep the key's own spelling, tr09_req_recipt. The SerializedName
         * value alone decides which key is read.
         */
        @SerializedName("tr09_req_recipt")
        String tr09_req_recipt;
        @SerializedName("tr09_user_type")
        String tr09_user_type;
        @SerializedName("or_m_user_id")
        String or_m_user_id;
        @SerializedName("or_m_name")
        String or_m_name;
        @SerializedName("m_top_reqdate")
        String m_top_reqdate;
        /**
         * m_top_approvedate is null for any row whose reply omits that key.
         */
        @SerializedName("m_top_approvedate")
        String m_top_approvedate;
        /**
         * m_top_status and m_top_status_desc are separate keys, and both are kept. A status can
         * therefore be shown as its description or compared by its raw value.
         */
        @SerializedName("m_top_status_desc")
        String m_top_status_desc;
        @SerializedName("m_top_status")
        String m_top_status;
        @SerializedName("or_m_email")
        String or_m_email;
        @SerializedName("or_m_mobile_no")
        String or_m_mobile_no;

        public String getTr09_req_id() {
            return tr09_req_id;
        }

        public String getTr09_req_uid() {
            return tr09_req_uid;
        }

        public String getTr09_req_amount() {
            return tr09_req_amount;
        }

        public String getTr09_req_type() {
            return tr09_req_type;
        }

        public String getTr09_req_curr_type() {
            return tr09_req_curr_type;
        }

        public String getTr09_req_trid() {
            return tr09_req_trid;
        }

        public String getTr09_req_recipt() {
            return tr09_req_recipt;
        }

        public String getTr09_user_type() {
            return tr09_user_type;
        }

        public String getOr_m_user_id() {
            return or_m_user_id;
        }

        public String getOr_m_name() {
            return or_m_name;
        }

        public String getM_top_reqdate() {
            return m_top_reqdate;
        }

        public String getM_top_approvedate() {
            return m_top_approvedate;
        }

        public String getM_top_status_desc() {
            return m_top_status_desc;
        }

        public String getM_top_status() {
            return m_top_status;
        }

        public String getOr_m_email() {
            return or_m_email;
        }

        public String getOr_m_mobile_no() {
            return or_m_mobile_no;
        }
    }
}
