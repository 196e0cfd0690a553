/*
 * Shows the signed-in user's profile details. Each onResume requests the profile for the id stored
 * in shared preferences. onResponse fills the sponsor, mobile, birth date, joining date and wallet
 * labels from the data block. It also saves the email under ConstantValues.Email. The network and
 * failure callbacks only hide the loader.
 */
package com.project.fxgrow.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.ProfileResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class Profile extends BaseActivity implements RetroAPICallback {
    public static final int PROFILE = 1;
    ImageView imgBack;
    TextView tvSponsorId, tvSponsorName, tvWalletAddress, tvMobileNo, tvDOB, tvJoiningDate, tvBankName, tvAccountNo, tvBranchName, tvIFSC, tvPancard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        imgBack = findViewById(R.id.imgBack);
        tvSponsorId = findViewById(R.id.tvSponsorId);
        tvSponsorName = findViewById(R.id.tvSponsorName);
        tvWalletAddress = findViewById(R.id.tvWalletAddress);
        tvMobileNo = findViewById(R.id.tvMobileNo);
        tvDOB = findViewById(R.id.tvDOB);
        tvJoiningDate = findViewById(R.id.tvJoiningDate);

        imgBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume refreshes the labels whenever the screen comes back into view.
        getProfile();

    }

    private void getProfile() {
        showLoader();
        UserServices.getProfile(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), this, PROFILE);
    }


    @Override
    public void onNoNetwork(int apiIdentifier) {
        hideLoader();
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int apiIdentifier, @Nullable Object obj) {
        switch (apiIdentifier) {
            case PROFILE:
                hideLoader();
                if (response.isSuccessful()) {

                    ProfileResponse pr = (ProfileResponse) response.body();

                    // A successful reply without a data block leaves every label as it was.
                    if (pr.getData() != null) {
                        tvSponsorId.setText(pr.getData().getIntro_Userid());
                        // Saved through the application context, overwriting the stored email on
                        // every successful load.
                        MySharedpreferences.getInstance().save(getApplicationContext(), ConstantValues.Email, pr.getData().getE_email());
                        tvSponsorName.setText(pr.getData().getIntro_Name());
                        tvMobileNo.setText(pr.getData().getMobile_no());
                        tvDOB.setText(pr.getData().getDob());
                        tvJoiningDate.setText(pr.getData().getJoining_Date());
                        // The wallet-address label is filled from the getOr_m_b_bitcoin field.
                        tvWalletAddress.setText(pr.getData().getOr_m_b_bitcoin());
                    }


                }
                break;

        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int apiIdentifier, @Nullable Object obj) {

        // On failure the loader is hidden and the labels keep their earlier values.
        hideLoader();
    }


}
