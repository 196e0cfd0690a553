/*
 * Gson maps the "city" array to Data items, each with an id from m_loc_id and a name from
 * m_loc_name, both as strings. getData returns null when the key is absent.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponse {

    @SerializedName("city")
    List<Data> data;

    public List<Data> getData(){
        return this.data;
    }

    public class Data{
        @SerializedName("m_loc_id")
        String id;
        @SerializedName("m_loc_name")
        String name;

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
