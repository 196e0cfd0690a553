/*
 * Shows a paged table of rank position earning entries for the stored profile, optionally filtered
 * by start and end dates picked from date dialogs. onCreate wires the back, search, date and
 * paging controls and requests data at once. The RANK_POSITION reply is stored in res, the window
 * is reset to the first 15 entries and setData redraws. setData rebuilds the whole table from res,
 * drawing a header row and then entries prev up to next, so the paging buttons only move that
 * window and redraw without a new request. The loader shown before each request is hidden by the
 * reply, a failure or the no-network callback.
 */
package com.project.fxgrow.Activities;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.LevelGenerationResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class RankPositionEarning extends BaseActivity implements RetroAPICallback {
    ImageView imgBack;
    TextView tvStart, tvEnd, tvSearch;
    TableLayout tableLayout;
    DatePickerDialog datePickerDialog;
    /**
     * Request code sent with each request and matched in onResponse to pick out this screen's
     * reply.
     */
    public static final int RANK_POSITION = 1;
    /**
     * Last successful reply; null until the first one arrives, which the next button checks before
     * paging.
     */
    LevelGenerationResponse res;
    CardView cvPrev, cvNext;

    /**
     * prev and next bound the half-open window of entry indexes shown, at most 15 wide; with 40
     * entries the pages are 0 to 15, 15 to 30 and 30 to 40.
     */
    int prev = 0;
    int next = 15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_position_earning);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        tvSearch = findViewById(R.id.tvSearch);
        imgBack.setOnClickListener((view) -> {
            finish();
        });

        // Sends whatever text the two date views hold, so picking a date alone does not refresh
        // the table.
        tvSearch.setOnClickListener((v) -> {
            getRankPositionEarning();
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // calender class's instance and get current date , month and year from calender
                final Calendar cldr = Calendar.getInstance();
                // The dialog always opens on today's date, not on a date picked earlier.
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(RankPositionEarning.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1; parts are not zero
                                // padded, so day 5 of the third month gives year-3-5.
                                tvStart.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();
            }
        });
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // calender class's instance and get current date , month and year from calender
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(RankPositionEarning.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same format as the start date, with the same +1 for the
                                // zero-based month.
                                tvEnd.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();
            }
        });
        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);
        cvPrev.setOnClickListener((v) -> {
            // prev above 0 means the window is not on the first page. next takes the old prev and
            // prev steps back 15, clamped at 0: window 30 to 40 becomes 15 to 30, then 0 to 15.
            if (prev<next && prev>0) {
                next = prev;
                if (prev - 15 >= 0) {
                    prev = prev-15;
                } else {
                    prev = 0;
                }
                setData();
            }
        });
        cvNext.setOnClickListener((v) -> {
            // Advances only while entries remain past next. next grows by 15 but is capped at the
            // list size: with 40 entries, window 15 to 30 becomes 30 to 40, since 45 exceeds 40.
            if (res != null && next>prev && next<res.getInfo().size()) {
                prev = this.next;
                this.next = this.next + 15<=res.getInfo().size()?this.next + 15:res.getInfo().size();
                setData();
            }
        });
        // First load runs with the date views' starting text.
        getRankPositionEarning();
    }

    /**
     * The loader shown here is hidden in onResponse, onFailure or onNoNetwork.
     */
    private void getRankPositionEarning() {
        showLoader();
        UserServices.getRankPositionEarning(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), tvStart.getText().toString(), tvEnd.getText().toString(),
                this, RANK_POSITION);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case RANK_POSITION:
                hideLoader();
                // An unsuccessful reply leaves res, the window and the table as they were.
                if (response.isSuccessful()) {
                    res = (LevelGenerationResponse) response.body();
                    // A fresh result set always starts again at the first page.
                    prev = 0;
                    next = 15;
                    setData();
                }
                break;
        }
    }

    private void setData() {
        // Every redraw clears all rows, header included, and builds new views instead of reusing
        // old ones.
        tableLayout.removeAllViews();
        TableRow tbrow0 = new TableRow(this);
        TextView tv1 = new TextView(this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(10, 10, 10, 10);
        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv1);
        TextView tv2 = new TextView(this);
        tv2.setText(" User Id ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10, 10, 10, 10);
        // Header cells after the first take tv1's typeface as the base for bold.
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);
        TextView tv3 = new TextView(this);
        tv3.setText(" User Name ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10, 10, 10, 10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);
        TextView tv4 = new TextView(this);
        tv4.setText(" Reference Id ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10, 10, 10, 10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);
        TextView tv5 = new TextView(this);
        tv5.setText(" Description ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10, 10, 10, 10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);
        TextView tv6 = new TextView(this);
        tv6.setText(" Income ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10, 10, 10, 10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);
        TextView tv7 = new TextView(this);
        tv7.setText(" Date ");
        tv7.setTextColor(getColor(R.color.black));
        tv7.setGravity(Gravity.CENTER);
        tv7.setPadding(10, 10, 10, 10);
        tv7.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv7);
        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);
        // With no entries only the header row is drawn.
        if (res.getInfo().size() > 0) {
            // Clamps the window to a short list: with 7 entries the first page is 0 to 7.
            if (res.getInfo().size()<next) {
                next = res.getInfo().size();
            }
            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number is the overall 1-based index, so the second page starts at 16.
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                t2v.setText(res.getInfo().get(i).getLEDGER_USERID());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                t3v.setText(res.getInfo().get(i).getLEDGER_NAME());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getInfo().get(i).getLEDGER_REFFID());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getInfo().get(i).getLEDGER_DESC());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(this);
                // The Income column is filled from getLEDGER_CR.
                t6v.setText(res.getInfo().get(i).getLEDGER_CR());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);
                TextView t7v = new TextView(this);
                t7v.setText(res.getInfo().get(i).getLEDGER_DATE());
                t7v.setTextColor(getColor(R.color.black));
                t7v.setGravity(Gravity.CENTER);
                t7v.setPadding(10, 10, 10, 10);
                tbrow.addView(t7v);
                tbrow.setPadding(10, 10, 10, 10);
                // Striping follows the overall index, not the row on the page: since a page holds
                // 15, page two starts at i = 15 and so with a white row.
                if (i % 2 == 0)
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                else
                    tbrow.setBackgroundColor(getColor(R.color.white));
                tableLayout.addView(tbrow);
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // A failed request only hides the loader; the table keeps its previous content.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
