/*
 * Shows the logged-in profile's direct members in an eight-column table, fifteen rows per page.
 * onCreate wires the back, search and paging controls and starts the first fetch through
 * UserServices with the stored profile id. onResponse stores the parsed body in res, resets the
 * window to the first page and calls setData. setData rebuilds the whole table from res for the
 * half-open index window from prev up to next, and the paging buttons only move that window and
 * redraw, without fetching again. The loader shown before each fetch is hidden by whichever of the
 * three callbacks answers.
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
import com.project.fxgrow.ResponseModels.DirectReferralResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class DirectReferral extends BaseActivity implements RetroAPICallback {

    /**
     * Request code sent with the fetch and matched in onResponse; this activity sends only this
     * one code.
     */
    public static final int DIRECT_MEMBER = 1;
    TableLayout tableLayout;
    /**
     * Last successful response body; null until the first successful reply, and every table draw
     * reads from it.
     */
    DirectReferralResponse res;
    ImageView imgBack;
    CardView cvPrev, cvNext;
    TextView tvStart, tvEnd, tvSearch;
    DatePickerDialog datePickerDialog;
    /**
     * Start (inclusive) and end (exclusive) of the list indices on the current page; 0 and 15 give
     * the first page, and onResponse resets them there after each fetch.
     */
    int prev = 0;
    int next = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_referral);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvSearch = findViewById(R.id.tvSearch);
        imgBack.setOnClickListener(v -> finish());
        // Search re-fetches the whole list, and the page goes back to the first one when the reply
        // arrives.
        tvSearch.setOnClickListener(v -> getDirectReferral());

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);
        cvPrev.setOnClickListener(v -> {
            // prev rises above zero only after the next button has advanced, which itself needs
            // res, so this branch never draws before data exists. Example with 40 items on the
            // last page (prev 30, next 40): next becomes 30 and prev 15, so rows 16 to 30 show
            // again as a full page.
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
            // Advances only when rows remain past the current end. Example with 40 items: from
            // 15..30, prev becomes 30 and, since 45 exceeds 40, next is clamped to 40; after that
            // 40 < 40 fails and further taps do nothing.
            if (res != null && next > prev && next < res.getInfo().getData().size()) {
                prev = next;
                if (next + 15 <= res.getInfo().getData().size())
                    next = next + 15;
                else
                    next = res.getInfo().getData().size();
                setData();
            }
        });
        // Loads on opening; no data rows appear until the reply comes back.
        getDirectReferral();
    }

    private void getDirectReferral() {
        showLoader();
        // The profile id is read from shared preferences on every call, and the activity is passed
        // as the callback together with DIRECT_MEMBER so onResponse can tell which reply it is.
        UserServices.getDirectMember(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), this, DIRECT_MEMBER);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case DIRECT_MEMBER:
                // The loader is hidden whatever the status; an unsuccessful reply leaves res and
                // the table as they were.
                hideLoader();
                if (response.isSuccessful()) {
                    res = (DirectReferralResponse) response.body();
                    // Resets to the first page because the new list may be shorter than the window
                    // shown before.
                    this.prev = 0;
                    this.next = 15;
                    setData();
                }
                break;
        }
    }

    private void setData() {
        // Clears the previous page, header included, so each call redraws from scratch and
        // repeated calls never stack rows.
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
        tv2.setText(" Login Id ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10, 10, 10, 10);
        // Each header cell takes tv1's typeface as the base for its bold style.
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setText(" Login Name ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10, 10, 10, 10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);

        TextView tv4 = new TextView(this);
        tv4.setText(" Mobile ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10, 10, 10, 10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);

        TextView tv5 = new TextView(this);
        tv5.setText(" Joining Date ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10, 10, 10, 10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);

        TextView tv6 = new TextView(this);
        tv6.setText(" Position ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10, 10, 10, 10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);

        TextView tv7 = new TextView(this);
        tv7.setText(" Topup Date ");
        tv7.setTextColor(getColor(R.color.black));
        tv7.setGravity(Gravity.CENTER);
        tv7.setPadding(10, 10, 10, 10);
        tv7.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv7);

        TextView tv8 = new TextView(this);
        tv8.setText(" Topup Amount ");
        tv8.setTextColor(getColor(R.color.black));
        tv8.setGravity(Gravity.CENTER);
        tv8.setPadding(10, 10, 10, 10);
        tv8.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv8);

        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);

        // With an empty list only the header row remains.
        if (res.getInfo().getData().size() > 0) {
            // Trims the window end to the list size. With 10 items, the first page becomes 0..10
            // instead of 0..15, and this stored next also stops the next button from advancing.
            if (res.getInfo().getData().size() < next)
                next = res.getInfo().getData().size();
            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // Serial numbers are absolute positions in the list, not positions on the page, so
                // page two starts at 16.
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                t2v.setText(res.getInfo().getData().get(i).getUserid());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                t3v.setText(res.getInfo().getData().get(i).getName());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getInfo().getData().get(i).getMobile());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getInfo().getData().get(i).getDoj());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(this);
                t6v.setText(res.getInfo().getData().get(i).getPosition());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);
                TextView t7v = new TextView(this);
                t7v.setText(res.getInfo().getData().get(i).getTopdate());
                t7v.setTextColor(getColor(R.color.black));
                t7v.setGravity(Gravity.CENTER);
                t7v.setPadding(10, 10, 10, 10);
                tbrow.addView(t7v);
                TextView t8v = new TextView(this);
                t8v.setText(res.getInfo().getData().get(i).getTopamount());
                t8v.setTextColor(getColor(R.color.black));
                t8v.setGravity(Gravity.CENTER);
                t8v.setPadding(10, 10, 10, 10);
                tbrow.addView(t8v);
                tbrow.setPadding(10, 10, 10, 10);
                // Stripes follow the absolute index. Because pages hold an odd 15 rows, the first
                // row of page two (index 15) is white, while page one starts light grey.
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
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // Only hides the loader; res and the current table are kept, so the page already shown
        // stays visible.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
