/*
 * Holds the Gson-decoded reply of a top-up report: a top-level error flag and an Info object that
 * wraps the report rows found under the JSON key "rid". Gson fills each field by reflection,
 * matching the @SerializedName keys rather than the Java field names. Because of that, the
 * scattered order of fields and getters has no effect on decoding. The getters only hand back what
 * Gson stored, with no parsing or defaulting, so error and info can be read independently of each
 * other.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopupReportResponse {

    /**
     * Decoded from the JSON "error" key. A reply that lacks the key leaves this at the Java
     * default false, so a missing flag reads the same as an explicit false.
     */
    @SerializedName("error")
    boolean error;
    /**
     * Null when the reply has no "info" object or sends JSON null there, and getInfo then returns
     * that null as it is.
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

        public List<Data> getData() {
            return data;
        }

        /**
         * Rows come from the JSON key "rid"; the annotation, not the field name data, decides the
         * mapping. An absent key leaves the list null rather than empty, so getData can return
         * null.
         */
        @SerializedName("rid")
        List<Data> data;

        /**
         * One report row. Every value is held as a String, so numeric values such as tr_pv or
         * m_pack_fee must be parsed by the caller. Any key missing from a row leaves its field
         * null.
         */
        public static class Data {
            @SerializedName("tr_reid")
            String tr_reid;
            /**
             * The upper-case key "TOPUPBY" and the key "tr_topuby" further down are separate
             * fields, each filled on its own. Gson matches keys by exact case, so neither one
             * fills the other.
             */
            @SerializedName("TOPUPBY")
            String TOPUPBY;
            @SerializedName("tr_pin_id")
            String tr_pin_id;
            @SerializedName("tr_user_id")
            String tr_user_id;
            @SerializedName("tr_package")
            String tr_package;
            @SerializedName("tr_pv")
            String tr_pv;
            @SerializedName("or_m_intr_id")
            String or_m_intr_id;
            @SerializedName("or_m_aff_id")
            String or_m_aff_id;
            @SerializedName("or_m_position")
            String or_m_position;
            @SerializedName("tr_topuby")
            String tr_topuby;
            @SerializedName("tr_invoice")
            String tr_invoice;
            /**
             * The date is kept as the raw string the server sends and is never parsed here.
             */
            @SerializedName("tr_date")
            String tr_date;
            @SerializedName("m_pin")
            String m_pin;
            @SerializedName("or_m_user_id")
            String or_m_user_id;
            @SerializedName("or_m_name")
            String or_m_name;
            @SerializedName("Intro_Id")
            String Intro_Id;

            public String getTr_reid() {
                return tr_reid;
            }

            public String getTr_pin_id() {
                return tr_pin_id;
            }

            public String getTr_user_id() {
                return tr_user_id;
            }

            public String getTr_package() {
                return tr_package;
            }

            public String getTr_pv() {
                return tr_pv;
            }

            public String getOr_m_intr_id() {
                return or_m_intr_id;
            }

            public String getOr_m_aff_id() {
                return or_m_aff_id;
            }

            public String getOr_m_position() {
                return or_m_position;
            }

            public String getTr_topuby() {
                return tr_topuby;
            }

            public String getTr_invoice() {
                return tr_invoice;
            }

            public String getTr_date() {
                return tr_date;
            }

            public String getM_pin() {
                return m_pin;
            }

            public String getOr_m_user_id() {
                return or_m_user_id;
            }

            public String getOr_m_name() {
                return or_m_name;
            }

            public String getIntro_Id() {
                return Intro_Id;
            }

            /**
             * These fields, declared after the getters, are mapped exactly like the earlier ones,
             * because Gson reads every annotated field wherever it sits in the class.
             */
            @SerializedName("m_store_userid")
            String m_store_userid;
            @SerializedName("Intro_Name")
            String Intro_Name;
            @SerializedName("m_store_name")
            String m_store_name;
            @SerializedName("m_pack_name")
            String m_pack_name;
            @SerializedName("m_pack_fee")
            String m_pack_fee;

            public String getIntro_Name() {
                return Intro_Name;
            }

            public String getM_pack_name() {
                return m_pack_name;
            }

            public String getM_pack_fee() {
                return m_pack_fee;
            }

            public String getM_pack_point() {
                return m_pack_point;
            }

            public String getM_pack_capp() {
                return m_pack_capp;
            }

            public String getM_pack_roi_income() {
                return m_pack_roi_income;
            }

            public String getTOPUPBY() {
                return TOPUPBY;
            }

            public String getM_store_userid() {
                return m_store_userid;
            }

            public String getM_store_name() {
                return m_store_name;
            }

            @SerializedName("m_pack_point")
            String m_pack_point;
            @SerializedName("m_pack_capp")
            String m_pack_capp;
            @SerializedName("m_pack_roi_income")
            String m_pack_roi_income;

            @SerializedName("or_m_regdate")
            String or_m_regdate;

            public String getOr_m_regdate() {
                return or_m_regdate;
            }
        }

    }
}
