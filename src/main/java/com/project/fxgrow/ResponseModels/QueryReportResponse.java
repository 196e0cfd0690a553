/*
 * Maps a ticket report reply: an "error" flag and an "info" object holding the table and form
 * names and a "rec" array of Data rows. Callers should check isError(), then null-check getInfo()
 * and getData(). A missing "info" or "rec" key leaves those null, and a missing "error" key reads
 * as false.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryReportResponse {
    @SerializedName("info")
    Info info;

    /**
     * As a primitive boolean, this field cannot tell an absent key from false.
     */
    @SerializedName("error")
    boolean error;

    public Info getInfo() {
        return info;
    }

    public boolean isError() {
        return error;
    }

    public static class Info
    {

        @SerializedName("table_name")
        String table_name;

        @SerializedName("form_name")
        String form_name;

        public String getForm_name() {
            return form_name;
        }

        public String getTable_name() {
            return table_name;
        }

        @SerializedName("rec")
        List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /**
         * Data is an inner, not static, class, so building a row by hand needs an Info instance,
         * as in info.new Data(...).
         */
        public class Data
        {

            /**
             * Fills all seven fields in parameter order: action, name, date, associate_code,
             * title, desc, status. Swapping two String arguments still compiles but stores values
             * in the wrong fields.
             */
            public Data(String action, String name, String date, String associate_code, String title, String desc,
                        String status) {
                this.action = action;
                this.name = name;
                this.date = date;
                this.associate_code = associate_code;
                this.title = title;
                this.desc = desc;
                this.status = status;
            }

            /**
             * action is bound to TICKET_REPLY and associate_code to TICKET_USERID, so these getter
             * names do not echo their keys.
             */
            @SerializedName("TICKET_REPLY")
            String action;

            @SerializedName("TICKET_USERNAME")
            String name;

            @SerializedName("TICKET_DATE")
            String date;

            @SerializedName("TICKET_USERID")
            String associate_code;

            @SerializedName("TICKET_TITLE")
            String title;

            @SerializedName("TICKET_DESC")
            String desc;


            @SerializedName("TICKET_STATUS")
            String status;

            public String getAction() {
                return action;
            }

            public String getName() {
                return name;
            }

            public String getDate() {
                return date;
            }

            public String getAssociate_code() {
                return associate_code;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
