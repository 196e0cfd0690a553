/*
 * A screen that shows the stored email and, on tap, sends a forgotten-password request for the
 * stored profile id. The reply's info text is toasted whether or not its error flag is set. A
 * failure or lost network only hides the loader.
 */
package com.project.fxgrow.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPassword extends BaseActivity implements RetroAPICallback {

    /**
     * The only request code this screen uses, matched in onResponse.
     */
    public static final int FORGET_PASSWORD = 1;

    ImageView imgBack;
    TextView tvEmail, tvUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        imgBack = findViewById(R.id.imgBack);
        tvEmail = findViewById(R.id.tvEmail);
        tvUpdate = findViewById(R.id.tvUpdate);

        // The email is shown for display only; the request identifies the user by profile id
        // instead.
        tvEmail.setText(MySharedpreferences.getInstance().get(ForgetPassword.this, ConstantValues.Email));

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getForgetPassword();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void getForgetPassword() {
        showLoader();
        // The profile id is read from preferences at tap time, not cached in a field.
        UserServices.getForgetPwd(MySharedpreferences.getInstance().get(ForgetPassword.this, ConstantValues.ProfileId), ForgetPassword.this, FORGET_PASSWORD);
    }


    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case FORGET_PASSWORD:
                hideLoader();
                // A non-success HTTP status hides the loader but shows nothing.
                if (response.isSuccessful()) {
                    BaseResponse br = (BaseResponse) response.body();
                    // Both branches show the same toast, and the screen stays open after success
                    // too.
                    if (!br.isError()) {
                        Toast.makeText(ForgetPassword.this, br.getInfo(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ForgetPassword.this, br.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // Clears the loader so the user can tap again.
        hideLoader();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // A failed call hides the loader without showing any message.
        hideLoader();
    }
}
