/*
 * Shows a logged-in user's daily ROI ledger entries as a paged table, fifteen rows at a time, for
 * a date range picked in two text fields. onCreate wires the back, search, date and paging
 * controls and then fires the first request. getDailyROI shows the loader and asks UserServices
 * for the entries, and the reply comes back through this activity's RetroAPICallback methods. A
 * successful reply is kept in res, the window resets to the first page, and setData rebuilds the
 * whole table. The paging buttons only move the prev/next window over res and redraw; they never
 * send a new request.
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
import com.project.fxgrow.ResponseModels.DailyROIResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class DailyROIBonus extends BaseActivity implements RetroAPICallback {

    /**
     * Request ID passed to UserServices and matched in onResponse, so this call's reply can be
     * told apart from others that reach the same callback.
     */
    public static final int DAILY_ROI = 1;

    DatePickerDialog datePickerDialog;
    TableLayout tableLayout;
    ImageView imgBack;
    TextView tvStart, tvEnd,tvSearch;
    CardView cvPrev, cvNext;

    /**
     * Current page window over res.getInfo(): prev is the first index shown (inclusive) and next
     * is the end (exclusive). They are fifteen apart except on a short last page.
     */
    int prev = 0, next = 15;
    /**
     * Holds the last successful reply. It stays null until the first one arrives, which is why the
     * next button checks it before paging.
     */
    DailyROIResponse res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_roibonus);

        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(v -> {
            finish();
        });
        tvSearch.setOnClickListener(v -> {
            getDailyROI();
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on today's date, taken from the device calendar.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(DailyROIBonus.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so 1 is added. Month and day
                                // are not zero-padded, and this text goes to the server unchanged
                                // on the next search.
                                tvStart.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();

            }
        });

        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(DailyROIBonus.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                tvEnd.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();

            }
        });

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);


        cvPrev.setOnClickListener(v -> {
            // Moves back only when a page exists before the current one. With prev 15 and next 30,
            // next becomes 15 and prev becomes 0; once prev is 0 the button does nothing.
            if (prev < next && prev > 0) {
                next = prev;
                // The clamp keeps prev at or above 0, so the first page always starts at index 0.
                prev = (prev - 15 >= 0) ? prev - 15 : 0;

                setData();
            }
        });

        cvNext.setOnClickListener(v -> {

            // Advances only when a reply exists and rows remain past next. With 40 entries, 0–15
            // becomes 15–30, then 30–40 because next is capped at the list size; at next 40 the
            // check fails and the page stays.
            if (res != null && next > prev && next < res.getInfo().size()) {
                prev = next;
                next = next + 15 <= res.getInfo().size() ? next + 15 : res.getInfo().size();
                setData();

            }
        });
        // Loads once when the screen opens, using whatever text the start and end fields hold from
        // the layout.
        getDailyROI();
    }

    private void getDailyROI() {
        // The loader stays up until onResponse, onFailure or onNoNetwork hides it.
        showLoader();
        // The profile id comes from shared preferences. The end field's text is passed as the
        // second argument and the start field's text as the third.
        UserServices.getDailyROI(MySharedpreferences.getInstance().get(DailyROIBonus.this, ConstantValues.ProfileId),tvEnd.getText().toString(),tvStart.getText().toString(), DailyROIBonus.this, DAILY_ROI);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int REQUEST_ID, Object request) {
        switch (REQUEST_ID) {
            case DAILY_ROI:
                // The loader is hidden before the success check, so an unsuccessful HTTP reply
                // also clears it but leaves res and the table as they were.
                hideLoader();
                if (response.isSuccessful()) {
                    res = (DailyROIResponse) response.body();
                    // Every new reply restarts at the first page of fifteen, even if the user had
                    // paged further on the previous result.
                    prev = 0;
                    next = 15;
                    setData();
                }
        }
    }

    private void setData() {
        // Clears the header and all rows, so each call draws exactly one page from scratch, header
        // included.
        tableLayout.removeAllViews();
        TableRow tbrow0 = new TableRow(DailyROIBonus.this);
        TextView tv1 = new TextView(DailyROIBonus.this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(10, 10, 10, 10);
        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv1);
        TextView tv2 = new TextView(DailyROIBonus.this);
        tv2.setText(" User Id ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10, 10, 10, 10);
        // Each header cell copies tv1's typeface, which is already bold.
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);
        TextView tv3 = new TextView(DailyROIBonus.this);
        tv3.setText(" User Name ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10, 10, 10, 10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);
        TextView tv4 = new TextView(DailyROIBonus.this);
        tv4.setText(" Description ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10, 10, 10, 10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);
        TextView tv5 = new TextView(DailyROIBonus.this);
        tv5.setText(" Income ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10, 10, 10, 10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);
        TextView tv6 = new TextView(DailyROIBonus.this);
        tv6.setText(" Date ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10, 10, 10, 10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);
        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);
        // With an empty list only the header row is drawn and next stays 15, so the next button's
        // size check keeps it from paging.
        if (res.getInfo().size() > 0) {
            // Caps next at the list size for a short list; for example, 8 entries draw indices 0
            // to 7.
            if (res.getInfo().size() < next) {
                next = res.getInfo().size();
            }

            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(DailyROIBonus.this);
                TextView t1v = new TextView(DailyROIBonus.this);
                // Serial numbers follow the index in the full list, not the page, so the second
                // page starts at 16.
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(DailyROIBonus.this);
                t2v.setText(res.getInfo().get(i).getLEDGER_USERID());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(DailyROIBonus.this);
                t3v.setText(res.getInfo().get(i).getLEDGER_NAME());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(DailyROIBonus.this);
                t4v.setText(res.getInfo().get(i).getLEDGER_DESC());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(DailyROIBonus.this);
                t5v.setText(res.getInfo().get(i).getLEDGER_CR());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(DailyROIBonus.this);
                t6v.setText(res.getInfo().get(i).getLEDGER_DATE());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);
                tbrow.setPadding(10, 10, 10, 10);
                // Stripes follow the absolute index. Because a page holds fifteen rows, the second
                // page begins with a white row (index 15).
                if (i % 2 == 0) {
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                } else {
                    tbrow.setBackgroundColor(getColor(R.color.white));
                }
                tableLayout.addView(tbrow);

            }

        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int REQUEST_ID, Object request) {
        // A failed call leaves res and the table unchanged; only the loader is hidden.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int REQUEST_ID) {
        // With no network nothing is sent, so only the loader shown by getDirectIncome's
        // counterpart here, getDailyROI, needs clearing.
        hideLoader();

    }
}
