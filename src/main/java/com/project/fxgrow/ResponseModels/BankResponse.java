/*
 * Gson maps the JSON array under "bank" to a list of Data items, each with an id from m_bank_id
 * and a name from m_bank_name. getData returns null when the key is absent.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankResponse {

    @SerializedName("bank")
    List<Data> data;

    public List<Data> getData(){
        return this.data;
    }

    public class Data{
        @SerializedName("m_bank_id")
        String id;
        @SerializedName("m_bank_name")
        String name;

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
