/*
 * Shows a paged table of ledger entries fetched from the server for the saved profile id between
 * two user-chosen dates. It calls getLevelGenBonus once when the screen is created and again on
 * each search tap; that method shows a loader and sends the request with code LEVEL_GENERATION.
 * onResponse stores the reply in res, resets the view to the first 15 rows and calls setData. The
 * prev and next fields form a half-open index window [prev, next) over res.getInfo(); the two
 * cards slide it by 15, and setData redraws the header plus only the rows inside it. The failure
 * and no-network callbacks only hide the loader.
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
import com.project.fxgrow.ResponseModels.LevelGenerationResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class LevelGenBonus extends BaseActivity implements RetroAPICallback {
    ImageView imgBack;
    TableLayout tableLayout;
    TextView tvSearch;
    TextView tvStart;
    TextView tvEnd;
    /**
     * Request code handed to UserServices and matched in onResponse so the reply is routed to this
     * screen's handling.
     */
    public static final int LEVEL_GENERATION = 1;
    CardView cvPrev;
    CardView cvNext;
    /**
     * prev is the first row index shown (inclusive) and next is the end index (exclusive), so a
     * page holds at most 15 rows.
     */
    int prev = 0;
    int next = 15;
    DatePickerDialog datePickerDialog;
    /**
     * Holds the last successful reply. It is null until the first one arrives, which is why the
     * next button checks it before reading the list.
     */
    LevelGenerationResponse res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_gen_bonus);

        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(view -> finish());

        tvSearch.setOnClickListener(view -> {
            // Search repeats the same request as onCreate, sending whatever text the two date
            // views hold at the moment of the tap.
            getLevelGenBonus();
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker always opens on today's date; a date chosen earlier is not read back
                // into the dialog.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(LevelGenBonus.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero based, so one is added; the parts are
                                // not zero padded, so month index 2 and day 5 give year-3-5.
                                tvStart.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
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
                datePickerDialog = new DatePickerDialog(LevelGenBonus.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Same formatting as the start date, written into the end date
                                // view instead.
                                tvEnd.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();
            }
        });

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);
        cvPrev.setOnClickListener(view -> {
            // Steps back only when the window does not already start at row 0. For example, a
            // window of [30,45) becomes [15,30); after a short last page [30,37), the window also
            // becomes [15,30).
            if (prev<next&&prev>0){
                next = prev;
                // Clamps at zero so the window can never start at a negative index.
                if(prev-15>=0){
                    prev = prev - 15;
                }else {
                    prev = 0;
                }
                setData();
            }
        });
        cvNext.setOnClickListener(view -> {
            // Steps forward only once a reply exists and rows remain past next. With 37 rows the
            // window moves [0,15) to [15,30) to [30,37) using the clamp below; at [30,37) next
            // equals the size, so further taps do nothing.
            if (res!=null&&next>prev&&next<res.getInfo().size()){
                prev = next;
                if(next+15<=res.getInfo().size()){
                    next = next + 15;
                }else {
                    next = res.getInfo().size();
                }
                setData();
            }
        });

        getLevelGenBonus();
    }

    private void getLevelGenBonus() {
        showLoader();
        // Sends the saved profile id and the raw text of both date views, with this activity as
        // the callback.
        UserServices.getLvlGenerationBonus(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId),tvStart.getText().toString(), tvEnd.getText().toString(),this,LEVEL_GENERATION);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode){
            case LEVEL_GENERATION:
                // The loader is hidden before the success check, so a non-success HTTP status also
                // clears it; the table then keeps its old contents.
                hideLoader();
                if (response.isSuccessful()){
                    res = (LevelGenerationResponse)response.body();
                    // A new reply always restarts at the first page, because the old indices may
                    // lie beyond the new list.
                    prev = 0;
                    next = 15;
                    setData();

                }
                break;
        }
    }

    /**
     * Rebuilds the table from scratch each time: a bold grey header of seven columns, then one row
     * per entry in [prev, next). It reads res without a null check, so it is only called after a
     * reply is stored.
     */
    private void setData() {
        // Clearing first keeps repeated page turns from stacking old rows under new ones.
        tableLayout.removeAllViews();
        TableRow tbrow0 = new TableRow(this);
        TextView tv1 = new TextView(this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(10,10,10,10);
        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv1);
        TextView tv2 = new TextView(this);
        tv2.setText(" User Id ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10,10,10,10);
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv2);
        TextView tv3 = new TextView(this);
        tv3.setText(" User Name ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10,10,10,10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv3);
        TextView tv4 = new TextView(this);
        tv4.setText(" Reference Id ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10,10,10,10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv4);
        TextView tv5 = new TextView(this);
        tv5.setText(" Description ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10,10,10,10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv5);
        TextView tv6 = new TextView(this);
        tv6.setText(" Income ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10,10,10,10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv6);
        TextView tv7 = new TextView(this);
        tv7.setText(" Date ");
        tv7.setTextColor(getColor(R.color.black));
        tv7.setGravity(Gravity.CENTER);
        tv7.setPadding(10,10,10,10);
        tv7.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tbrow0.addView(tv7);
        tbrow0.setPadding(0,10,0,0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);

        // An empty list leaves only the header row on screen.
        if (res.getInfo().size()>0){
            // Clamps the end index to the list size and stores it in next, so the first page of a
            // 7-row list shows [0,7) and the next button then stays inactive.
            if (res.getInfo().size()<next)
                next = res.getInfo().size();
            for (int i = prev;i<next;i++){
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number is the absolute index plus one, so numbering continues across
                // pages; the second page starts at 16.
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10,10,10,10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                t2v.setText(res.getInfo().get(i).getLEDGER_USERID());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10,10,10,10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);

                t3v.setText(res.getInfo().get(i).getLEDGER_NAME());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10,10,10,10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getInfo().get(i).getLEDGER_REFFID());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10,10,10,10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getInfo().get(i).getLEDGER_DESC());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10,10,10,10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(this);
                // The Income column shows the entry's credit field.
                t6v.setText(res.getInfo().get(i).getLEDGER_CR());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10,10,10,10);
                tbrow.addView(t6v);
                TextView t7v = new TextView(this);
                t7v.setText(res.getInfo().get(i).getLEDGER_DATE());
                t7v.setTextColor(getColor(R.color.black));
                t7v.setGravity(Gravity.CENTER);
                t7v.setPadding(10,10,10,10);
                tbrow.addView(t7v);
                tbrow.setPadding(10,10,10,10);
                // Stripes follow the absolute index, not the position on the page. The second page
                // starts at index 15, which is odd, so its first row is white.
                if (i%2==0){
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                }else {
                    tbrow.setBackgroundColor(getColor(R.color.white));
                }
                tableLayout.addView(tbrow);
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // Only the loader is cleared; no message is shown and the table is left as it was.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
