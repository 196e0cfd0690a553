/*
 * Describes each HTTP request the app makes to its server as a Retrofit method: one relative
 * endpoint per method, returning a Call that does nothing until the caller enqueues or executes
 * it, with the JSON reply parsed into the named response model. Most requests are form-encoded
 * POSTs, so each @Field argument becomes one key=value pair in the body under exactly the key
 * shown. A few parameterless lookups are plain GETs, and one request posts a JSON object body
 * instead. The user id travels under different keys (txtuserid, profile_id, regid,
 * txtintroducer_id) depending on the endpoint. Report calls pass start and end dates through as
 * plain strings in whatever format the caller builds.
 */
package com.project.fxgrow.RestAPI;

import com.google.gson.JsonObject;
import com.project.fxgrow.ResponseModels.BankResponse;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.BonanzaAchieverResponse;
import com.project.fxgrow.ResponseModels.CityResponse;
import com.project.fxgrow.ResponseModels.CountryResponse;
import com.project.fxgrow.ResponseModels.DailyROIResponse;
import com.project.fxgrow.ResponseModels.DateListResponse;
import com.project.fxgrow.ResponseModels.DirectIncomeResponse;
import com.project.fxgrow.ResponseModels.DirectReferralResponse;
import com.project.fxgrow.ResponseModels.DownlineReportResponse;
import com.project.fxgrow.ResponseModels.FundReportResponse;
import com.project.fxgrow.ResponseModels.IntroducerResponse;
import com.project.fxgrow.ResponseModels.LevelGenerationResponse;
import com.project.fxgrow.ResponseModels.LoginResponse;
import com.project.fxgrow.ResponseModels.MainWalletResponse;
import com.project.fxgrow.ResponseModels.MatchingReportResponse;
import com.project.fxgrow.ResponseModels.PackageResponse;
import com.project.fxgrow.ResponseModels.PayoutReleaseResponse;
import com.project.fxgrow.ResponseModels.ProfileResponse;
import com.project.fxgrow.ResponseModels.QueryReportResponse;
import com.project.fxgrow.ResponseModels.RankPositionResponse;
import com.project.fxgrow.ResponseModels.StateResponse;
import com.project.fxgrow.ResponseModels.TeamLevelResponse;
import com.project.fxgrow.ResponseModels.TopupReportResponse;
import com.project.fxgrow.ResponseModels.UpdateWalletRes;
import com.project.fxgrow.ResponseModels.WalletWdlReportResponse;
import com.project.fxgrow.ResponseModels.WdlReportResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Parameterless lookups are sent as GET with no body.
     */
    @GET("get_country_code")
    Call<CountryResponse> getCountry();

    @GET("state")
    Call<StateResponse> getState();

    /**
     * Unlike the other lookups this is a POST, because it must send the selected state under the
     * form key ddstate.
     */
    @FormUrlEncoded
    @POST("city")
    Call<CityResponse> getCity(@Field("ddstate") String state);

    @GET("bank")
    Call<BankResponse> getBank();

    /**
     * Registration sends six form fields and no password, and gets back only a BaseResponse.
     * getIntroducer posts the same txtintroducer_id key to get_intro_detail.
     */
    @FormUrlEncoded
    @POST("signup")
    Call<BaseResponse> getRegister(@Field("txtintroducer_id") String introducerId,
                                   @Field("txtintroducer_name") String introducerName,
                                   @Field("txtassociate_name") String name,
                                   @Field("txtmobile") String mobile,
                                   @Field("txtemail") String email,
                                   @Field("ddCountry") String country);

    /**
     * Credentials are posted as form fields under txtlogin and txtpwd.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> getLogin(@Field("txtlogin") String loginID,
                                 @Field("txtpwd") String password);

    /**
     * Takes only the user id under txtuserid; getForgetPwd posts the same key to a different
     * endpoint.
     */
    @FormUrlEncoded
    @POST("resetpassword")
    Call<BaseResponse> getResetPwd(@Field("txtuserid") String userid);

    /**
     * The only endpoint here that takes the id under the key regid.
     */
    @FormUrlEncoded
    @POST("get_user_dashboard")
    Call<ProfileResponse> getProfile(@Field("regid") String regid);

    /**
     * Parses into LevelGenerationResponse, the same model as getLvlGenerationBonus, so both
     * ledgers must share one reply shape.
     */
    @FormUrlEncoded
    @POST("ledger_filter_rank_position")
    Call<LevelGenerationResponse> getRankPositionEarning(@Field("txtuserid") String userid,
                                                         @Field("start") String startDate,
                                                         @Field("end") String endDate);

    @FormUrlEncoded
    @POST("team_business")
    Call<TeamLevelResponse> getTeamLevel(@Field("txtuserid") String userid);

    /**
     * Date-range report that sends the user id under profile_id rather than txtuserid.
     */
    @FormUrlEncoded
    @POST("view_level_income")
    Call<DirectIncomeResponse> getDirectIncome(@Field("profile_id") String userid,
                                               @Field("start") String startDate,
                                               @Field("end") String endDate);

    @FormUrlEncoded
    @POST("ledger_filter_level_generation_bonus")
    Call<LevelGenerationResponse> getLvlGenerationBonus(@Field("txtuserid") String userid,
                                                        @Field("start") String startDate,
                                                        @Field("end") String endDate);

    /**
     * Same endpoint as getWalletWdlReport, but this call sends the id under profile_id and parses
     * into MainWalletResponse.
     */
    @FormUrlEncoded
    @POST("view_ledger_report")
    Call<MainWalletResponse> getMainWallet(@Field("profile_id") String userid,
                                           @Field("start") String startDate,
                                           @Field("end") String endDate);

    /**
     * The level filter is sent as a string under ddlevel alongside the user id.
     */
    @FormUrlEncoded
    @POST("view_user_downline")
    Call<DownlineReportResponse> getDownline(@Field("txtuserid") String userid,
                                             @Field("ddlevel") String level);

    /**
     * Sends all eight profile fields in one form; a null argument drops that key from the body
     * instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("update_member")
    Call<BaseResponse> getUpdateProfile(@Field("txtuserid") String regid,
                                        @Field("txtassociate_name") String fullName,
                                        @Field("txtparent") String parent,
                                        @Field("rbgender") String gender,
                                        @Field("txtdob") String dob,
                                        @Field("txtmobile") String mobile,
                                        @Field("txtemail") String email,
                                        @Field("ddCountry") String country);

    @FormUrlEncoded
    @POST("send_otp_msg_password")
    Call<BaseResponse> getForgetPwd(@Field("txtuserid") String regid);

    /**
     * All three password values are posted together under txtopassword, txtpassword and
     * txtcpassword, in that parameter order.
     */
    @FormUrlEncoded
    @POST("update_password")
    Call<BaseResponse> getUpdatePassword(@Field("txtuserid") String regid,
                                         @Field("txtopassword") String oldPwd,
                                         @Field("txtpassword") String pwd,
                                         @Field("txtcpassword") String cPwd);

    /**
     * Five wallet calls here (address, amount, update, OTP send, withdrawal amount) all parse into
     * UpdateWalletRes. That model therefore has to cover the reply fields of each of them.
     */
    @FormUrlEncoded
    @POST("wallet_address")
    Call<UpdateWalletRes> getWalletAddress(@Field("txtuserid") String regid);

    @FormUrlEncoded
    @POST("get_wallet_amt")
    Call<UpdateWalletRes> getWallet(@Field("txtuserid") String regid);

    @FormUrlEncoded
    @POST("update_wallet_address")
    Call<UpdateWalletRes> getUpdateWallet(@Field("txtuserid") String regid,
                                         @Field("txtbitcoin") String bitcoin);

    /**
     * First step of a withdrawal: asks the server to send an OTP for this user. Nothing else is
     * sent with it.
     */
    @FormUrlEncoded
    @POST("send_otp_msg")
    Call<UpdateWalletRes> getWdlSendOTP(@Field("txtuserid") String regid);

    /**
     * Second step: posts the amount together with the OTP received, so the amount travels only
     * with this verify call.
     */
    @FormUrlEncoded
    @POST("otp_verify")
    Call<BaseResponse> getVerifyOTP(@Field("txtuserid") String regid,
                                    @Field("txtamount") String amount,
                                    @Field("txtotp") String otp);

    @FormUrlEncoded
    @POST("get_wallet_Withdrawl_amt")
    Call<UpdateWalletRes> getWalletAmt(@Field("txtuserid") String regid);

    @FormUrlEncoded
    @POST("view_withdrwal")
    Call<WdlReportResponse> getWdlReport(@Field("txtuserid") String regid);

    @FormUrlEncoded
    @POST("get_intro_detail")
    Call<IntroducerResponse> getIntroducer(@Field("txtintroducer_id") String regid);

    /**
     * Same view_ledger_report endpoint as getMainWallet, but the id goes under txtuserid and the
     * reply parses into WalletWdlReportResponse.
     */
    @FormUrlEncoded
    @POST("view_ledger_report")
    Call<WalletWdlReportResponse> getWalletWdlReport(@Field("txtuserid") String regid,
                                                     @Field("start") String startDate,
                                                     @Field("end") String endDate);

    @GET("close_date")
    Call<DateListResponse> getDateList();

    /**
     * The path carries a fixed trailing segment of 1. Besides the date range, this call sends a
     * single date under dddate.
     */
    @FormUrlEncoded
    @POST("view_payout_report/1")
    Call<MatchingReportResponse> getMatchingIncome(@Field("profile_id") String regid,
                                                   @Field("dddate") String ddDate,
                                                   @Field("start") String startDate,
                                                   @Field("end") String endDate);

    @FormUrlEncoded
    @POST("payout_release")
    Call<PayoutReleaseResponse> getPayoutRelease(@Field("profile_id") String regid,
                                                   @Field("start") String startDate,
                                                   @Field("end") String endDate);

    @FormUrlEncoded
    @POST("view_direct_referal")
    Call<DirectReferralResponse> getDirectMember(@Field("txtuserid") String regid);

    /**
     * The query title and message go under txttitle and txtmsg.
     */
    @FormUrlEncoded
    @POST("insert_ticket")
    Call<BaseResponse> getInsertQuery(@Field("txtuserid") String regid,
                                     @Field("txttitle") String title,
                                     @Field("txtmsg") String description);

    @FormUrlEncoded
    @POST("view_query_form")
    Call<QueryReportResponse> getQueryReport(@Field("txtuserid") String regid);

    /**
     * Sends eight bank fields in one form. The Java parameter names bColony and aHolder map to the
     * wire keys txtbranch and txtholdername.
     */
    @FormUrlEncoded
    @POST("update_bank_details")
    Call<BaseResponse> getUpdateBank(@Field("profile_id") String regid,
                                      @Field("txtpancard") String pancard,
                                      @Field("txtadhar") String adhar,
                                      @Field("txtbank") String bank,
                                      @Field("txtbranch") String bColony,
                                      @Field("txtholdername") String aHolder,
                                      @Field("txtifsc") String ifsc,
                                      @Field("txtacc") String aNumber);

    /**
     * Parameter order is new, confirm, old, whereas getUpdatePassword takes old first. Callers
     * must follow this signature, since both take three adjacent strings.
     */
    @FormUrlEncoded
    @POST("update_tr_password")
    Call<BaseResponse> getUpdatePinPassword(@Field("profile_id") String regid,
                                            @Field("txtnew_pass") String nPwd,
                                            @Field("txtconfirm_pass") String cPwd,
                                            @Field("txtold_pass") String oPwd);

    /**
     * Returns RankPositionResponse, while getRankPositionEarning returns LevelGenerationResponse
     * despite the similar name.
     */
    @FormUrlEncoded
    @POST("view_award_reward")
    Call<RankPositionResponse> getRankPosition(@Field("txtuserid") String regid);

    @FormUrlEncoded
    @POST("view_topup_report")
    Call<TopupReportResponse> getTopupReport(@Field("txtuserid") String regid);

    /**
     * Shares WalletWdlReportResponse with getWalletWdlReport, so both ledgers are parsed into one
     * model.
     */
    @FormUrlEncoded
    @POST("view_ledger_report_topup")
    Call<WalletWdlReportResponse> getTopupRprt(@Field("txtuserid") String regid,
                                               @Field("start") String startDate,
                                               @Field("end") String endDate);

    @GET("view_member_topup")
    Call<PackageResponse> getPackage();

    /**
     * The amount is sent as a string, and txttopupby is passed through as given.
     */
    @FormUrlEncoded
    @POST("insert_member_fund_topup")
    Call<BaseResponse> getMemberTopup(@Field("txtuserid") String regid,
                                      @Field("txtamount") String amount,
                                      @Field("txttopupby") String topupBy);

    @POST("insert_fund_requset")
    Call<BaseResponse> getFundRequest(@Body JsonObject jsonObject);

    @FormUrlEncoded
    @POST("view_fund_request")
    Call<FundReportResponse> getFundReqReport(@Field("profile_id") String regid);

    /**
     * Reuses TopupReportResponse from getTopupReport but adds a date range and sends the id under
     * profile_id.
     */
    @FormUrlEncoded
    @POST("view_topup_by_report")
    Call<TopupReportResponse> getTopupByReport(@Field("profile_id") String regid,
                                               @Field("start") String startDate,
                                               @Field("end") String endDate);

    @FormUrlEncoded
    @POST("view_bonanza_acheiver")
    Call<BonanzaAchieverResponse> getBonanzaList(@Field("profile_id") String regid,
                                                 @Field("start") String startDate,
                                                 @Field("end") String endDate);

    /**
     * Declared with end before start, the reverse of the other ranged calls here. Callers must
     * pass arguments in this order; the form keys still tell the server which value is which.
     */
    @FormUrlEncoded
    @POST("ledger_filter_roi")
    Call<DailyROIResponse> getDailyROI(@Field("txtuserid") String regid,
                                         @Field("end") String endDate,
                                          @Field("start") String startDate);
}
