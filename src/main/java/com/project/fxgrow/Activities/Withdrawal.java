/*
 * Shows the withdrawal screen. On open it asks the server for the wallet amount and the wallet
 * address, and the tvAddFund button sends a withdrawal OTP request before opening the OTP screen
 * with the typed amount. All three server calls go through UserServices with this activity as
 * callback plus a request code, and onResponse uses that code to pick which view to fill or which
 * message to toast. A header row toggles a collapsible block with a height animation, while the
 * arrow icon marks its state. The loader from BaseActivity is shown before requests and hidden by
 * each reply with a known code, each failure and each no-network callback.
 */
package com.project.fxgrow.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.FundReportResponse;
import com.project.fxgrow.ResponseModels.UpdateWalletRes;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class Withdrawal extends BaseActivity implements RetroAPICallback {

    CardView cvPrev, cvNext;
    String profileId, strReceipt = "";
    Dialog dialog_receipt;
    int prev = 0, next = 10;
    /**
     * Request codes sent with each call and echoed back to onResponse; they must stay distinct,
     * because the switch tells replies apart only by this number.
     */
    public static final int WALLET_AMT = 1;
    public static final int WITHDRAW = 3;
    public static final int WALLET_ADDRESS = 2;
    FundReportResponse res;
    TextView tvWalletAddress;
    RelativeLayout rlOpenFundReqLayout;
    ImageView imgArrow;
    LinearLayout llFund;
    TableLayout tableLayout;
    EditText etTxnId, etAmount;
    TextView tvWalletAmount, tvAddFund;
    ImageView imgBack, ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);

        tvWalletAddress = findViewById(R.id.tvWalletAddress);
        llFund = findViewById(R.id.llFund);
        rlOpenFundReqLayout = findViewById(R.id.rlOpenFundReqLayout);
        imgArrow = findViewById(R.id.imgArrow);
        tableLayout = findViewById(R.id.table_main);

        etAmount = findViewById(R.id.etAmount);
        tvWalletAmount = findViewById(R.id.tvWalletAmount);
        tvAddFund = findViewById(R.id.tvAddFund);
        imgBack = findViewById(R.id.imgBack);

        // Starts the withdrawal OTP flow.
        tvAddFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWdlSendOTP();
            }
        });

        imgBack.setOnClickListener(v -> finish());
        // Visibility decides the direction: GONE means closed, so the block opens; any other state
        // collapses it.
        rlOpenFundReqLayout.setOnClickListener(view -> {
            if (llFund.getVisibility() == View.GONE) {
                expand(llFund);
            } else {
                collapse(llFund);
            }
        });

        // Both requests start when the screen opens. Whichever reply arrives first hides the
        // loader shown by getWalletAddress.
        getWallet();
        getWalletAddress();
    }

    // Animates the view open from height 1 to its measured wrap-content height
    void expand(final View v) {
        // Measures with the parent's exact width and an unbounded height to learn the full content
        // height before the view is shown.
        int matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec);
        final int targetHeight = v.getMeasuredHeight();

        // Starts at 1 pixel so the block grows from almost nothing once it is made visible.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the height goes back to WRAP_CONTENT instead of the fixed
                // target, so later content changes still resize the block. Before that it scales
                // linearly: a target of 300 px at time 0.5 gives 150 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration is the height in dp taken as milliseconds: 300 px at density 2.0 gives 150 ms,
        // so taller blocks animate longer.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);

        // The arrow flips at once, not when the animation ends.
        imgArrow.setImageResource(R.drawable.ic_arrow_up);
    }

    void collapse(final View v) {
        // Uses the last measured height, which is the open size while the block is shown.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height shrinks linearly: 300 px at time 0.25 gives 300 - 75 = 225 px. The
                    // last frame hides the view instead of setting the height to 0.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Same duration rule as expand: the height in dp becomes the time in milliseconds.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);

        // As in expand, the arrow changes at the start of the animation.
        imgArrow.setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * A blank amount stops the OTP request with a toast. Only the profile id is sent here, not the
     * amount, which goes to the OTP screen opened once the OTP is asked for.
     */
    private void getWdlSendOTP() {
        // Only an empty string is rejected; any other text, including spaces only, goes on to the
        // request.
        if(etAmount.getText().toString().isEmpty()){
            Toast.makeText(this, "Withdrawal Amount should not be blank", Toast.LENGTH_SHORT).show();
        } else {
            showLoader();
            UserServices.getWdlSendOTP(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId),this,WITHDRAW);
            // The OTP screen opens right after the request is queued, without waiting for its
            // reply; the amount travels as the String extra "Amount".
            Intent intent = new Intent(Withdrawal.this, WithdrawVerifyOTP.class);
            intent.putExtra("Amount",etAmount.getText().toString());
            startActivity(intent);
        }
    }

    private void getWallet() {
        // Shows no loader of its own.
        UserServices.getWalletAmt(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), this, WALLET_AMT);
    }

    private void getWalletAddress() {
        showLoader();
        UserServices.getWalletAddress(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), this, WALLET_ADDRESS);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // Each branch casts the body to UpdateWalletRes, so every request code must map to a call
        // returning that type. Unsuccessful responses only close the loader.
        switch (requestCode) {
            case WALLET_AMT:
                hideLoader();
                if (response.isSuccessful()) {
                    UpdateWalletRes ur = (UpdateWalletRes) response.body();
                    // The amount is shown only when the error flag is false; otherwise the field
                    // keeps its earlier text.
                    if (!ur.isError()) {
                        tvWalletAmount.setText(ur.getInfo());
                    }
                }
                break;
            case WALLET_ADDRESS:
                hideLoader();
                if (response.isSuccessful()) {
                    UpdateWalletRes pr = (UpdateWalletRes) response.body();
                    // The error flag is not checked here; any non-null info replaces the address
                    // text.
                    if (pr.getInfo() != null) {
                        tvWalletAddress.setText(pr.getInfo());
                    }
                }
                break;
            case WITHDRAW:
                hideLoader();
                if (response.isSuccessful()) {
                    UpdateWalletRes pr = (UpdateWalletRes) response.body();
                    // The server's info text is toasted as it is, whatever it reports, and may
                    // appear after the OTP screen has opened.
                    Toast.makeText(this, pr.getInfo(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // A failed request only closes the loader; the amount and address keep their earlier text
        // and nothing is retried.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // Handled the same way as a failure.
        hideLoader();
    }
}
