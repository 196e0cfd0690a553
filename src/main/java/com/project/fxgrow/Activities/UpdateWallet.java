/*
 * Loads and edits the wallet address stored for the signed-in profile. onResume fetches the
 * current address into the text field each time the screen comes to the front. The update button
 * sends the field's text and, on success, fetches again so the field shows what the server now
 * holds. Both replies are parsed as UpdateWalletRes, where getInfo carries a message for an update
 * and the address for a fetch, and the two request codes route them.
 */
package com.project.fxgrow.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.UpdateWalletRes;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateWallet extends BaseActivity implements RetroAPICallback {
    ImageView imgBack;
    EditText etWalletAddress;
    TextView tvUpdate;
    String profileId;
    public static final int UPDATE_WALLET = 1;
    public static final int WALLET = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_wallet);
        // Read once here; both requests reuse it for the activity's lifetime.
        profileId = MySharedpreferences.getInstance().get(UpdateWallet.this, ConstantValues.ProfileId);
        imgBack = findViewById(R.id.imgBack);
        etWalletAddress = findViewById(R.id.etWalletAddress);
        tvUpdate = findViewById(R.id.tvUpdate);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getupdateWallet();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on every return, so the field is refilled from the server
        // each time.
        getWallet();
    }

    private void getWallet() {
        showLoader();
        UserServices.getWalletAddress(profileId, this, WALLET);
    }


    private void getupdateWallet() {
        // Only an empty string is rejected locally; any other text, including spaces, is sent.
        if (etWalletAddress.getText().toString().isEmpty()) {
            Toast.makeText(this, "Wallet address should not be blank", Toast.LENGTH_SHORT).show();
        } else {
            showLoader();
            UserServices.getUpdateWallet(profileId, etWalletAddress.getText().toString(), this, UPDATE_WALLET);
        }
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case UPDATE_WALLET:
                hideLoader();
                if (response.isSuccessful()) {
                    UpdateWalletRes ur = (UpdateWalletRes) response.body();
                    // The server's info text is shown as a toast whether or not it flags an error;
                    // the re-fetch happens only on success.
                    if (!ur.isError()) {
                        getWallet();
                        Toast.makeText(this, ur.getInfo(), Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(this, ur.getInfo(), Toast.LENGTH_LONG).show();

                    }
                }
                break;
            case WALLET:
                hideLoader();
                if (response.isSuccessful()) {
                    UpdateWalletRes ur = (UpdateWalletRes) response.body();
                    // An error reply leaves the field's current text untouched.
                    if (!ur.isError()) {
                        etWalletAddress.setText(ur.getInfo());

                    }
                }
                break;
        }
    }

    /**
     * Network failure just clears the loader, with no message.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
