/*
 * Lets a user submit a fund request and browse their past requests as a paged table. onCreate
 * reads the profile id, wires the click handlers and starts the report download, whose result
 * arrives in onResponse and is drawn by setData. A receipt image picked through the system chooser
 * comes back in onActivityResult and is held as text in strReceipt until a submission succeeds.
 * Both server calls share one loader, which is shown before each call and hidden in the callbacks
 * for either request code.
 */
package com.project.fxgrow.Activities;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.gson.JsonObject;
import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.FundReportResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.Imageutils;
import com.project.fxgrow.Utils.MySharedpreferences;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class FundRequest extends BaseActivity implements RetroAPICallback {
    /**
     * ivReceipt and ivClose are rebound every time showImage builds a new receipt dialog.
     */
    ImageView imgBack, imgArrow,ivReceipt,ivClose;
    LinearLayout llFund;
    RelativeLayout rlOpenFundReqLayout;
    TableLayout tableLayout;
    EditText etAmount, etTxnId;
    TextView tvChoose, tvImage, tvAddFund;
    /**
     * Last report received from the server; stays null until the first FUND_REPORT response
     * arrives, so paging is ignored before then.
     */
    FundReportResponse res;
    String profileId;
    /**
     * Receipt image as produced by Imageutils from the picked bitmap; empty means no receipt is
     * chosen, which blocks submission.
     */
    String strReceipt = "";
    /**
     * Request codes: SELECT_PICTURE matches the picker result in onActivityResult, and the other
     * two route server callbacks in onResponse.
     */
    private static final int SELECT_PICTURE = 100;
    private static final int FUND_REPORT = 1;
    private static final int FUND_REQUEST = 2;
    Dialog dialog_receipt;
    CardView cvPrev,cvNext;
    /**
     * Half-open window [prev, next) of report rows shown by setData; the first page holds 10 rows
     * and each later step moves by 15.
     */
    int prev = 0, next = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_request);
        profileId = MySharedpreferences.getInstance().get(FundRequest.this, ConstantValues.ProfileId);
        llFund= findViewById(R.id.llFund);
        rlOpenFundReqLayout = findViewById(R.id.rlOpenFundReqLayout);
        imgArrow = findViewById(R.id.imgArrow);
        tableLayout = findViewById(R.id.table_main);
        etAmount = findViewById(R.id.etAmount);
        etTxnId = findViewById(R.id.etTxnId);
        tvImage = findViewById(R.id.tvImage);
        tvChoose = findViewById(R.id.tvChoose);
        tvAddFund = findViewById(R.id.tvAddFund);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(v -> finish());


        rlOpenFundReqLayout.setOnClickListener(view -> {

            // The GONE check decides the direction, so each tap toggles the form between open and
            // closed.
            if (llFund.getVisibility()== View.GONE){
                expand(llFund);
            }else {
                collapse(llFund);
            }

        });

        tvChoose.setOnClickListener(v -> {
            imageChooser();
        });

        tvAddFund.setOnClickListener(v -> {
            // Fields are checked in a fixed order (amount, receipt, transaction id), and only the
            // first missing one is reported.
            if (etAmount.getText().toString().length() == 0) {
                setError("Please Enter Amount");
            } else if (strReceipt.length() == 0) {
                setError("Please Upload Receipt");
            } else if (etTxnId.getText().toString().length() == 0) {
                setError("Please Enter Transaction Id");
            } else {

                // The receipt travels inside the JSON body as a string under "userfile", alongside
                // the profile id, amount and transaction id.
                JsonObject fundRequest = new JsonObject();
                fundRequest.addProperty("txtuserid", profileId);
                fundRequest.addProperty("txtamount", etAmount.getText().toString());
                fundRequest.addProperty("txttr_id", etTxnId.getText().toString());
                fundRequest.addProperty("userfile", strReceipt);

                getAddFundRequest(fundRequest);

            }

        });

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);

        cvPrev.setOnClickListener(v -> {
            // Moves back one step of 15. With 40 rows and the window at [25,40), this gives
            // [10,25); from there it gives [0,10), because prev is clamped at zero.
            if (prev<next&&prev>0){
                next=prev;
                if (prev-15>=0){
                    prev=prev-15;
                } else {
                    prev=0;
                }
                setData();
            }
        });

        cvNext.setOnClickListener(v -> {
            // Moves forward one step of 15, clamped to the list size. With 40 rows, [0,10) becomes
            // [10,25) and then [25,40); after that next equals the size and taps do nothing.
            if (res != null&&next>prev&&next<res.getData().size()){
                prev=next;
                if ((next+15)<=res.getData().size()){
                    next=next+15;
                }else {
                    next=res.getData().size();
                }
                setData();
            }
        });

        // The table stays empty until this report response arrives.
        getFundReqReport();
    }


    private void getAddFundRequest(JsonObject fundRequest) {
        showLoader();
        Log.d(TAG, "getAddFundRequest:  "+profileId+" ,"+etAmount.getText().toString()+" ,"+etTxnId.getText().toString()+" ,"+strReceipt);
        UserServices.getFundRequest(fundRequest,FundRequest.this,FUND_REQUEST);
    }

    private void getFundReqReport() {
        showLoader();
        UserServices.getFundReqReport(profileId, FundRequest.this, FUND_REPORT);

    }





    private void imageChooser() {
        // create an instance of the
        // intent of the type image
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);

        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(i, SELECT_PICTURE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or a cancelled picker leaves the current receipt untouched.
        if (resultCode == RESULT_OK && requestCode == SELECT_PICTURE) {
            if (data != null) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    // The base64 text is built from the decoded bitmap itself, not from the stream
                    // above.
                    strReceipt = Imageutils.convertBitmapIntoBase64(bitmap);

                    // The path is only used for the label: "/storage/emulated/0/DCIM/a.jpg" would
                    // display as "a.jpg". If no path is found, the receipt is still kept and only
                    // the label is left unchanged.
                    String realPath = getRealPathFromURI(data.getData());
                    if (realPath != null) {
                        tvImage.setText(realPath.substring(realPath.lastIndexOf("/") + 1));
                        Log.d(TAG, "onActivityResult: "+strReceipt);
                    } else {
                        Log.e(TAG, "Real path of the image is null");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    // looks up the file path stored in the "_data" column for the given content URI
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Audio.Media.DATA};
        // managedQuery ties the cursor to this activity's lifecycle. When there is no cursor or
        // the first row is missing, the method returns null, which the caller treats as "no
        // label".
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
        if (!cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(column_index);
    }

    // grow the view's height from 1px to its measured height
    void expand(final View v) {
        // Measures with the parent's exact width and no height limit to get the natural height of
        // the content before animating towards it.
        int matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec);
        final int targetHeight = v.getMeasuredHeight();

        // The view starts at 1px and is then made visible, so it grows from almost nothing instead
        // of appearing at full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height switches back to WRAP_CONTENT, so the form can
                // still resize after the animation ends.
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

        // 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
        imgArrow.setImageResource(R.drawable.ic_arrow_up);
    }


    // shrink the view's height to zero, then hide it
    void collapse(final View v) {
        // Uses the height from the last layout pass as the starting point.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame shrinks the height linearly (400px at t = 0.25 gives 300px); the last
                // frame hides the view instead, leaving its height for expand to reset.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
        imgArrow.setImageResource(R.drawable.ic_arrow_down);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case FUND_REPORT:
                hideLoader();
                if (response.isSuccessful()) {
                    tableLayout.removeAllViews();
                    res = (FundReportResponse) response.body();
                    // A fresh report always starts again at the first page of 10 rows.
                    prev=0;
                    next=10;
                    setData();
                }
                break;

            case FUND_REQUEST:
                hideLoader();
                if (response.isSuccessful()) {
                    BaseResponse br = (BaseResponse) response.body();
                    // The server signals a rejected request through the body's error flag, not
                    // through the HTTP status; its info text is shown in both cases.
                    if (!br.isError()) {
                        etTxnId.setText("");
                        tvImage.setText("");
                        // Clearing the receipt forces a new image to be chosen before the next
                        // submission; the amount field is kept.
                        strReceipt = "";
                        Toast.makeText(this, "" + br.getInfo(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "" + br.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Rebuilds the whole table: a grey header row, then one row for each report entry in [prev,
     * next).
     */
    private void setData() {

        tableLayout.removeAllViews();

        TableRow tbrow0 = new TableRow(this);

        TextView tv1 = new TextView(this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(10,10,10,10);

        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv1);

        TextView tv2 = new TextView(this);
        tv2.setText(" Date ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10,10,10,10);

        // The header cells reuse tv1's typeface, so all six headers are bold in the same face.
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setText(" Amount ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10,10,10,10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);

        TextView tv4 = new TextView(this);
        tv4.setText(" Receipt ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10,10,10,10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);


        TextView tv5 = new TextView(this);
        tv5.setText(" Transaction Id ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10,10,10,10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);

        TextView tv6 = new TextView(this);
        tv6.setText(" Status ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10,10,10,10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);

        tbrow0.setPadding(0,10,0,0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));

        tableLayout.addView(tbrow0);

        // With no entries, only the header row is drawn.
        if (res.getData().size() > 0) {

            // Clamps the window end so a short list is not indexed past its size; for example, 5
            // entries turn the first page [0,10) into [0,5).
            if (res.getData().size()<next){
                next = res.getData().size();
            }


            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number comes from the absolute index, so numbering continues across
                // pages (the page [10,25) shows 11 to 25).
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10,10,10,10);
                tbrow.addView(t1v);

                TextView t2v = new TextView(this);
                t2v.setText(res.getData().get(i).getM_top_reqdate());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10,10,10,10);
                tbrow.addView(t2v);

                TextView t3v = new TextView(this);
                t3v.setText(res.getData().get(i).getTr09_req_amount());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10,10,10,10);
                tbrow.addView(t3v);

                TextView t4v = new TextView(this);
                t4v.setText(res.getData().get(i).getTr09_req_recipt());
                t4v.setTextColor(getColor(R.color.blue));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10,10,10,10);
                t4v.setTypeface(tv1.getTypeface(), Typeface.BOLD);


                // A copy of i is made because the click handler needs a final variable, which ties
                // each handler to its own entry.
                final int finalI = i;
                t4v.setOnClickListener(v -> {
                    // The receipt file name stored on the entry is added to a fixed base address
                    // and opened in a dialog.
                    showImage("https://receipts.example/application/recipt/"+res.getData().get(finalI).getTr09_req_recipt());

                });

                tbrow.addView(t4v);

                TextView t5v = new TextView(this);
                t5v.setText(res.getData().get(i).getTr09_req_trid());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10,10,10,10);
                tbrow.addView(t5v);

                TextView t6v = new TextView(this);
                t6v.setText(res.getData().get(i).getM_top_status_desc());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10,10,10,10);
                tbrow.addView(t6v);

                tbrow.setPadding(10,10,10,10);

                // Striping follows the absolute index, so even indexes (starting with the first
                // entry) are light grey.
                if(i % 2 == 0)
                {
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                }
                else
                {
                    tbrow.setBackgroundColor(getColor(R.color.white));
                }

                tableLayout.addView(tbrow);
            }
        }
    }

    private void showImage(String image) {

        // A new dialog is created for every tap; because it can be cancelled, the back key closes
        // it as well as the close icon.
        dialog_receipt = new Dialog(FundRequest.this, R.style.progressDialog);
        dialog_receipt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_receipt.setContentView(R.layout.dialog_receipt);
        dialog_receipt.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_receipt.setCancelable(true);

        ivReceipt = dialog_receipt.findViewById(R.id.ivReceipt);
        ivClose = dialog_receipt.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(v -> {
            dialog_receipt.cancel();
        });

        // Picasso loads the image asynchronously, so the dialog may appear before the picture is
        // filled in.
        Picasso.get().load(image).into(ivReceipt);

        dialog_receipt.show();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // Failure and no-network paths only hide the loader; the table and the form keep their
        // current state.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
