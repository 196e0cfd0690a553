/*
 * Shows the stored profile's per-level business figures as a table, 15 rows per page. getTeamLevel
 * requests the data for the profile id in shared preferences, with this activity as the callback.
 * onResponse keeps the parsed response in res, resets the window to the first page and calls
 * setData. setData rebuilds the whole table from res for rows prev (inclusive) to next
 * (exclusive). The previous and next cards only move that window and redraw, without fetching
 * again, so paging relies on res already being loaded.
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
import com.project.fxgrow.ResponseModels.TeamLevelResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class TeamLevelBusiness extends BaseActivity implements RetroAPICallback {

    TableLayout tableLayout;
    ImageView imgBack;
    TextView tvStart, tvEnd, tvSearch;
    DatePickerDialog datePickerDialog;

    CardView cvPrev, cvNext;

    /**
     * Request code passed to UserServices and matched in onResponse, which sends the callback to
     * this screen's handling.
     */
    public static final int TEAM_LEVEL = 1;
    TeamLevelResponse res;

    /**
     * prev and next mark the shown page as the half-open index range [prev, next) into the
     * response list; 0..15 is the first page, and setData lowers next to the list size when the
     * list is shorter.
     */
    int prev = 0;
    int next = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_level_business);

        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(v -> finish());

        // Search fetches again from the server, and onResponse then goes back to the first page.
        tvSearch.setOnClickListener(v -> getTeamLevel());

        getTeamLevel();

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);

        cvPrev.setOnClickListener(v -> {

            // prev > 0 only after at least one forward step, which needs res loaded; on the first
            // page a tap does nothing. For example, window 30..40 becomes 15..30: the old start
            // becomes the end and the start drops by 15, floored at 0.
            if (prev < next && prev > 0) {
                next = prev;

                if ((prev - 15) >= 0) prev -= 15;
                else prev = 0;

                setData();
            }
        });

        cvNext.setOnClickListener(v -> {
            // Moves only while rows remain past the current end. With 40 rows the window goes
            // 0..15, then 15..30, then 30..40, because 45 would pass the size. At 30..40 next
            // equals the size, so further taps do nothing.
            if (res != null && next > prev && next < res.getInfo().getData().size()) {
                prev = next;

                if ((next + 15) <= res.getInfo().getData().size()) next += 15;
                else next = res.getInfo().getData().size();

                setData();
            }
        });

    }

    private void getTeamLevel() {
        showLoader();
        UserServices.getTeamLevel(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), this, TEAM_LEVEL);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case TEAM_LEVEL: {
                hideLoader();
                if (response.isSuccessful()) {
                    res = (TeamLevelResponse) response.body();
                    // A fresh response always starts at the first page, whatever window was shown
                    // before.
                    prev = 0;
                    next = 15;
                    setData();
                }
            }
            break;
        }
    }

    private void setData() {
        // The table is cleared and the header rebuilt on each call, so repeated calls never stack
        // rows.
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
        tv2.setText(" Level ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10, 10, 10, 10);
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setText(" Business ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10, 10, 10, 10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);

        tbrow0.setPadding(0, 10, 0, 0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);

        // An empty list shows only the header and leaves next at 15. The next button then stays
        // inactive, because 15 is not below a size of 0.
        if (res.getInfo().getData().size() > 0) {

            // Trims a short page, e.g. 7 rows gives the window 0..7.
            if (res.getInfo().getData().size() < next) next = res.getInfo().getData().size();

            Log.d("", "setData: " + prev + ", " + next);

            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number is the absolute position, so the second page starts at 16
                // rather than 1.
                t1v.setText(i + 1 + "");
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);

                TextView t2v = new TextView(this);
                t2v.setText(res.getInfo().getData().get(i).getLevel_id());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);

                TextView t3v = new TextView(this);
                t3v.setText(res.getInfo().getData().get(i).getBv());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);
                tbrow.setPadding(10, 10, 10, 10);

                // Striping follows the absolute index, so a row keeps the same colour whichever
                // page shows it; index 0 is light grey.
                if (i % 2 == 0)
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                else tbrow.setBackgroundColor(getColor(R.color.white));

                tableLayout.addView(tbrow);
            }

        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // On failure only the loader is hidden; res and the table keep whatever was last loaded.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
