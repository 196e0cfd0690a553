/*
 * Shows the logged-in user's wallet transactions for a chosen date range, 15 rows per page, in a
 * table that is built in code. onCreate wires the views, two date pickers, the search button and
 * the paging cards, and then requests data at once. getMainWallet sends the stored profile id and
 * the two date texts through UserServices, with this activity as the callback. onResponse stores
 * the result in res, resets the page window and calls setData, which rebuilds the table for the
 * rows from index prev up to, but not including, next.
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
import com.project.fxgrow.ResponseModels.MainWalletResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Network results come back through the RetroAPICallback methods, which tell requests apart by the
 * request code passed to UserServices.
 */
public class MainWallet extends BaseActivity implements RetroAPICallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wallet);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(v -> {
            finish();
        });

        // Searching re-queries with whatever the two date labels show at that moment, and
        // onResponse then jumps back to the first page.
        tvSearch.setOnClickListener(v -> {
            getMainWallet();
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // calender class's instance and get current date , month and year from calender
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based, and DatePickerDialog expects the same zero-based
                // month, so the value is passed on unchanged.
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(MainWallet.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so 1 is added, and nothing is
                                // zero-padded: monthOfYear 2 and dayOfMonth 5 produce
                                // "<year>-3-5".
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
                datePickerDialog = new DatePickerDialog(MainWallet.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same format as the start date: month plus one, with no padding.
                                tvEnd.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();
            }
        });

        // The first load uses whatever text the date labels hold in the layout, because the user
        // has not picked a date yet.
        getMainWallet();

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);

        cvPrev.setOnClickListener(v -> {
            // The button moves back only when the window is not already at the start. With 40 rows
            // on the last page 30..40, next becomes 30 and prev becomes 15. On the first page prev
            // is 0, so nothing happens.
            if (prev < next && prev > 0) {
                next = prev;
                // This clamps at zero, so prev never goes negative.
                if (prev - 15 >= 0) {
                    prev = prev - 15;
                } else prev = 0;
                setData();
            }
        });


        cvNext.setOnClickListener(v -> {
            // res stays null until a successful response arrives, and next < size means rows
            // remain after this page. With 40 rows and the window at 15..30, prev becomes 30 and
            // next becomes 40.
            if (res != null && next > prev && next < res.getData().size()) {
                prev = next;
                // Adding 15 would run past the list, so the window is clamped to the last row.
                // That makes next equal size, which blocks any further forward move.
                if (next + 15 <= res.getData().size()) {
                    next = next + 15;
                } else next = res.getData().size();
                setData();
            }
        });

    }

    TableLayout tableLayout;
    ImageView imgBack;

    TextView tvStart, tvEnd, tvSearch;
    DatePickerDialog datePickerDialog;

    MainWalletResponse res;

    CardView cvPrev, cvNext;
    /**
     * These two fields hold a half-open window of indices into res.getData(). The page size of 15
     * is written out separately in both paging listeners and in onResponse.
     */
    int prev = 0, next = 15;

    /**
     * Clears the table, then adds one header row and the data rows of the current window. It reads
     * res, so it must only run after onResponse has set res.
     */
    private void setData() {
        // The header row is rebuilt on every call, so removing all views first keeps a duplicate
        // header out of the table.
        tableLayout.removeAllViews();
        //1st row of table layout
        TableRow tbrow0 = new TableRow(this);


        TextView tv1 = new TextView(this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(10, 10, 10, 10);
        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv1);

        TextView tv2 = new TextView(this);
        tv2.setText(" Date ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10, 10, 10, 10);
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setText(" User Id ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10, 10, 10, 10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);

        TextView tv4 = new TextView(this);
        tv4.setText(" Name ");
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
        tv6.setText(" Credit ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10, 10, 10, 10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);

        TextView tv7 = new TextView(this);
        tv7.setText(" Debit ");
        tv7.setTextColor(getColor(R.color.black));
        tv7.setGravity(Gravity.CENTER);
        tv7.setPadding(10, 10, 10, 10);
        tv7.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv7);


        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);

        // An empty list leaves only the header row on screen.
        if (res.getData().size() > 0) {
            // Shrinks next when the list is shorter than the window, so the loop cannot index past
            // the end. For example, 7 rows give next = 7. The shrunk value stays in the field,
            // which the next button then reads.
            if (res.getData().size() < next) {
                next = res.getData().size();
            }
            // only the rows of the current page
            for (int i = prev; i < next; i++) {

                TableRow tbrow = new TableRow(this);

                TextView t1v = new TextView(this);
                // The serial number is based on the absolute index, so the second page starts at
                // 16 and not at 1.
                t1v.setText(i + 1 + "");
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);

                TextView t2v = new TextView(this);
                t2v.setText(res.getData().get(i).getDate());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);

                TextView t3v = new TextView(this);
                t3v.setText(res.getData().get(i).getUserid());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);

                TextView t4v = new TextView(this);
                t4v.setText(res.getData().get(i).getName());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);

                TextView t5v = new TextView(this);
                t5v.setText(res.getData().get(i).getDesc());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);


                TextView t6v = new TextView(this);
                t6v.setText(res.getData().get(i).getCredit());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);

                TextView t7v = new TextView(this);
                t7v.setText(res.getData().get(i).getDebit());
                t7v.setTextColor(getColor(R.color.black));
                t7v.setGravity(Gravity.CENTER);
                t7v.setPadding(10, 10, 10, 10);
                tbrow.addView(t7v);


                tbrow.setPadding(10, 10, 10, 10);
                // Stripes follow the absolute index. Because 15 is odd, the second page starts
                // with row 15 in white, not light grey.
                if (i % 2 == 0) {
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                } else {
                    tbrow.setBackgroundColor(getColor(R.color.white));
                }
                tableLayout.addView(tbrow);
            }
        }
    }

    /**
     * Shows the loader before the request, and every callback path hides it again.
     */
    private void getMainWallet() {
        showLoader();
        // Sends the profile id kept in shared preferences and the two date labels exactly as
        // displayed. MAIN_WALLET comes back as requestCode in onResponse.
        UserServices.getMainWallet(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId)
                , tvStart.getText().toString(), tvEnd.getText().toString()
                , this, MAIN_WALLET);
    }

    public static final int MAIN_WALLET = 1;

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object flag) {
        switch (requestCode) {
            case MAIN_WALLET:
                hideLoader();
                // An unsuccessful HTTP response leaves the earlier res and the table as they were,
                // and only the loader is hidden.
                if (response.isSuccessful()) {
                    res = (MainWalletResponse) response.body();
                    // A new result always starts again at the first page, 0..15.
                    prev = 0;
                    next = 15;
                    setData();
                }

                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object flag) {
        // A failed call only hides the loader, and the table keeps its earlier content.
        hideLoader();

    }

    @Override
    public void onNoNetwork(int requestCode) {
        // With no network the request is not answered, so only the loader is cleared.
        hideLoader();
    }
}
