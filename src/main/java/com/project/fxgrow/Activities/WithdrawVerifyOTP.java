/*
 * Collects a four-digit code for a withdrawal and sends it, together with the profile id and the
 * amount passed in through the intent, to be verified. Each of the four single-character fields
 * gets its own watcher. Typing a character moves focus forward, clearing a field moves it back,
 * and every entry rebuilds the code from all four fields. When the code reaches four characters it
 * is sent. A successful verification shows the server message and closes the screen. The resend
 * link asks for a new code and keeps the screen open.
 */
package com.project.fxgrow.Activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.UpdateWalletRes;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawVerifyOTP extends BaseActivity implements RetroAPICallback {

    /**
     * Request codes that onResponse uses to tell the verify reply from the resend reply.
     */
    public static final int VERIFY_OTP = 1;
    public static final int RESEND_OTP = 2;
    EditText et1, et2, et3, et4;
    TextView tvVerifyOTP, tvResendOTP,tvMobile;
    LinearLayout llUsername;
    String profileId;
    /**
     * Shared by all four watchers; it holds the last code built from the four fields.
     */
    String otp ="";
    String amount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_verify_otp);
        profileId = MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId);
        // The amount arrives as a string extra under "Amount" and is forwarded unchanged with
        // every verify request.
        amount = getIntent().getStringExtra("Amount");
        tvResendOTP = findViewById(R.id.tvResendOTP);

        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        et3 = findViewById(R.id.et3);
        et4 = findViewById(R.id.et4);

        // Each watcher is bound to its own field, so afterTextChanged can tell from the view id
        // which field changed.
        et1.addTextChangedListener(new GenericTextWatcher(et1));
        et2.addTextChangedListener(new GenericTextWatcher(et2));
        et3.addTextChangedListener(new GenericTextWatcher(et3));
        et4.addTextChangedListener(new GenericTextWatcher(et4));

        tvResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getResendOTP();
            }
        });
    }

    private void getResendOTP() {
        // Requests a new code for the stored profile id; the reply comes back to onResponse under
        // RESEND_OTP.
        UserServices.getWdlSendOTP(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), this, RESEND_OTP);
    }

    private void getVerifyOTP(String otp) {
        // Sends the stored profile id, the amount from the intent and the four-character code.
        UserServices.getVerifyOTP(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), amount, otp, this, VERIFY_OTP);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object o) {
        switch (requestCode){
            case VERIFY_OTP:
                // On success, shows the server's info text and closes the screen. An unsuccessful
                // response gets no message, and the screen stays open.
                if (response.isSuccessful()) {
                    hideLoader();
                    BaseResponse pr = (BaseResponse) response.body();
                    Toast.makeText(this, pr.getInfo(), Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case RESEND_OTP:
                if (response.isSuccessful()) {
                    hideLoader();
                    // After a resend the screen stays open, so the new code can be typed into the
                    // same fields.
                    UpdateWalletRes pr = (UpdateWalletRes) response.body();
                    Toast.makeText(this, pr.getInfo(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object o) {
        // Shown for a failure of either request, since the request code is not checked.
        Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoNetwork(int requestCode) {

    }

    // Moves focus between the four OTP digit fields and verifies once all four are filled
    public class GenericTextWatcher implements TextWatcher {

        /**
         * The field this watcher listens to; its id decides which branch of afterTextChanged runs.
         */
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            // The first field has no branch for an empty value, since there is no earlier field to
            // move back to.
            if (view.getId() == R.id.et1) {
                    if (text.length() == 1) {
                        et2.requestFocus();
                        // Example: fields "1", "2", "3", "" join to "123", so nothing is sent.
                        // Typing 4 in the last field gives "1234" and triggers verification.
                        // Because every field rebuilds the full code, changing any digit while all
                        // four are filled sends another request.
                        otp = et1.getText().toString() + et2.getText().toString() + et3.getText().toString() + et4.getText().toString();
                        if(otp.length() == 4){
                            getVerifyOTP(otp);
                        }
                    }
            } else if (view.getId() == R.id.et2) {
                    if (text.length() == 1){
                        et3.requestFocus();
                        otp = et1.getText().toString() + et2.getText().toString() + et3.getText().toString() + et4.getText().toString();
                        if(otp.length() == 4){
                            getVerifyOTP(otp);
                        }
                    }else if(text.length() == 0){
                        // An emptied field moves focus back one field, so Backspace can walk back
                        // through the code.
                        et1.requestFocus();
                    }
            } else if (view.getId() == R.id.et3) {
                    if (text.length() == 1) {
                        et4.requestFocus();
                        otp = et1.getText().toString() + et2.getText().toString() + et3.getText().toString() + et4.getText().toString();
                        if(otp.length() == 4){
                            getVerifyOTP(otp);
                        }
                    }else if(text.length() == 0){
                        et2.requestFocus();
                    }
            } else if (view.getId() == R.id.et4) {
                    if (text.length() == 1) {
                        // The last field keeps focus on itself, since there is no later field.
                        et4.requestFocus();
                        otp = et1.getText().toString() + et2.getText().toString() + et3.getText().toString() + et4.getText().toString();
                        if(otp.length() == 4){
                            getVerifyOTP(otp);
                        }
                    }else if(text.length() == 0){
                        et3.requestFocus();
                    }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    }
}
