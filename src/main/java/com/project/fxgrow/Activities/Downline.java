/*
 * Fetches the logged-in profile's downline members and shows them in a five-column table, fifteen
 * rows per page, with a name/id pair for each member and for their sponsor. onCreate starts the
 * fetch and then wires the paging buttons. onResponse keeps the body in res, resets the window to
 * the first page and calls setData, which rebuilds the table for the indices from prev up to next.
 * Paging only moves that window and redraws from the stored list, with no new request.
 */
package com.project.fxgrow.Activities;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.DownlineReportResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class Downline extends BaseActivity implements RetroAPICallback {

    /**
     * Request code for the downline call, matched in onResponse.
     */
    public static final int DOWNLINE = 1;
    TableLayout tableLayout;
    DownlineReportResponse res;
    ImageView imgBack;
    CardView cvPrev, cvNext;
    TextView tvStart, tvEnd, tvSearch;
    DatePickerDialog datePickerDialog;
    /**
     * Window bounds: prev is the first index shown and next is one past the last; 0 and 15 give
     * the first page.
     */
    int prev = 0;
    int next = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvSearch = findViewById(R.id.tvSearch);
        imgBack.setOnClickListener(v -> finish());
        tvSearch.setOnClickListener(v -> getDownline());
        // The fetch starts before the paging buttons are looked up. Their handlers do nothing
        // until res is set, because next checks res and prev needs prev above zero.
        getDownline();
        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);
        cvPrev.setOnClickListener(v -> {
            // prev above zero means the window has moved at least once. Stepping back sets next to
            // the old start and prev 15 earlier, clamped at 0, so 15..30 becomes 0..15.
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
            // Moves forward only if items remain past next. With 20 items, 0..15 becomes 15..20
            // because 30 is clamped to the size.
            if (res != null && next > prev && next < res.getInfo().getData().size()) {
                prev = next;
                if (next + 15 <= res.getInfo().getData().size())
                    next = next + 15;
                else
                    next = res.getInfo().getData().size();
                setData();
            }
        });
    }

    private void getDownline() {
        showLoader();
        // Sends the stored profile id with an empty string as the second argument; the reply comes
        // back to this activity under DOWNLINE.
        UserServices.getDownline(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), "", this, DOWNLINE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case DOWNLINE:
                hideLoader();
                if (response.isSuccessful()) {
                    res = (DownlineReportResponse) response.body();
                    // Every successful reply restarts at the first page, so the window cannot
                    // point past a shorter new list.
                    this.prev = 0;
                    this.next = 15;
                    setData();
                }
                break;
        }
    }

    private void setData() {
        // Removing all views first means the header is rebuilt too, and the table only ever holds
        // the current page.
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
        tv2.setText(" Login Id/Name ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10, 10, 10, 10);
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setText(" Joining Date ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10, 10, 10, 10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);

        TextView tv4 = new TextView(this);
        tv4.setText(" Topup Date ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10, 10, 10, 10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);

        TextView tv5 = new TextView(this);
        tv5.setText(" Sponsor Id/Name ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10, 10, 10, 10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);

        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);

        if (res.getInfo().getData().size() > 0) {
            // Clamps next so get(i) stays inside the list on a short last page; the next button
            // compares against this stored value.
            if (res.getInfo().getData().size() < next)
                next = res.getInfo().getData().size();
            // Logs the window actually drawn, after clamping.
            Log.d("", "setData: " + prev + ", " + next);
            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // Numbering is absolute, so the first row of the page 15..30 reads 16.
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                // Shows the name, then the id, joined by a slash; string concatenation renders a
                // null field as the text null.
                t2v.setText(res.getInfo().getData().get(i).getName() + "/" + res.getInfo().getData().get(i).getUserid());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                t3v.setText(res.getInfo().getData().get(i).getDoj());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getInfo().getData().get(i).getTopdate());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getInfo().getData().get(i).getSponsorname() + "/" + res.getInfo().getData().get(i).getSponsorid());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);
                tbrow.setPadding(10, 10, 10, 10);
                // Striping uses the absolute index i, so the colours do not restart with each
                // page.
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
        // Failure and no-network both only hide the loader and leave any earlier table in place.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
