/*
 * Shows the user's payout release records in a table, fifteen rows per page, for a date range
 * picked through two date dialogs. onCreate wires the back, search, date and paging controls and
 * sends the first request. getPayoutRelease passes the stored profile id and the text of the two
 * date labels to UserServices, tagged PAYOUT_RELEASE. onResponse keeps the body in res, resets the
 * page window and calls setData, which rebuilds the table for indices prev up to next. The paging
 * buttons move that window over res without a new request, and the network and failure callbacks
 * only hide the loader.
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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.PayoutReleaseResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class PayoutRelease extends BaseActivity implements RetroAPICallback {
    /**
     * Sent with the request and matched in onResponse's switch to route the reply to this screen's
     * handling.
     */
    public static final int PAYOUT_RELEASE = 1;

    TableLayout tableLayout;
    ImageView imgBack;
    TextView tvSearch;

    TextView tvStart, tvEnd;
    DatePickerDialog datePickerDialog;
    /**
     * Half-open window [prev, next) into res.getData() that setData draws; for example, page two
     * is prev 15 and next 30, which shows serial numbers 16 to 30.
     */
    int prev = 0, next = 15;
    CardView cvPrev, cvNext;
    /**
     * Last successful response body; it stays null until the first reply arrives, which is why the
     * next button checks it before paging.
     */
    PayoutReleaseResponse res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout_release);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(v -> finish());

        // Re-queries with whatever text the two date labels hold at the moment of the click.
        tvSearch.setOnClickListener(v -> {
            getPayoutRelease();
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on today's date each time, not on the date already shown in the
                // label.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(PayoutRelease.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so one is added; parts are not
                                // zero-padded, so month index 2 and day 5 end the text as "-3-5".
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
                datePickerDialog = new DatePickerDialog(PayoutRelease.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same zero-based month handling as the start label; this text
                                // becomes the end-date argument of the next request.
                                tvEnd.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, year, month, day);
                datePickerDialog.show();
            }
        });

        // The first load runs with whatever text the date labels start with, before any date has
        // been picked.
        getPayoutRelease();

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);

        cvPrev.setOnClickListener(v -> {
            // Acts only when not on the first page: the new window ends where the old one began
            // and starts up to 15 rows earlier, clamped at 0. For example, prev 30 and next 37
            // become prev 15 and next 30.
            if (prev < next && prev > 0) {
                next = prev;
                if (prev - 15 >= 0)
                    prev = prev - 15;
                else
                    prev = 0;
                setData();
            }
        });

        cvNext.setOnClickListener(v -> {
            // Advances only once data exists and rows remain past next; the new end is next + 15
            // or the list size, whichever is smaller. With 37 rows, prev 15 and next 30 become
            // prev 30 and next 37, and a further press does nothing because next equals the size.
            if (res != null && next > prev && next < res.getData().size()) {
                prev = next;
                if (next + 15 <= res.getData().size())
                    next = next + 15;
                else
                    next = res.getData().size();
                setData();
            }
        });

    }

    /**
     * Clears the table and draws a bold header row on grey, then one row per entry in [prev,
     * next). It reads res without a null check, so it is reached only after a successful response
     * or after a paging step that follows one.
     */
    private void setData() {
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
        tv2.setText(" Name/User Id ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10, 10, 10, 10);
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);
        TextView tv3 = new TextView(this);
        tv3.setText(" Received Amount ");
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
        tv5.setText(" Approve Date ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10, 10, 10, 10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);
        TextView tv6 = new TextView(this);
        tv6.setText(" Status ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10, 10, 10, 10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);
        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);


        // An empty list leaves just the header row on screen.
        if (res.getData().size() > 0) {

            // Clamps the window end for a short list: with 7 entries, next 15 becomes 7, so the
            // loop never reads past the list.
            if (res.getData().size() < next)
                next = res.getData().size();

            for (int i = prev; i < next; i++) {

                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number is the absolute index plus one, so numbering continues across
                // pages instead of restarting at 1.
                t1v.setText(i + 1 + "");
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                // Name and user id share one cell, joined by a slash.
                t2v.setText(res.getData().get(i).getName() + "/" + res.getData().get(i).getUserid());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                // Amount, description, date and status are shown exactly as the response returns
                // them, with no formatting.
                t3v.setText(res.getData().get(i).getAmount());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getData().get(i).getDesc());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getData().get(i).getDate());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(this);
                t6v.setText(res.getData().get(i).getStatus());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);

                tbrow.setPadding(10, 10, 10, 10);

                //alternate row color
                if (i % 2 == 0) {
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                } else {
                    tbrow.setBackgroundColor(getColor(R.color.white));

                }

                tableLayout.addView(tbrow);
            }
        }
    }

    private void getPayoutRelease() {
        showLoader();
        // This activity is the callback, so the reply comes back through onResponse, onNoNetwork
        // or onFailure.
        UserServices.getPayoutRelease(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), tvStart.getText().toString(), tvEnd.getText().toString(), this, PAYOUT_RELEASE);
    }

    @Override
    public void onNoNetwork(int apiIdentifier) {
        hideLoader();
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int apiIdentifier, @Nullable Object obj) {
        switch (apiIdentifier) {
            case PAYOUT_RELEASE:
                hideLoader();
                // An unsuccessful HTTP reply only hides the loader, so res and the table keep
                // their previous contents.
                if (response.isSuccessful()) {

                    res = (PayoutReleaseResponse) response.body();
                    // A new search can return a different number of rows, so the window goes back
                    // to the first page before drawing.
                    prev = 0;
                    next = 15;
                    setData();

                }
                break;

        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int apiIdentifier, @Nullable Object obj) {

        // On failure the loader is hidden and the table from the previous successful load stays on
        // screen.
        hideLoader();

    }
}
