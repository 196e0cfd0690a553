/*
 * Gson model for a list of reward achiever rows read from the "rec" array. Each Data row carries
 * an id, status, user id and name, reward, timestamp and two pair counts. All values are kept as
 * strings, so any numeric use needs parsing by the caller.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonanzaAchieverResponse {
    @SerializedName("rec")
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data{
        @SerializedName("tr41_id")
        String tr41_id;
        @SerializedName("tr41_status")
        String tr41_status;
        @SerializedName("or_m_user_id")
        String or_m_user_id;
        @SerializedName("or_m_name")
        String or_m_name;
        @SerializedName("tr42_reward")
        String tr42_reward;
        @SerializedName("tr42_timestamp")
        String tr42_timestamp;
        /**
         * The JSON key tr42_pair is stored as required_pair, so a search by key name will not find
         * this getter's name.
         */
        @SerializedName("tr42_pair")
        String required_pair;
        /**
         * The key tr41_team is read into matched_pair, and the getter follows the field name, not
         * the key.
         */
        @SerializedName("tr41_team")
        String matched_pair;

        public String getTr41_id() {
            return tr41_id;
        }

        public String getTr41_status() {
            return tr41_status;
        }

        public String getOr_m_user_id() {
            return or_m_user_id;
        }

        public String getOr_m_name() {
            return or_m_name;
        }

        public String getTr42_timestamp() {
            return tr42_timestamp;
        }

        public String getTr42_reward() {
            return tr42_reward;
        }

        public String getRequired_pair() {
            return required_pair;
        }

        public String getMatched_pair() {
            return matched_pair;
        }
    }
}
