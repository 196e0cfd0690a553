/*
 * Carries the whole profile reply in one object. Gson fills the top-level wallet strings, an html
 * string and a count, plus five nested parts: the member record (Data from "rec1"), a news list,
 * one image, a popup list ("modal_popup") and a figures block (User from "user"). Nothing is
 * computed here; every getter hands back the parsed field. A key missing from the JSON leaves its
 * object or String field null and bank_cnt at 0, so callers must null-check the nested parts
 * before calling their getters.
 */
package com.project.fxgrow.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {

    /**
     * The member record comes from "rec1" as a single object, not an array; Gson fails the parse
     * if that key holds a JSON array.
     */
    @SerializedName("rec1")
    Data data;

    /**
     * Wallet balances are kept as the raw text sent under "Main_Wallet" and "Topup_Wallet", so
     * parse them before doing arithmetic.
     */
    @SerializedName("Main_Wallet")
    String Main_Wallet;

    @SerializedName("Topup_Wallet")
    String Topup_Wallet;

    /**
     * The "html" value is held as one String with no processing in this class.
     */
    @SerializedName("html")
    String html;

    /**
     * news and popup are lists and img is a single object. Each is null when its key is missing,
     * and an empty JSON array gives an empty list.
     */
    @SerializedName("news")
    List<News> news;

    @SerializedName("img")
    Image img;

    @SerializedName("modal_popup")
    List<Popup> popup;

    /**
     * Kept as text under the key spelled "scooty_acheiver"; the annotation must match that
     * spelling for the value to arrive.
     */
    @SerializedName("scooty_acheiver")
    String scooty_acheiver;

    /**
     * This is the only numeric field at this level. Gson reads it as an int, so a missing key
     * yields 0, the same as a real zero. A value such as "2.5" or a non-numeric string makes the
     * whole parse fail.
     */
    @SerializedName("bank_cnt")
    int bank_cnt;

    @SerializedName("user")
    User user;

    public String getMain_Wallet() {
        return Main_Wallet;
    }

    public String getTopup_Wallet() {
        return Topup_Wallet;
    }

    public String getHtml() {
        return html;
    }

    public List<News> getNews() {
        return news;
    }

    public User getUser() {
        return user;
    }

    public Data getData() {
        return data;
    }

    public String getScooty_acheiver() {
        return scooty_acheiver;
    }

    public int getBank_cnt() {
        return bank_cnt;
    }

    public Image getImg() {
        return img;
    }

    public List<Popup> getPopup() {
        return popup;
    }

    public class Data
    {
        /**
         * Three designation keys arrive. DESIGNATION is returned by getDESIGNATION(),
         * or_m_designation by getDesignation(), and DESIGNATION_S by getDESIGNATION_S(). The first
         * two getters differ only in case, so pick the one that matches the intended key.
         */
        @SerializedName("DESIGNATION")
        String DESIGNATION;

        /**
         * Field names and keys differ here: profile_id holds "regid" and user_id holds "Login_Id".
         * getProfile_id() and getUser_id() therefore return those keys' values.
         */
        @SerializedName("regid")
        String profile_id;

        @SerializedName("Login_Id")
        String user_id;

        @SerializedName("Associate_Name")
        String name;

        @SerializedName("Parent_Name")
        String Parent_Name;

        @SerializedName("Adhar")
        String Adhar;

        @SerializedName("Pancard")
        String Pancard;

        @SerializedName("Password")
        String Password;

        @SerializedName("Pin_Password")
        String Pin_Password;

        /**
         * The introducer appears as Intro_Name and Intro_Userid, and separately as introid. These
         * are three keys with three getters, and nothing here ties them together.
         */
        @SerializedName("Intro_Name")
        String Intro_Name;

        @SerializedName("Intro_Userid")
        String Intro_Userid;

        /**
         * Topup_amt and TOPDATE are plain text; this class neither converts the amount nor parses
         * the date.
         */
        @SerializedName("Topup_amt")
        String Topup_amt;

        @SerializedName("TOPDATE")
        String TOPDATE;

        @SerializedName("or_m_designation")
        String designation;

        /**
         * mobile_no and e_email are bound to "Mobile_No" and "Email", and their getters follow the
         * field names, not the keys.
         */
        @SerializedName("Mobile_No")
        String mobile_no;

        @SerializedName("Email")
        String e_email;

        @SerializedName("Address")
        String Address;

        @SerializedName("Pincode")
        String Pincode;

        /**
         * Location keys come in name/id pairs: State with STATE_ID, and City with City_ID. Each is
         * kept as text, so an id used for lookups is a String, not a number.
         */
        @SerializedName("State")
        String State;

        @SerializedName("STATE_ID")
        String STATE_ID;

        @SerializedName("City")
        String City;

        @SerializedName("City_ID")
        String City_ID;

        /**
         * Joining_Date and Joining_Date1 are separate keys with separate getters; this class does
         * not parse or compare them.
         */
        @SerializedName("Joining_Date")
        String Joining_Date;

        @SerializedName("Joining_Date1")
        String Joining_Date1;

        @SerializedName("or_m_n_name")
        String or_m_n_name;

        /**
         * or_m_n_age is text like the rest, so a missing key gives null rather than 0.
         */
        @SerializedName("or_m_n_age")
        String or_m_n_age;

        @SerializedName("or_m_n_relation")
        String or_m_n_relation;

        @SerializedName("Gender")
        String Gender;

        @SerializedName("DOB")
        String dob;

        @SerializedName("User_image")
        String User_image;

        /**
         * Bank details span Bankname, BANKID, BANK_OWNER_NAME, AcNo, Ifsc and Branch. AcNo stays a
         * String, so a value such as "0012" keeps its leading zeros.
         */
        @SerializedName("Bankname")
        String Bankname;

        @SerializedName("BANKID")
        String BANKID;

        @SerializedName("BANK_OWNER_NAME")
        String BANK_OWNER_NAME;

        @SerializedName("AcNo")
        String AcNo;

        @SerializedName("DESIGNATION_S")
        String DESIGNATION_S;

        @SerializedName("Ifsc")
        String Ifsc;

        @SerializedName("Branch")
        String Branch;

        @SerializedName("introid")
        String introid;

        /**
         * Upline values come from their own keys, Upliner_Userid and Upliner_Name, separate from
         * the introducer keys above.
         */
        @SerializedName("Upliner_Userid")
        String Upliner_Userid;

        @SerializedName("Upliner_Name")
        String Upliner_Name;

        @SerializedName("USER_POSITION_DESC")
        String USER_POSITION_DESC;

        /**
         * PACKAGE_ID is text, so match it against package ids, which are also Strings, with String
         * comparison.
         */
        @SerializedName("PACKAGE_ID")
        String PACKAGE_ID;

        /**
         * These last two fields are read by getters placed earlier in the class. Gson matches by
         * key and Java allows the forward use, so field order has no effect.
         */
        @SerializedName("or_m_b_bitcoin")
        String or_m_b_bitcoin;

        @SerializedName("or_m_countryId")
        String or_m_countryId;

        public String getAdhar() {
            return Adhar;
        }

        public String getPancard() {
            return Pancard;
        }

        public String getPassword() {
            return Password;
        }

        public String getPin_Password() {
            return Pin_Password;
        }

        public String getIntro_Name() {
            return Intro_Name;
        }

        public String getIntro_Userid() {
            return Intro_Userid;
        }

        public String getTopup_amt() {
            return Topup_amt;
        }

        public String getTOPDATE() {
            return TOPDATE;
        }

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

        public String getParent_Name() {
            return Parent_Name;
        }

        public String getDesignation() {
            return designation;
        }

        public String getDob() {
            return dob;
        }

        public String getGender() {
            return Gender;
        }

        public String getJoining_Date() {
            return Joining_Date;
        }

        public String getOr_m_countryId() {
            return or_m_countryId;
        }

        public String getJoining_Date1() {
            return Joining_Date1;
        }

        public String getState() {
            return State;
        }

        public String getOr_m_b_bitcoin() {
            return or_m_b_bitcoin;
        }

        public String getCity() {
            return City;
        }

        public String getSTATE_ID() {
            return STATE_ID;
        }

        public String getCity_ID() {
            return City_ID;
        }

        public String getAddress() {
            return Address;
        }

        public String getPincode() {
            return Pincode;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getUser_image() {
            return User_image;
        }

        public String getBANK_OWNER_NAME() {
            return BANK_OWNER_NAME;
        }

        public String getBranch() {
            return Branch;
        }

        public String getBankname() {
            return Bankname;
        }

        public String getBANKID() {
            return BANKID;
        }

        public String getAcNo() {
            return AcNo;
        }

        public String getIfsc() {
            return Ifsc;
        }

        public String getOr_m_n_name() {
            return or_m_n_name;
        }

        public String getOr_m_n_age() {
            return or_m_n_age;
        }

        public String getOr_m_n_relation() {
            return or_m_n_relation;
        }

        public String getDESIGNATION() {
            return DESIGNATION;
        }

        public String getDESIGNATION_S() {
            return DESIGNATION_S;
        }

        public String getIntroid() {
            return introid;
        }

        public String getUpliner_Userid() {
            return Upliner_Userid;
        }

        public String getUpliner_Name() {
            return Upliner_Name;
        }

        public String getUSER_POSITION_DESC() {
            return USER_POSITION_DESC;
        }

        public String getPACKAGE_ID() {
            return PACKAGE_ID;
        }
    }

    /**
     * One entry of the "news" array: id, title and body text (m_news_des), each a String.
     */
    public class News
    {
        @SerializedName("m_news_id")
        String m_news_id;

        @SerializedName("m_news_title")
        String m_news_title;

        @SerializedName("m_news_des")
        String m_news_des;

        public String getM_news_id() {
            return m_news_id;
        }

        public String getM_news_title() {
            return m_news_title;
        }

        public String getM_news_des() {
            return m_news_des;
        }
    }

    /**
     * Wraps the single "img" object. Only its m_image_name key is read; Gson ignores any other
     * keys in that object.
     */
    public class Image
    {
        @SerializedName("m_image_name")
        String m_image_name;

        public String getM_image_name() {
            return m_image_name;
        }
    }

    /**
     * Figures block from the "user" key: incomes, direct and team counts, topup and business
     * totals, rank and rate. Every value is a String, so totals such as totbuss or tot_lteam must
     * be parsed before summing. A key the server leaves out comes back null rather than 0.
     */
    public class User
    {

        @SerializedName("bonanza")
        String bonanza;

        @SerializedName("releaseamt")
        String releaseamt;

        @SerializedName("maxt")
        String maxt;

        @SerializedName("level_income")
        String level_income;

        @SerializedName("tot_actdirect")
        String tot_actdirect;

        @SerializedName("tot_actteam")
        String tot_actteam;

        /**
         * These keys keep their spelling as sent (earing_inc, recived_income, requ_income).
         * Changing the spelling in the annotation would stop the values from loading.
         */
        @SerializedName("earing_inc")
        String earing_inc;

        @SerializedName("recived_income")
        String recived_income;

        @SerializedName("requ_income")
        String requ_income;
        @SerializedName("dt")
        String dt;

        @SerializedName("isboost")
        String isboost;


        /**
         * The rate is kept exactly as sent, so no precision is lost until a caller chooses how to
         * parse it.
         */
        @SerializedName("coinrate")
        String coinrate;

        /**
         * In the four topup keys (rdtopup, ldtopup, rtopup, ltopup) the field name equals the key.
         * Renaming a field is still safe as long as its annotation string stays.
         */
        @SerializedName("rdtopup")
        String rdtopup;


        @SerializedName("ldtopup")
        String ldtopup;
        @SerializedName("rtopup")
        String rtopup;
        @SerializedName("ltopup")
        String ltopup;
        @SerializedName("totbuss")
        String totbuss;

        /**
         * totalbussiness and totalbussinessr are two separate keys. getTotalbussinessr() is
         * declared further down, away from its field.
         */
        @SerializedName("totalbussiness")
        String totalbussiness;

        @SerializedName("totalbussinessr")
        String totalbussinessr;

        @SerializedName("matchRefInc")
        String matchRefInc;

        @SerializedName("firsttopup")
        String firsttopup;

        @SerializedName("matchInc")
        String matchInc;

        @SerializedName("roiInc")
        String roiInc;

        @SerializedName("directInc")
        String directInc;

        /**
         * This getter precedes its field. Java allows a method to use a field declared later, so
         * moving either one changes nothing.
         */
        public String getReawrincome() {
            return reawrincome;
        }

        @SerializedName("reawrincome")
        String reawrincome;

        @SerializedName("topuopbv")
        String topuopbv;

        @SerializedName("tot_ldirect")
        String tot_ldirect;

        @SerializedName("tot_rdirect")
        String tot_rdirect;

        @SerializedName("tot_lteam")
        String tot_lteam;

        @SerializedName("tot_rteam")
        String tot_rteam;

        /**
         * matchRefInc1 is a separate key from matchRefInc, and each has its own getter.
         */
        @SerializedName("matchRefInc1")
        String matchRefInc1;

        public String getM_rank() {
            return m_rank;
        }

        public String getTotal_match() {
            return total_match;
        }

        /**
         * m_rank and total_match are Strings too. Compare them numerically only after parsing,
         * because text order puts "10" before "9".
         */
        @SerializedName("m_rank")
        String m_rank;

        @SerializedName("total_match")
        String total_match;

        public String getTodaybussinessr() {
            return todaybussinessr;
        }

        public String getRoaylty() {
            return roaylty;
        }

        public String getReward() {
            return reward;
        }

        @SerializedName("todaybussinessr")
        String todaybussinessr;

        /**
         * The key is spelled "roaylty", and the annotation must keep that spelling for the value
         * to be filled.
         */
        @SerializedName("roaylty")
        String roaylty;

        @SerializedName("reward")
        String reward;

        public String getTotalbussinessr() {
            return totalbussinessr;
        }

        /**
         * todaybussiness and todaybussinessr are distinct keys with distinct getters, as are the
         * two totalbussiness keys.
         */
        @SerializedName("todaybussiness")
        String todaybussiness;

        public String getTodaybussiness() {
            return todaybussiness;
        }

        public String getTotalbussiness() {
            return totalbussiness;
        }

        public String getMatchRefInc1() {
            return matchRefInc1;
        }

        public String getTot_lteam() {
            return tot_lteam;
        }

        public String getTot_rteam() {
            return tot_rteam;
        }

        public String getTot_ldirect() {
            return tot_ldirect;
        }

        public String getTot_rdirect() {
            return tot_rdirect;
        }

        public String getTopuopbv() {
            return topuopbv;
        }

        public String getDirectInc() {
            return directInc;
        }

        public String getRoiInc() {
            return roiInc;
        }

        public String getMatchInc() {
            return matchInc;
        }

        public String getFirsttopup() {
            return firsttopup;
        }

        public String getMatchRefInc() {
            return matchRefInc;
        }

        public String getTotbuss() {
            return totbuss;
        }

        public String getLtopup() {
            return ltopup;
        }

        public String getRtopup() {
            return rtopup;
        }

        public String getLdtopup() {
            return ldtopup;
        }

        public String getRdtopup() {
            return rdtopup;
        }

        public String getCoinrate() {
            return coinrate;
        }

        public String getIsboost() {
            return isboost;
        }

        public String getDt() {
            return dt;
        }

        public String getRequ_income() {
            return requ_income;
        }

        public String getRecived_income() {
            return recived_income;
        }

        public String getEaring_inc() {
            return earing_inc;
        }

        public String getTot_actdirect() {
            return tot_actdirect;
        }

        public String getTot_actteam() {
            return tot_actteam;
        }

        public String getLevel_income() {
            return level_income;
        }

        public String getBonanza() {
            return bonanza;
        }

        public String getReleaseamt() {
            return releaseamt;
        }

        public String getMaxt() {
            return maxt;
        }
    }

    /**
     * One entry of the "modal_popup" array. title and desc take their values from tr01_title and
     * tr01_content_eng, while the id, image and timestamp fields keep their key names.
     */
    public class Popup
    {

        @SerializedName("tr01_id")
        String tr01_id;

        @SerializedName("tr01_title")
        String title;

        @SerializedName("tr01_image")
        String tr01_image;

        /**
         * The timestamp is a String; this class does not parse it into a date.
         */
        @SerializedName("tr01_timestamp")
        String tr01_timestamp;

        @SerializedName("tr01_content_eng")
        String desc;

        public String getTr01_id() {
            return tr01_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getTr01_image() {
            return tr01_image;
        }

        public String getTr01_timestamp() {
            return tr01_timestamp;
        }
    }
}
