/*
 * Gson model for a login reply: an error flag, a msg string, and a user object under the "info"
 * key. That object lands in the field named data and is read with getData. Data holds the user's
 * ids, email, name, designation, mobile number, joining date, location, image value and user type,
 * all as strings.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("error")
    boolean error;
    @SerializedName("msg")
    String msg;
    /**
     * The JSON key is "info", but the field and getter are named data. getData returns null when
     * the reply carries no info object.
     */
    @SerializedName("info")
    Data data;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public class Data{
        @SerializedName("user_id")
        String user_id;
        /**
         * user_id and profile_id are separate keys read into separate fields.
         */
        @SerializedName("profile_id")
        String profile_id;
        @SerializedName("e_email")
        String e_email;
        @SerializedName("name")
        String name;
        @SerializedName("designation")
        String designation;
        @SerializedName("mobile_no")
        String mobile_no;
        @SerializedName("doj")
        String doj;
        @SerializedName("location")
        String location;
        /**
         * or_m_userimage keeps the key's name in both the field and the getter.
         */
        @SerializedName("or_m_userimage")
        String or_m_userimage;
        @SerializedName("usertype")
        String usertype;

        public String getUser_id() {
            return user_id;
        }

        public String getProfile_id() {
            return profile_id;
        }

        public String getE_email() {
            return e_email;
        }

        public String getName() {
            return name;
        }

        public String getDesignation() {
            return designation;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getDoj() {
            return doj;
        }

        public String getLocation() {
            return location;
        }

        public String getOr_m_userimage() {
            return or_m_userimage;
        }

        public String getUsertype() {
            return usertype;
        }
    }
}
