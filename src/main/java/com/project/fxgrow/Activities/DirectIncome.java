/*
 * Lists the user's direct income entries in a table of up to fifteen rows per page, for a chosen
 * start and end date. onCreate binds the controls, the date pickers write dates into tvStart and
 * tvEnd, and both the search button and opening the screen call getDirectIncome. The reply arrives
 * in onResponse, which stores it in res, resets the page window and calls setData. After that, the
 * prev and next cards only shift the window over res.getData() and redraw. The loader shown before
 * each request is hidden on success, failure or no network.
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
import com.project.fxgrow.ResponseModels.DirectIncomeResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class DirectIncome extends BaseActivity implements RetroAPICallback {

    /**
     * ID handed to UserServices with the request and checked in onResponse to route the reply to
     * this screen's handling.
     */
    public static final int DIRECT_INCOME = 1;

    DatePickerDialog datePickerDialog;
    TableLayout tableLayout;
    ImageView imgBack;
    TextView tvStart, tvEnd, tvSearch;
    CardView cvPrev, cvNext;

    /**
     * Page window over res.getData(): prev is inclusive, next is exclusive, and they start as the
     * first fifteen entries.
     */
    int prev = 0, next = 15;

    /**
     * Latest successful reply. It is null before the first one, which the next card checks.
     */
    DirectIncomeResponse res;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_income);

        tableLayout = findViewById(R.id.table_main);

        imgBack = findViewById(R.id.imgBack);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        tvSearch = findViewById(R.id.tvSearch);
        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);


        imgBack.setOnClickListener(v -> {
            finish();
        });
        tvSearch.setOnClickListener(v -> {
            getDirectIncome();
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both pickers start on the current date from the device calendar.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(DirectIncome.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1. Month and day are
                                // written without zero padding, and this text is sent as-is on the
                                // next search.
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
                datePickerDialog = new DatePickerDialog(DirectIncome.this,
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
            // Steps back one page only when prev is above 0. From prev 30 and next 40, next
            // becomes 30 and prev becomes 15.
            if (prev < next && prev > 0) {
                next = prev;
                // The clamp keeps prev from going below 0.
                prev = (prev - 15 >= 0) ? prev - 15 : 0;

                setData();
            }
        });

        cvNext.setOnClickListener(v -> {

            // Steps forward only when a reply exists and entries remain beyond next. With 20
            // entries, 0–15 becomes 15–20, since next + 15 would exceed the size; at next 20 the
            // card does nothing.
            if (res != null && next > prev && next < res.getData().size()) {
                prev = next;
                next = next + 15 <= res.getData().size() ? next + 15 : res.getData().size();
                setData();
            }
        });
        // Runs the first search as soon as the screen opens, with the fields' initial text as the
        // date range.
        getDirectIncome();
    }

    private void getDirectIncome() {
        // Hidden again by whichever callback reports the outcome.
        showLoader();
        // The profile id is read from shared preferences; the start date is passed before the end
        // date.
        UserServices.getDirectIncome(MySharedpreferences.getInstance().get(DirectIncome.this, ConstantValues.ProfileId),
                tvStart.getText().toString(), tvEnd.getText().toString(), DirectIncome.this, DIRECT_INCOME);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int REQUEST_ID, Object request) {
        switch (REQUEST_ID) {
            case DIRECT_INCOME:
                // Hidden before checking success, so an error reply still clears the loader but
                // keeps the previous res and table.
                hideLoader();
                if (response.isSuccessful()) {
                    res = (DirectIncomeResponse) response.body();
                    // Each new reply shows its first page, whatever page was open before.
                    prev = 0;
                    next = 15;
                    setData();
                }
                break;
        }
    }

    private void setData() {
        // Rebuilds the table from nothing on every call: the header row first, then the rows from
        // prev up to next.
        tableLayout.removeAllViews();
        TableRow tbrow0 = new TableRow(DirectIncome.this);
        TextView tv1 = new TextView(DirectIncome.this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(20, 10, 20, 10);
        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv1);
        TextView tv2 = new TextView(DirectIncome.this);
        tv2.setText(" Date ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(20, 10, 20, 10);
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);
        TextView tv3 = new TextView(DirectIncome.this);
        tv3.setText(" User Id ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(20, 10, 20, 10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);
        TextView tv4 = new TextView(DirectIncome.this);
        tv4.setText(" Name ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(20, 10, 20, 10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);
        TextView tv5 = new TextView(DirectIncome.this);
        tv5.setText(" Income ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(20, 10, 20, 10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);
        TextView tv6 = new TextView(DirectIncome.this);
        tv6.setText(" Description ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(20, 10, 20, 10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);
        tbrow0.setPadding(10, 10, 10, 10);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);
        // When the list is empty only the header shows, and next keeps its value, which blocks the
        // next card through its size check.
        if (res.getData().size() > 0) {
            // Shortens the window for a list smaller than next; for example, 6 entries show
            // indices 0 to 5.
            if (res.getData().size() < next) {
                next = res.getData().size();

            }

            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(DirectIncome.this);
                TextView t1v = new TextView(DirectIncome.this);
                // Numbering uses the position in the full list, so the second page starts at 16.
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(DirectIncome.this);
                t2v.setText(res.getData().get(i).getDate());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(DirectIncome.this);
                t3v.setText(res.getData().get(i).getUserid());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(DirectIncome.this);
                t4v.setText(res.getData().get(i).getName());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(DirectIncome.this);
                t5v.setText(res.getData().get(i).getIncome());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(DirectIncome.this);
                t6v.setText(res.getData().get(i).getDesc());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);
                tbrow.setPadding(10, 10, 10, 10);
                // Even absolute indices get light grey and odd ones white, so the shading carries
                // across page boundaries; index 15 opens the second page in white.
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
        // On failure, res and the table stay as they were; only the loader is hidden.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int REQUEST_ID) {
        // No request went out, so clearing the loader is the only work left.
        hideLoader();
    }
}
