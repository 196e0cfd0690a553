/*
 * Shows a paged table of ledger rows for the signed-in profile, fetched for the start and end
 * dates the user picks. onCreate wires the views and fires the first fetch. getTopupWalletReport
 * sends the request, onResponse stores the reply in res and resets the page window, and setData
 * redraws the table from res. prev and next form a shared half-open index window [prev, next) into
 * the reply's data list, which the Previous and Next cards move in steps of 15 before calling
 * setData again. Failed or offline calls only hide the loader, leaving the last table in place.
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
import com.project.fxgrow.ResponseModels.WalletWdlReportResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class TopupWalletReport extends BaseActivity implements RetroAPICallback {
    ImageView imgBack, imgNoData;
    TextView tvTitle;
    TextView tvStart, tvEnd, tvSearch;
    public static final int TOPUP_WALLET_REPORT = 1;
    /**
     * Half-open window of list indices shown on the current page; 15 is the page size used by
     * every paging step below.
     */
    int prev = 0, next = 15;
    CardView cvPrev, cvNext;
    String profileId, title;
    TableLayout tableLayout;

    /**
     * Reassigned on each date tap; both date views share this one field, so it only ever refers to
     * the most recently opened dialog.
     */
    DatePickerDialog datePickerDialog;

    /**
     * Last successful reply; null until the first response arrives, which is why the Next handler
     * checks it.
     */
    WalletWdlReportResponse res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup_wallet_report);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);

        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(v -> finish());

        // Searching re-fetches with whatever text the two date views hold now; the window is reset
        // to the first page when the reply lands.
        tvSearch.setOnClickListener(v -> {

            getTopupWalletReport();
        });

        tvStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The dialog opens on today's date taken from the device clock.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(TopupWalletReport.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // The picker's month is zero-based, hence the +1; parts are not
                                // zero-padded, so month index 2 and day 5 yield year-3-5, and that
                                // text is what gets sent as the start date.
                                tvStart.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();

            }
        });

        tvEnd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(TopupWalletReport.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // Same format as the start date; this text becomes the end-date
                                // argument of the next search.
                                tvEnd.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();

            }
        });

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);
        cvPrev.setOnClickListener(v -> {
            // prev > 0 can only hold after a Next step, which itself required res to be set, so
            // setData has data here. Example with 40 rows on the page 15–30: next becomes 15 and
            // prev becomes 0, showing rows 1–15. The clamp to 0 keeps a window starting below 15
            // from going negative.
            if (prev < next && prev > 0) {

                next = prev;
                if ((prev - 15) >= 0)
                    prev = prev - 15;
                else
                    prev = 0;
                setData();
            }
        });
        cvNext.setOnClickListener(v -> {
            // Moves forward only while rows remain past next. Example with 40 rows: 0–15, then
            // 15–30, then 30–40, since 30+15 exceeds 40 and next is clamped to the list size;
            // after that next equals 40 and further taps do nothing.
            if (res != null && next > prev && next < res.getInfo().getData().size()) {

                prev = next;
                if ((next + 15) <= res.getInfo().getData().size())
                    next = next + 15;
                else
                    next = res.getInfo().getData().size();
                setData();
            }
        });
        // Initial fetch on open, using the date views' starting text.
        getTopupWalletReport();


    }


    /**
     * Reads the profile id from shared preferences on each call and passes this activity as the
     * callback, tagged with TOPUP_WALLET_REPORT so onResponse can route it.
     */
    private void getTopupWalletReport() {
        showLoader();
        UserServices.getTopupRprt(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), tvStart.getText().toString(), tvEnd.getText().toString(), this, TOPUP_WALLET_REPORT);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // Only the one request code is handled; an unsuccessful HTTP status leaves res and the
        // table as they were.
        switch (requestCode) {
            case TOPUP_WALLET_REPORT:
                hideLoader();
                if (response.isSuccessful()) {
                    res = (WalletWdlReportResponse) response.body();
                    // A new reply always starts on the first page, so a window from an earlier,
                    // longer result can't point past the new list.
                    prev = 0;
                    next = 15;
                    setData();
                }
                break;
        }
    }

    /**
     * Clears and rebuilds the whole table: a bold header row, then one row per index in [prev,
     * next). Requires res to be non-null.
     */
    private void setData() {
        tableLayout.removeAllViews();
        TableRow tbrow0 = new TableRow(this);
        TextView tv1 = new TextView(this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(10, 10, 10, 10);
        // All header cells reuse tv1's typeface, set bold here.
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
        tv4.setText(" Description ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10, 10, 10, 10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);
        TextView tv5 = new TextView(this);
        tv5.setText(" Credit ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10, 10, 10, 10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);
        TextView tv6 = new TextView(this);
        tv6.setText(" Debit ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10, 10, 10, 10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);
        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));

        tableLayout.addView(tbrow0);
        // With an empty list only the header is drawn and next stays unchanged.
        if (res.getInfo().getData().size() > 0) {
            // Clamps a short first page, e.g. 9 rows turns the window 0–15 into 0–9.
            if (res.getInfo().getData().size() < next)
                next = res.getInfo().getData().size();

            for (int i = prev; i < next; i++) {

                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // Serial numbers are absolute positions in the whole list, so the second page
                // starts at 16, not 1.
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                t2v.setText(res.getInfo().getData().get(i).getLEDGER_DATE());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                t3v.setText(res.getInfo().getData().get(i).getLEDGER_USERID());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getInfo().getData().get(i).getLEDGER_DESC());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);

                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getInfo().getData().get(i).getLEDGER_CR());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);

                tbrow.addView(t5v);

                TextView t6v = new TextView(this);
                t6v.setText(res.getInfo().getData().get(i).getLEDGER_DR());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);


                tbrow.setPadding(10, 10, 10, 10);

                // Shading follows the absolute index, so even indices are light grey across pages
                // regardless of where a page starts.
                if (i % 2 == 0)
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                else
                    tbrow.setBackgroundColor(getColor(R.color.white));
                tableLayout.addView(tbrow);

            }
        }
    }


    /**
     * Hides the loader only; res and the table keep their previous state.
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
