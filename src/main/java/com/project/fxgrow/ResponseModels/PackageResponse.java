/*
 * Maps the "pack" JSON array to a list of Data entries, each carrying a package id, name and fee
 * as Strings; getData() returns null when the key is absent.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageResponse {
    @SerializedName("pack")
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data
    {
        @SerializedName("m_pack_id")
        String m_pack_id;

        @SerializedName("m_pack_name")
        String m_pack_name;

        /**
         * The fee stays text, so parse it before comparing or summing.
         */
        @SerializedName("m_pack_fee")
        String m_pack_fee;

        public String getM_pack_id() {
            return m_pack_id;
        }

        public String getM_pack_name() {
            return m_pack_name;
        }

        public String getM_pack_fee() {
            return m_pack_fee;
        }
    }
}
