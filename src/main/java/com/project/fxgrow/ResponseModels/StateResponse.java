/*
 * Maps the "state" JSON array to Data entries whose id and name come from m_loc_id and m_loc_name.
 * The id stays a String, and getData() returns null when the key is missing.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateResponse {
    @SerializedName("state")
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data
    {
        @SerializedName("m_loc_id")
        String id;

        @SerializedName("m_loc_name")
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
