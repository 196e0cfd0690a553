/*
 * Shows a top-up report as a table, 15 rows per page, for the profile id read from shared
 * preferences at creation. The "Title" intent extra picks the request: "Topup Report" in any
 * letter case calls getTopupReport, and any other title calls getTopupByReport. Both requests use
 * one request code, and the Search button repeats the same choice. onResponse keeps the parsed
 * response in res, resets the window to the first page and calls setData, which rebuilds the table
 * for rows prev to next. The previous and next cards only move that window over res, without
 * fetching again.
 */
package com.project.fxgrow.Activities;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.TopupReportResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class TopupReports extends BaseActivity implements RetroAPICallback {

    TableLayout tableLayout;
    ImageView imgBack;
    TextView tvStart, tvEnd, tvSearch, tvTitle;
    DatePickerDialog datePickerDialog;

    CardView cvPrev, cvNext;
    String title;
    ImageView imgNoData;

    /**
     * Both report requests share this code, so onResponse handles either one the same way and
     * casts its body to TopupReportResponse.
     */
    public static final int TOPUP_REPORT = 1;
    /**
     * Read once in onCreate and reused by every request, so a change to the stored id shows only
     * after the screen is created again.
     */
    String profileId;
    TopupReportResponse res;

    /**
     * Half-open window [prev, next) into the list in res; 0..15 is the first page, and setData
     * lowers next to the list size when the list is shorter.
     */
    int prev = 0;
    int next = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup_reports);

        profileId = MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId);
        tableLayout = findViewById(R.id.table_main);
        tvTitle = findViewById(R.id.tvTitle);
        imgBack = findViewById(R.id.imgBack);
        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(v -> finish());

        // The title both labels the screen and picks the report, so the launching intent must
        // supply it: equalsIgnoreCase is called on it directly.
        title = getIntent().getStringExtra("Title");
        tvTitle.setText(title);

        // Only a case-insensitive match of "Topup Report" loads getTopupReport; every other title
        // loads getTopupByReport.
        if (title.equalsIgnoreCase("Topup Report"))
            getTopupReport();
        else getTopupByReport();

        // Search repeats the title-based choice, and onResponse then resets the window to the
        // first page.
        tvSearch.setOnClickListener(v -> {

            if (title.equalsIgnoreCase("Topup Report"))
                getTopupReport();
            else getTopupByReport();
        });

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);

        cvPrev.setOnClickListener(v -> {

            // Steps back only after a forward step. For example, window 30..40 becomes 15..30: the
            // old start becomes the end and the start drops by 15, floored at 0.
            if (prev < next && prev > 0) {
                next = prev;

                if ((prev - 15) >= 0) prev -= 15;
                else prev = 0;

                setData();
            }
        });

        cvNext.setOnClickListener(v -> {
            // Steps forward only while rows remain past next. With 40 rows the window goes 0..15,
            // then 15..30, then 30..40, because 45 would pass the size. After that next equals the
            // size, so further taps do nothing.
            if (res != null && next > prev && next < res.getInfo().getData().size()) {
                prev = next;

                if ((next + 15) <= res.getInfo().getData().size()) next += 15;
                else next = res.getInfo().getData().size();

                setData();
            }
        });


    }

    private void setData() {

        // Clearing first makes each call draw the header and one page from scratch instead of
        // adding to the old rows.
        tableLayout.removeAllViews();
        TableRow tbrow0 = new TableRow(this);

        TextView tv1 = new TextView(this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(20, 10, 20, 10);
        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv1);

        TextView tv2 = new TextView(this);
        tv2.setText(" User Id ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(20, 10, 20, 10);
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setText(" Name ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(20, 10, 20, 10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);

        TextView tv4 = new TextView(this);
        tv4.setText(" Package ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(20, 10, 20, 10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);

        TextView tv5 = new TextView(this);
        tv5.setText(" Amount ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(20, 10, 20, 10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);

        TextView tv6 = new TextView(this);
        tv6.setText(" Date ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(20, 10, 20, 10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);

        tbrow0.setPadding(10, 10, 10, 10);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);

        // An empty list shows only the header and leaves next at 15; the next button stays
        // inactive because 15 is not below 0.
        if (res.getInfo().getData().size() > 0) {

            // Trims a short page, e.g. a list of 9 rows gives the window 0..9.
            if (res.getInfo().getData().size() < next) next = res.getInfo().getData().size();


            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number is the absolute position i + 1, so the second page continues
                // from 16.
                t1v.setText(i + 1 + "");
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);

                TextView t2v = new TextView(this);
                t2v.setText(res.getInfo().getData().get(i).getOr_m_user_id());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);

                TextView t3v = new TextView(this);
                t3v.setText(res.getInfo().getData().get(i).getOr_m_name());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);

                TextView t4v = new TextView(this);
                t4v.setText(res.getInfo().getData().get(i).getM_pack_name());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);

                TextView t5v = new TextView(this);
                t5v.setText(res.getInfo().getData().get(i).getM_pack_fee());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);

                TextView t6v = new TextView(this);
                t6v.setText(res.getInfo().getData().get(i).getTr_date());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);

                tbrow.setPadding(10, 10, 10, 10);

                // Striping uses the absolute index, so a row keeps its colour on any page; index 0
                // is light grey.
                if (i % 2 == 0)
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                else tbrow.setBackgroundColor(getColor(R.color.white));

                tableLayout.addView(tbrow);
            }

        }


    }

    private void getTopupByReport() {
        showLoader();
        // Sends two empty strings along with the profile id. It shares the callback and request
        // code with getTopupReport, so its result reaches the same handling in onResponse.
        UserServices.getTopupByReport(profileId, "", "", this, TOPUP_REPORT);
    }

    private void getTopupReport() {
        showLoader();
        UserServices.getTopupReport(profileId, this, TOPUP_REPORT);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case TOPUP_REPORT: {
                // The loader is hidden before the success check, so an unsuccessful response also
                // ends loading but leaves res and the table unchanged.
                hideLoader();
                if (response.isSuccessful()) {
                    res = (TopupReportResponse) response.body();
                    prev = 0;
                    next = 15;
                    setData();
                }
            }
            break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // Failure and no network only hide the loader; rows loaded earlier stay on screen.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
