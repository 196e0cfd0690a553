/*
 * Gson maps the "clsd" array to Data items, each holding a closing id and a closing date as raw
 * strings from tr_closing_id and tr_closing_date. getData returns null when the key is absent.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateListResponse {

    @SerializedName("clsd")
    List<Data> data;

    public List<Data> getData() {
        return this.data;
    }

    public class Data{
        @SerializedName("tr_closing_id")
        String tr_closing_id;
        @SerializedName("tr_closing_date")
        String tr_closing_date;

        public String getTr_closing_id() {
            return this.tr_closing_id;
        }

        public String getTr_closing_date() {
            return this.tr_closing_date;
        }
    }
}
