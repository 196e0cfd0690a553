/*
 * Holds the country list that Gson reads from a reply, with each country's id, name and postcode
 * flag as the JSON gives them.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Country list under "country", null when the key is absent.
 */
public class CountryResponse {
    @SerializedName("country")
    List<Country> country;

    public List<Country> getCountry() {
        return country;
    }

    public class Country {
        @SerializedName("country_id")
        String country_id;

        @SerializedName("name")
        String name;

        /**
         * Kept as the server's text rather than a boolean; callers decide what counts as required.
         */
        @SerializedName("postcode_required")
        String postcode_required;

        public String getCountry_id() {
            return country_id;
        }

        public String getName() {
            return name;
        }

        public String getPostcode_required() {
            return postcode_required;
        }
    }
}
