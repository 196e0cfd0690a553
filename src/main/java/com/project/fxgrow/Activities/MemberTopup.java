/*
 * Lets the logged-in profile submit a top-up amount for another member id once that id has been
 * confirmed by the server. onCreate reads the saved ids, requests the wallet text, and adds a
 * watcher that sends an introducer lookup for each edit of the id field. onResponse, keyed by
 * request code, sets isSponsor and the name and status labels from lookups, shows the wallet text,
 * and reports the top-up result in a toast. The top-up button sends its request only when the id
 * is non-empty, confirmed and an amount is entered.
 */
package com.project.fxgrow.Activities;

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
import com.project.fxgrow.ResponseModels.IntroducerResponse;
import com.project.fxgrow.ResponseModels.UpdateWalletRes;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import okhttp3.FormBody;
import retrofit2.Call;
import retrofit2.Response;

public class MemberTopup extends BaseActivity implements RetroAPICallback {

    /**
     * Request codes handed back to onResponse to tell the lookup, top-up and wallet replies apart.
     */
    public static final int SPONSOR=1,MEMBER_TOPUP=2,WALLET=3;
    EditText etUserId,etAmount;
    TextView tvUserName,tvMemberTopup,tvWalletAmt,tvStatus;
    ImageView imgBack;
    String profileId;
    String userID;
    /**
     * Set from the lookup of the id as it now stands, and gates the top-up request.
     */
    boolean isSponsor=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_topup);
        // profileId is sent with both the wallet request and the top-up request.
        profileId = MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId);
        userID = MySharedpreferences.getInstance().get(this, ConstantValues.UserId);
        tvWalletAmt=findViewById(R.id.tvWalletAmt);
        etUserId=findViewById(R.id.etUserId);
        etAmount=findViewById(R.id.etAmount);
        tvUserName=findViewById(R.id.tvUserName);
        tvMemberTopup=findViewById(R.id.tvMemberTopup);
        tvStatus=findViewById(R.id.tvStatus);
        imgBack=findViewById(R.id.imgBack);

        getWallet();
        imgBack.setOnClickListener(view -> finish());

        etUserId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Looks up the introducer on every edit, with no loader. The edited id counts as
                // valid only once its own lookup says so, and the status and name of the id as it
                // stood before the edit are cleared.
                isSponsor=false;
                tvStatus.setVisibility(View.GONE);
                tvUserName.setText("");
                // An empty field sends no lookup, so clearing it leaves isSponsor false and the
                // labels hidden.
                if(charSequence.toString().length()!=0){
                    getIntroducerName(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Checks run in order (id present, id confirmed, amount present); the first that fails
        // shows its error and no request is sent.
        tvMemberTopup.setOnClickListener(view -> {
            if(etUserId.getText().toString().length()==0){
                setError("Please Enter User Id");
            }else if(!isSponsor)
            {
                setError("Please Enter Valid User Id");
            } else if(etAmount.getText().toString().length()==0)
            {
                setError("Please Select Package");
            }else {
                getMemberTopup();
            }
        });

    }

    private void getWallet() {
        showLoader();
        UserServices.getWallet(profileId,this,WALLET);
    }

    /**
     * The loader shown here is hidden in the MEMBER_TOPUP branch or by the failure callbacks.
     */
    private void getMemberTopup() {
        showLoader();
        Log.d("", "getMemberTopup: "+etUserId.getText().toString()+etAmount.getText().toString()+profileId);
        UserServices.getMemberTopup(etUserId.getText().toString(),etAmount.getText().toString(),profileId,this,MEMBER_TOPUP);

    }

    /**
     * No loader is shown, and replies may arrive out of order; the SPONSOR branch filters out
     * stale ones.
     */
    private void getIntroducerName(String id) {
        UserServices.getIntroducer(id, this, SPONSOR);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            // The match uses the first form value of the sent request: typing "AB" sends lookups
            // for "A" and "AB", and if the "A" reply arrives last it no longer matches the field
            // and is ignored.
            case SPONSOR: {
                // A reply to the lookup of an id that has since been edited is dropped.
                if (response.isSuccessful() && ((FormBody) call.request().body()).value(0).equals(etUserId.getText().toString())) {
                    IntroducerResponse ir = (IntroducerResponse) response.body();
                    if (!ir.isError()) {
                        // The name and status label show the result of the lookup of the id as
                        // it now stands.
                        isSponsor=true;
                        tvUserName.setText(ir.getInfo());
                        tvStatus.setText("Valid Sponsor Id");
                        tvStatus.setTextColor(getResources().getColor(R.color.green));
                        tvStatus.setVisibility(View.VISIBLE);
                    }else
                    {
                        // A rejected id clears the name and shows a red status label.
                        isSponsor=false;
                        tvUserName.setText("");
                        tvStatus.setText("Invalid Sponsor Id");
                        tvStatus.setTextColor(getResources().getColor(R.color.red));
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case MEMBER_TOPUP:
            {
                hideLoader();
                if (response.isSuccessful())
                {
                    BaseResponse br= (BaseResponse) response.body();
                    Toast.makeText(this, ""+br.getInfo(), Toast.LENGTH_SHORT).show();
                    // The toast shows the server's info either way; on success, clearing the id
                    // fires the watcher, which resets isSponsor and the labels, while the amount
                    // is kept.
                    if(!br.isError())
                    {
                        etUserId.setText("");
                    }
                }
                break;
            }
            case WALLET:{
                hideLoader();
                if (response.isSuccessful())
                {
                    UpdateWalletRes ur= (UpdateWalletRes) response.body();
                    // The wallet text is updated only on a non-error reply; otherwise the view
                    // keeps its current text.
                    if (!ur.isError())
                    tvWalletAmt.setText(ur.getInfo());
                }
                break;
            }
        }
    }

    /**
     * Hides the loader for any request code; after a failed lookup isSponsor stays false because
     * the watcher already cleared it.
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
