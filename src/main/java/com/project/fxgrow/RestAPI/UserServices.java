/*
 * Wraps each ApiInterface endpoint in a static method that builds a Retrofit Call, enqueues it and
 * passes the outcome to a RetroAPICallback supplied by the caller. All methods share the single
 * apinterface proxy created when the class is first loaded, and none of them keeps state between
 * calls. In every method the Retrofit success path goes to retroAPICallback.onResponse and the
 * failure path to retroAPICallback.onFailure, each with the caller's requestCode and null as the
 * last argument. Because several endpoints return the same response type, requestCode is how one
 * callback tells concurrent requests apart. Arguments are passed through unchanged: no method
 * validates, trims or converts them.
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has only static members, so callers use the class name directly. No instance is needed, and an
 * instance would carry no state of its own.
 */
public class UserServices {

    /**
     * Built once, during class initialization, from the client that BaseService.getAPIClient
     * returns, then shared by every method below. If getAPIClient throws at that point, class
     * initialization fails and no method of this class can be used afterwards. Because the field
     * is public, other code can call it directly, which bypasses the requestCode relay these
     * wrappers add.
     */
    public static final ApiInterface apinterface = BaseService.getAPIClient().create(ApiInterface.class);

    /**
     * Sends the user id and password in the order the interface method takes them. The result
     * arrives later through retroAPICallback, never as a return value. The Call is not returned,
     * so the caller cannot cancel it, and the callback can still run after the requesting screen
     * has gone.
     */
    public static void getLogin(String txtuid, String txtpwd,
                                final RetroAPICallback retroAPICallback, final int requestCode) {
        // A new Call is made on every invocation. Retrofit runs a Call only once, so a retry has
        // to come from calling getLogin again or from call.clone(), not from enqueuing this object
        // a second time.
        Call<LoginResponse> call = apinterface.getLogin(txtuid, txtpwd);
        // enqueue returns at once and the request runs asynchronously, so any code the caller
        // places after getLogin runs before either callback below.
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Retrofit invokes onResponse for any HTTP reply, including 4xx and 5xx statuses.
                // The receiver has to check response.isSuccessful() and allow for a null body,
                // because nothing is inspected here.
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Reached on network or I/O errors, on a reply that cannot be converted into
                // LoginResponse, and when the call is cancelled. t carries the cause, and the same
                // requestCode is handed back.
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Sends only the user id. The reply is a BaseResponse, the same type that getForgetPwd,
     * getUpdatePassword and the other write operations return, so a shared callback needs a
     * distinct requestCode per method to know which one answered.
     */
    public static void getResetPwd(String txtuserid,
                                   final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getResetPwd(txtuserid);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * No input is passed, so the interface method alone defines the request. A callback that
     * receives both this result and getCity's can separate them only by requestCode: with 1 for
     * states and 2 for cities, 2 may arrive before 1, because both run asynchronously.
     */
    public static void getState(final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<StateResponse> call = apinterface.getState();
        call.enqueue(new Callback<StateResponse>() {
            @Override
            public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<StateResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * id is forwarded exactly as given. An empty or null id is not checked here and goes straight
     * to ApiInterface.getCity.
     */
    public static void getCity(String id, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<CityResponse> call = apinterface.getCity(id);
        call.enqueue(new Callback<CityResponse>() {
            @Override
            public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<CityResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * An argument-free lookup whose BankResponse is relayed with the caller's requestCode and a
     * null final argument.
     */
    public static void getBank(final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BankResponse> call = apinterface.getBank();
        call.enqueue(new Callback<BankResponse>() {
            @Override
            public void onResponse(Call<BankResponse> call, Response<BankResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BankResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * The four strings go in the order user id, old, new, confirm. The new and confirm values are
     * not compared here, so a mismatch is passed on exactly as given.
     */
    public static void getUpdatePassword(String txtuid, String txtoldpwd, String txtnewpwd, String txtconfirmpwd,
                                         final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getUpdatePassword(txtuid, txtoldpwd, txtnewpwd, txtconfirmpwd);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * The order differs from getUpdatePassword: here the old value comes last (user id, new,
     * confirm, old). All four are Strings, so calling this with the password method's order still
     * compiles and puts the old pin in the new-pin slot.
     */
    public static void getUpdatePinPassword(String txtuid, String txtnewtpin, String txtconfirmtpin, String txtoldtpin,
                                            final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getUpdatePinPassword(txtuid, txtnewtpin, txtconfirmtpin, txtoldtpin);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Looks up by userid and relays an IntroducerResponse. The id is not checked for being empty
     * before the Call is built.
     */
    public static void getIntroducer(String userid, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<IntroducerResponse> call = apinterface.getIntroducer(userid);
        call.enqueue(new Callback<IntroducerResponse>() {
            @Override
            public void onResponse(Call<IntroducerResponse> call, Response<IntroducerResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<IntroducerResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Has the same single-argument shape and the same BaseResponse type as getResetPwd, so the two
     * replies cannot be told apart by their class alone. Only the requestCode separates them.
     */
    public static void getForgetPwd(String userid, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getForgetPwd(userid);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * An argument-free lookup whose CountryResponse comes back through the callback. Its result is
     * not cached, so each call sends a new request.
     */
    public static void getCountry(final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<CountryResponse> call = apinterface.getCountry();
        call.enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Registration takes six strings in a fixed order, passed unchanged. Swapping sponsorId and
     * sponsorName would still compile, because both are String.
     */
    public static void getRegister(String sponsorId, String sponsorName, String txtname, String txtphone, String txtemail, String countryID,
                                   final RetroAPICallback retroAPICallback, final int requestCode) {
        // countryID is the sixth and last argument. Like every other value here, it is passed as a
        // String with no lookup against getCountry's result.
        Call<BaseResponse> call = apinterface.getRegister(sponsorId, sponsorName, txtname, txtphone, txtemail, countryID);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Fetches by userid. getUpdateProfile sends changes separately, and nothing here links the two
     * calls or refreshes this result after an update.
     */
    public static void getProfile(String userid, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<ProfileResponse> call = apinterface.getProfile(userid);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Eight positional Strings, all passed unchanged: user id, name, fname, gender, dob, phone,
     * email, country. txtdob is not parsed or formatted here, so the caller decides its date
     * layout.
     */
    public static void getUpdateProfile(String txtuid, String txtname, String txtfname, String gender, String txtdob, String txtphone, String txtemail, String ddCountry,
                                        final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getUpdateProfile(txtuid, txtname, txtfname, gender, txtdob, txtphone, txtemail, ddCountry);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Eight positional Strings in the order user id, pan, adhar, bank, branch, account name, ifsc,
     * account number. panno and txtadhar are adjacent Strings, as are ifsc and accno, so swapping
     * either pair still compiles and sends the values in the wrong slots.
     */
    public static void getUpdateBank(String txtuid, String panno, String txtadhar, String txtbank, String txtbranch, String txtaccname, String ifsc, String accno,
                                     final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getUpdateBank(txtuid, panno, txtadhar, txtbank, txtbranch, txtaccname, ifsc, accno);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * The single id is named profileId here, unlike the userid of most methods, and is passed as
     * is to getFundReqReport.
     */
    public static void getFundReqReport(String profileId, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<FundReportResponse> call = apinterface.getFundReqReport(profileId);
        call.enqueue(new Callback<FundReportResponse>() {
            @Override
            public void onResponse(Call<FundReportResponse> call, Response<FundReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<FundReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Unlike the other write methods, this one takes a prebuilt Gson JsonObject rather than
     * separate Strings. The caller owns its field names and values, and nothing here adds or
     * checks members.
     */
    public static void getFundRequest(JsonObject object, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getFundRequest(object);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes only the user id. getTopupByReport uses the same TopupReportResponse type but adds a
     * date range, so a callback handling both needs separate requestCodes.
     */
    public static void getTopupReport(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<TopupReportResponse> call = apinterface.getTopupReport(userID);
        call.enqueue(new Callback<TopupReportResponse>() {
            @Override
            public void onResponse(Call<TopupReportResponse> call, Response<TopupReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<TopupReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * The reply type is WalletWdlReportResponse, the same one getWalletWdlReport uses, with the
     * same argument order: user id, fromDate, toDate. The dates are passed as Strings without
     * parsing.
     */
    public static void getTopupRprt(String userID, String fromDate, String toDate,final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<WalletWdlReportResponse> call = apinterface.getTopupRprt(userID, fromDate,toDate);
        call.enqueue(new Callback<WalletWdlReportResponse>() {
            @Override
            public void onResponse(Call<WalletWdlReportResponse> call, Response<WalletWdlReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<WalletWdlReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * topupAmt stays a String, so a value such as "100.50" reaches the interface exactly as typed.
     * The order is user id, amount, otp, and none of the three is checked for being empty.
     */
    public static void getVerifyOTP(String userid, String topupAmt, String otp,
                                    final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getVerifyOTP(userid, topupAmt, otp);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Has the same type and argument order as getTopupRprt's user id, fromDate, toDate, but relays
     * a TopupReportResponse.
     */
    public static void getTopupByReport(String userID, String fromDate, String toDate, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<TopupReportResponse> call = apinterface.getTopupByReport(userID, fromDate, toDate);
        call.enqueue(new Callback<TopupReportResponse>() {
            @Override
            public void onResponse(Call<TopupReportResponse> call, Response<TopupReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<TopupReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * An argument-free lookup relayed as a PackageResponse with the caller's requestCode.
     */
    public static void getPackage(final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<PackageResponse> call = apinterface.getPackage();
        call.enqueue(new Callback<PackageResponse>() {
            @Override
            public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<PackageResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * txtid, amount and topup_by are positional Strings sent unchanged. The caller must supply
     * them in this order.
     */
    public static void getMemberTopup(String txtid, String amount, String topup_by, final RetroAPICallback retroAPICallback, final int requestCode) {
        // amount is not parsed, so "1,000" and "1000" reach the interface as different values.
        Call<BaseResponse> call = apinterface.getMemberTopup(txtid, amount, topup_by);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * The second argument is the end and the third the start, the reverse of getLvlGenerationBonus
     * and the other date-range methods below. With end "31" and start "01", the call passes "31"
     * before "01", exactly as the parameters are declared.
     */
    public static void getDailyROI(String user_id, String end, String start, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<DailyROIResponse> call = apinterface.getDailyROI(user_id, end, start);
        call.enqueue(new Callback<DailyROIResponse>() {
            @Override
            public void onResponse(Call<DailyROIResponse> call, Response<DailyROIResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<DailyROIResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * The order is user id, start date, end date. The dates are passed as Strings, so their format
     * is whatever the caller supplies.
     */
    public static void getLvlGenerationBonus(String user_id, String start_date, String end_date, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<LevelGenerationResponse> call = apinterface.getLvlGenerationBonus(user_id, start_date, end_date);
        call.enqueue(new Callback<LevelGenerationResponse>() {
            @Override
            public void onResponse(Call<LevelGenerationResponse> call, Response<LevelGenerationResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<LevelGenerationResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Uses the same LevelGenerationResponse type and argument order as getLvlGenerationBonus. Only
     * the interface method called differs, so a shared callback relies on requestCode to tell the
     * two reports apart.
     */
    public static void getRankPositionEarning(String user_id, String start_date, String end_date, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<LevelGenerationResponse> call = apinterface.getRankPositionEarning(user_id, start_date, end_date);
        call.enqueue(new Callback<LevelGenerationResponse>() {
            @Override
            public void onResponse(Call<LevelGenerationResponse> call, Response<LevelGenerationResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<LevelGenerationResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes only the user id and relays a TeamLevelResponse.
     */
    public static void getTeamLevel(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<TeamLevelResponse> call = apinterface.getTeamLevel(userID);
        call.enqueue(new Callback<TeamLevelResponse>() {
            @Override
            public void onResponse(Call<TeamLevelResponse> call, Response<TeamLevelResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<TeamLevelResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes only the user id and relays a RankPositionResponse. getRankPositionEarning is the
     * separate, date-bounded call.
     */
    public static void getRankPosition(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<RankPositionResponse> call = apinterface.getRankPosition(userID);
        call.enqueue(new Callback<RankPositionResponse>() {
            @Override
            public void onResponse(Call<RankPositionResponse> call, Response<RankPositionResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<RankPositionResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes only the user id and relays a DirectReferralResponse.
     */
    public static void getDirectMember(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<DirectReferralResponse> call = apinterface.getDirectMember(userID);
        call.enqueue(new Callback<DirectReferralResponse>() {
            @Override
            public void onResponse(Call<DirectReferralResponse> call, Response<DirectReferralResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<DirectReferralResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * level is a String, so a value such as "3" is sent as text. No range or numeric check happens
     * here, and an empty level is forwarded as is.
     */
    public static void getDownline(String userID, String level, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<DownlineReportResponse> call = apinterface.getDownline(userID, level);
        call.enqueue(new Callback<DownlineReportResponse>() {
            @Override
            public void onResponse(Call<DownlineReportResponse> call, Response<DownlineReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<DownlineReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes four positional Strings: user id, dddate, then start and end. dddate comes before the
     * range, so shifting the arguments by one still compiles and puts a date in the wrong slot.
     */
    public static void getMatchingIncome(String userID, String dddate, String start_date, String end_date, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<MatchingReportResponse> call = apinterface.getMatchingIncome(userID, dddate, start_date, end_date);
        call.enqueue(new Callback<MatchingReportResponse>() {
            @Override
            public void onResponse(Call<MatchingReportResponse> call, Response<MatchingReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<MatchingReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Order: user id, start date, end date. The reply is relayed as a DirectIncomeResponse.
     */
    public static void getDirectIncome(String userID, String start_date, String end_date, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<DirectIncomeResponse> call = apinterface.getDirectIncome(userID, start_date, end_date);
        call.enqueue(new Callback<DirectIncomeResponse>() {
            @Override
            public void onResponse(Call<DirectIncomeResponse> call, Response<DirectIncomeResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<DirectIncomeResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Follows the same user id, start, end pattern as getDirectIncome, but the result is a
     * MainWalletResponse.
     */
    public static void getMainWallet(String userID, String start_date, String end_date, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<MainWalletResponse> call = apinterface.getMainWallet(userID, start_date, end_date);
        call.enqueue(new Callback<MainWalletResponse>() {
            @Override
            public void onResponse(Call<MainWalletResponse> call, Response<MainWalletResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<MainWalletResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });

    }

    /**
     * Follows the same user id, start, end pattern, and the result is a PayoutReleaseResponse.
     */
    public static void getPayoutRelease(String userID, String start_date, String end_date, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<PayoutReleaseResponse> call = apinterface.getPayoutRelease(userID, start_date, end_date);
        call.enqueue(new Callback<PayoutReleaseResponse>() {
            @Override
            public void onResponse(Call<PayoutReleaseResponse> call, Response<PayoutReleaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<PayoutReleaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });

    }

    /**
     * Lists by user id. getInsertQuery adds entries, but this report is not refreshed
     * automatically afterwards.
     */
    public static void getQueryReport(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<QueryReportResponse> call = apinterface.getQueryReport(userID);
        call.enqueue(new Callback<QueryReportResponse>() {
            @Override
            public void onResponse(Call<QueryReportResponse> call, Response<QueryReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<QueryReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Order: user id, title, message. Both texts are sent unchanged, including empty strings.
     */
    public static void getInsertQuery(String userID, String txttitle, String txtmsg, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BaseResponse> call = apinterface.getInsertQuery(userID, txttitle, txtmsg);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * An argument-free lookup relayed as a DateListResponse.
     */
    public static void getDateList(final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<DateListResponse> call = apinterface.getDateList();
        call.enqueue(new Callback<DateListResponse>() {
            @Override
            public void onResponse(Call<DateListResponse> call, Response<DateListResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<DateListResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Order: user id, start date, end date. The result is a BonanzaAchieverResponse.
     */
    public static void getBonanzaList(String userID, String start_date, String end_date, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<BonanzaAchieverResponse> call = apinterface.getBonanzaList(userID, start_date, end_date);
        call.enqueue(new Callback<BonanzaAchieverResponse>() {
            @Override
            public void onResponse(Call<BonanzaAchieverResponse> call, Response<BonanzaAchieverResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BonanzaAchieverResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Sends the user id and txtwallet in that order. This method and the four that follow all
     * return UpdateWalletRes, so one callback serving them must distinguish the replies by
     * requestCode, for example 10 through 14 for the five methods.
     */
    public static void getUpdateWallet(String userID, String txtwallet, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<UpdateWalletRes> call = apinterface.getUpdateWallet(userID, txtwallet);
        call.enqueue(new Callback<UpdateWalletRes>() {
            @Override
            public void onResponse(Call<UpdateWalletRes> call, Response<UpdateWalletRes> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<UpdateWalletRes> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Same UpdateWalletRes type as getUpdateWallet, but it takes only the user id.
     */
    public static void getWallet(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<UpdateWalletRes> call = apinterface.getWallet(userID);
        call.enqueue(new Callback<UpdateWalletRes>() {
            @Override
            public void onResponse(Call<UpdateWalletRes> call, Response<UpdateWalletRes> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<UpdateWalletRes> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes only the user id and shares the UpdateWalletRes type with the wallet methods around
     * it.
     */
    public static void getWalletAddress(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<UpdateWalletRes> call = apinterface.getWalletAddress(userID);
        call.enqueue(new Callback<UpdateWalletRes>() {
            @Override
            public void onResponse(Call<UpdateWalletRes> call, Response<UpdateWalletRes> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<UpdateWalletRes> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes only the user id. Any amount in the reply arrives in UpdateWalletRes, and nothing here
     * parses it.
     */
    public static void getWalletAmt(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<UpdateWalletRes> call = apinterface.getWalletAmt(userID);
        call.enqueue(new Callback<UpdateWalletRes>() {
            @Override
            public void onResponse(Call<UpdateWalletRes> call, Response<UpdateWalletRes> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<UpdateWalletRes> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes only the user id and reuses UpdateWalletRes. It needs no OTP value, unlike
     * getVerifyOTP, which carries one.
     */
    public static void getWdlSendOTP(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<UpdateWalletRes> call = apinterface.getWdlSendOTP(userID);
        call.enqueue(new Callback<UpdateWalletRes>() {
            @Override
            public void onResponse(Call<UpdateWalletRes> call, Response<UpdateWalletRes> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<UpdateWalletRes> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes user id, fromDate and toDate. The reply type matches getTopupRprt's, so the two are
     * told apart only by requestCode.
     */
    public static void getWalletWdlReport(String userID, String fromDate, String toDate, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<WalletWdlReportResponse> call = apinterface.getWalletWdlReport(userID, fromDate, toDate);
        call.enqueue(new Callback<WalletWdlReportResponse>() {
            @Override
            public void onResponse(Call<WalletWdlReportResponse> call, Response<WalletWdlReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<WalletWdlReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Takes only the user id and relays a WdlReportResponse, a different type from
     * getWalletWdlReport's dated report.
     */
    public static void getWdlReport(String userID, final RetroAPICallback retroAPICallback, final int requestCode) {
        Call<WdlReportResponse> call = apinterface.getWdlReport(userID);
        call.enqueue(new Callback<WdlReportResponse>() {
            @Override
            public void onResponse(Call<WdlReportResponse> call, Response<WdlReportResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<WdlReportResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

}
