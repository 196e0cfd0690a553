/*
 * Lets the user change either the login password or the pin password, chosen by the "Type" intent
 * extra. On start it fetches the profile, and onResponse stores the matching current value in
 * password. A TextWatcher compares every edit of the old-password field with that value and
 * enables the new and confirm fields only while the two are equal. The update button checks the
 * fields, then sends a pin or password update. A successful reply closes the screen and toasts the
 * server's message.
 */
package com.project.fxgrow.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.ProfileResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePassword extends BaseActivity implements RetroAPICallback {

    EditText etOldPassword, etNewPassword, etConfirmPassword;
    ImageView imgBack;
    TextView tvUpdate, tvTitle;
    String profileId;
    ProgressDialog progressDialog;
    String type;
    TextView tvStatus;
    /**
     * Current value from the profile reply; it stays null until that reply arrives, so no typed
     * text matches before then.
     */
    String password;
    boolean isOldPwdMatched = false;
    public static final int PROFILE = 1;
    public static final int UPDATE_PASSWORD = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        profileId = MySharedpreferences.getInstance().get(getApplicationContext(), ConstantValues.ProfileId);
        Log.d("", "onCreate: " + profileId);
        type = getIntent().getStringExtra("Type");
        imgBack = findViewById(R.id.imgBack);
        etOldPassword = findViewById(R.id.etOldPassword);
        etNewPassword = findViewById(R.id.etNewPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        tvStatus = findViewById(R.id.tvStatus);
        tvTitle = findViewById(R.id.tvTitle);
        tvUpdate = findViewById(R.id.tvUpdate);
        imgBack.setOnClickListener(v -> finish());
        type = getIntent().getStringExtra("Type");
        // Only "Password" and "Pin Password" set a title; any other type keeps the layout title
        // and later takes the plain password update path.
        if (type.equalsIgnoreCase("Password")) {
            tvTitle.setText("Update Password");

        } else if (type.equalsIgnoreCase("Pin Password")) {
            tvTitle.setText("Update Pin Password");
        }
        // The new and confirm fields stay locked until the old password matches.
        etNewPassword.setEnabled(false);
        etConfirmPassword.setEnabled(false);
        etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with an exact, case-sensitive comparison, so any later
                // edit that breaks the match locks the fields again.
                if (s.toString().equals(password)) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("Old password matched");
                    tvStatus.setTextColor(getResources().getColor(R.color.green));
                    isOldPwdMatched = true;
                    etNewPassword.setEnabled(true);
                    etConfirmPassword.setEnabled(true);
                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("Old password not matched");
                    tvStatus.setTextColor(getResources().getColor(R.color.red));
                    etNewPassword.setEnabled(false);
                    etConfirmPassword.setEnabled(false);
                    isOldPwdMatched = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: new field not empty, confirm field not empty, both equal.
                // Only then is a request sent, with the type picking which one.
                if (etNewPassword.getText().toString().length() == 0) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("Enter new password");
                } else if (etConfirmPassword.getText().toString().length() == 0) {
                    etConfirmPassword.requestFocus();
                    etConfirmPassword.setError("Enter confirm password");
                } else if (!etConfirmPassword.getText().toString().equals(etNewPassword.getText().toString())) {
                    etConfirmPassword.requestFocus();
                    etConfirmPassword.setError("Confirm Password not matched");
                } else if (type.equalsIgnoreCase("Pin Password")) {
                    getUpdatePinPassword();
                } else {
                    getUpdatePassword();
                }
            }
        });
        getProfile();
    }

    private void getProfile() {
        showLoader();
        UserServices.getProfile(profileId, this, PROFILE);
    }

    private void getUpdatePinPassword() {
        showLoader();
        // The argument order differs between the two calls: the pin call passes new, confirm and
        // old, and the password call passes old, new and confirm.
        UserServices.getUpdatePinPassword(profileId, etNewPassword.getText().toString(), etConfirmPassword.getText().toString(), etOldPassword.getText().toString(), this, UPDATE_PASSWORD);
    }

    private void getUpdatePassword() {
        showLoader();
        UserServices.getUpdatePassword(profileId, etOldPassword.getText().toString(), etNewPassword.getText().toString(), etConfirmPassword.getText().toString(), this, UPDATE_PASSWORD);
    }


    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case PROFILE:
                hideLoader();
                if (response.isSuccessful()) {
                    ProfileResponse pr = (ProfileResponse) response.body();
                    // With no profile data, password stays null and the new-password fields can
                    // never be enabled.
                    if (pr.getData() != null) {
                        if (type.equalsIgnoreCase("Password")) {
                            password = pr.getData().getPassword();


                        } else if (type.equalsIgnoreCase("Pin Password")) {
                            password = pr.getData().getPin_Password();
                        }
                    }

                }
                break;
            case UPDATE_PASSWORD:
                hideLoader();
                if (response.isSuccessful()) {
                    BaseResponse smr = (BaseResponse) response.body();
                    // Only a successful reply closes the screen and shows the server info; a
                    // failed one leaves the screen open with the input as typed.
                    finish();
                    etOldPassword.setText("");
                    etNewPassword.setText("");
                    etConfirmPassword.setText("");
                    Toast.makeText(this, "" + smr.getInfo(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // Failure and no network only hide the loader, so the user can try again.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
