/*
 * Shows the user's rank position history in a table, fifteen rows per page. onCreate wires the
 * back, search and paging controls, then requests the data. getRankPosition sends the stored
 * profile id to UserServices, tagged RANK_POSITION. onResponse keeps the body in res, resets the
 * page window and calls setData, which rebuilds the table from res.getInfo().getData() for indices
 * prev up to next. Paging only moves that window over the stored list, and the network and failure
 * callbacks only hide the loader.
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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.RankPositionResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class RankPosition extends BaseActivity implements RetroAPICallback {
    /**
     * Sent with the request and matched in onResponse's switch.
     */
    public static final int RANK_POSITION = 1;
    TableLayout tableLayout;
    ImageView imgBack;
    TextView tvSearch;
    TextView tvStart, tvEnd;
    DatePickerDialog datePickerDialog;
    /**
     * Half-open window [prev, next) into the stored rank list; for example, page three is prev 30
     * and next 45, which shows serial numbers 31 to 45.
     */
    int prev = 0, next = 15;
    CardView cvPrev, cvNext;
    /**
     * Last successful response body; it stays null until the first reply, which the next button
     * checks before paging.
     */
    RankPositionResponse res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_position);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(v -> finish());

        // The request takes only the profile id, so a search reloads the same full list and
        // returns to the first page.
        tvSearch.setOnClickListener(v -> {
            getRankPosition();
        });

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);

        cvPrev.setOnClickListener(v -> {
            // Steps back only from a later page: the new window ends at the old start and begins
            // up to 15 rows earlier, never below 0. For example, prev 15 and next 22 become prev 0
            // and next 15.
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
            // Moves forward only after data has arrived and while rows remain past next; the new
            // end is capped at the list size. With 40 rows, prev 30 and next 45 would not occur
            // because setData already clamps next to 40, and a press at prev 15, next 30 gives
            // prev 30, next 40.
            if (res != null && next > prev && next < res.getInfo().getData().size()) {
                prev = next;
                if (next + 15 <= res.getInfo().getData().size())
                    next = next + 15;
                else
                    next = res.getInfo().getData().size();
                setData();
            }
        });

        // Requested after the paging listeners are set, so the buttons are ready when the first
        // reply draws the table.
        getRankPosition();
    }

    private void getRankPosition() {
        showLoader();
        // This activity is the callback, so the reply comes back through onResponse, onNoNetwork
        // or onFailure.
        UserServices.getRankPosition(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), this, RANK_POSITION);
    }

    @Override
    public void onNoNetwork(int apiIdentifier) {
        hideLoader();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int apiIdentifier, @Nullable Object obj) {

        // On failure the loader is hidden and the table from the previous successful load stays on
        // screen.
        hideLoader();
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int apiIdentifier, @Nullable Object obj) {
        switch (apiIdentifier) {
            case RANK_POSITION:
                hideLoader();
                // An unsuccessful HTTP reply only hides the loader, so res and the table keep
                // their previous contents.
                if (response.isSuccessful()) {

                    res = (RankPositionResponse) response.body();
                    // A fresh reply can differ in length, so the window goes back to the first
                    // fifteen rows.
                    prev = 0;
                    next = 15;

                    setData();
                }
                break;

        }
    }

    /**
     * Clears the table and draws a bold header row on grey, then one row per entry in [prev,
     * next). It dereferences res and its info block directly, so it runs only after a successful
     * response has been stored.
     */
    private void setData() {
        tableLayout.removeAllViews();
        TableRow tbrow0 = new TableRow(this);
        TextView tv = new TextView(this);
        tv.setText(" Sl.No ");
        tv.setTextColor(getColor(R.color.black));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(10, 10, 10, 10);
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv);
        TextView tv2 = new TextView(this);
        tv2.setText(" Total Value ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10, 10, 10, 10);
        tv2.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);
        TextView tv3 = new TextView(this);
        tv3.setText(" Position ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10, 10, 10, 10);
        tv3.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);
        TextView tv4 = new TextView(this);
        tv4.setText(" Date ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10, 10, 10, 10);
        tv4.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);
        TextView tv5 = new TextView(this);
        tv5.setText(" Active Status ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10, 10, 10, 10);
        tv5.setTypeface(tv.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);
        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);

        // An empty list leaves just the header row on screen.
        if (res.getInfo().getData().size() > 0) {

            // Clamps the window end for a short list: with 9 entries, next 15 becomes 9, so the
            // loop stops at the last entry.
            if (res.getInfo().getData().size() < next)
                next = res.getInfo().getData().size();

            for (int i = prev; i < next; i++) {

                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number is the absolute index plus one, so numbering continues across
                // pages.
                t1v.setText(i + 1 + "");
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                // Total value, rank, time and status are shown exactly as the response returns
                // them, with no formatting.
                t2v.setText(res.getInfo().getData().get(i).getTota_bv());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                t3v.setText(res.getInfo().getData().get(i).getRank());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getInfo().getData().get(i).getTr46_time());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getInfo().getData().get(i).getTr46_status());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);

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


}
