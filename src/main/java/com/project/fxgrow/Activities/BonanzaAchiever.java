/*
 * Shows the bonanza achiever records for the stored profile in a table, fifteen rows at a time,
 * with optional start and end dates chosen from date pickers. getBonanzaList sends the request.
 * onResponse keeps the reply in res, resets the window to the first page and calls setData, which
 * rebuilds the table. The Prev and Next cards move the half-open window [prev, next) over the
 * cached res and redraw without a new request. Search sends the request again with the current
 * text of the date fields.
 */
package com.project.fxgrow.Activities;

import android.annotation.SuppressLint;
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
import com.project.fxgrow.ResponseModels.BonanzaAchieverResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class BonanzaAchiever extends BaseActivity implements RetroAPICallback {
    TableLayout tableLayout;
    ImageView imgBack;
    CardView cvNext,cvPrev;
    TextView tvStart, tvEnd, tvSearch;
    /**
     * Request code passed to UserServices and matched again in onResponse to route the reply.
     */
    public static final int BONANZA_LIST = 1;
    DatePickerDialog datePickerDialog;
    /**
     * Last successful reply, null until one arrives; setData reads it unchecked, which holds
     * because Prev can only act after Next has run, and Next checks it for null.
     */
    BonanzaAchieverResponse res;
    /**
     * prev and next bound the half-open index range of res.getData() on screen, so a page holds at
     * most fifteen entries.
     */
    int prev=0,next=15;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonanza_achiever);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        tvSearch=findViewById(R.id.tvSearch);
        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);
        imgBack.setOnClickListener(v -> finish());
        // Re-queries with whatever the date fields show now, including their initial layout text
        // if no date was ever picked.
        tvSearch.setOnClickListener(v -> getBonanzaList());
        tvStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each picker opens on today's date; the chosen value only becomes text and is
                // read when the next request is sent.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(BonanzaAchiever.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1, and nothing is
                                // zero-padded, so year Y, month index 2, day 5 gives "Y-3-5".
                                tvStart.setText(year + "-"+ (monthOfYear + 1) + "-" + dayOfMonth);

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
                datePickerDialog = new DatePickerDialog(BonanzaAchiever.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same unpadded year-month-day text as the start field.
                                tvEnd.setText(year + "-"+ (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();
            }
        });
        // Finds the same two views again; the click listeners below are attached to these
        // references.
        cvPrev = findViewById(R.id.cvPrev);
        cvNext= findViewById(R.id.cvNext);
        cvPrev.setOnClickListener(v -> {
            // Goes back only when not already on the first page. next takes the old prev and prev
            // drops by fifteen, clamped at zero, so [30,42) becomes [15,30) and [15,30) becomes
            // [0,15).
            if(prev<next && prev>0){
                next=prev;
                if(prev-15>=0){
                    prev=prev-15;
                }
                else{
                    prev=0;
                }
                setData();
            }
        });
        cvNext.setOnClickListener(v -> {
            // Goes forward only while entries remain past next. prev takes the old next, and next
            // grows by fifteen or clamps to the list size, so with 42 entries [15,30) becomes
            // [30,42), after which next equals the size and clicks do nothing.
            if(res!=null && next>prev && next<res.getData().size()){
                prev=next;
                if(next+15<=res.getData().size()){
                    next=next+15;
                }
                else{
                    next=res.getData().size();
                }
                setData();
            }
        });
        getBonanzaList();
    }

    private void getBonanzaList() {
        // Each of the three callbacks calls hideLoader, so the loader is cleared on success,
        // failure and no network alike.
        showLoader();
        // Sends the profile id from shared preferences and the raw text of both date fields; the
        // reply comes back through this activity's callbacks under BONANZA_LIST.
        UserServices.getBonanzaList(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId), tvStart.getText().toString(), tvEnd.getText().toString(), this, BONANZA_LIST);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {

        switch (requestCode) {
            case BONANZA_LIST:
                hideLoader();
                // An unsuccessful reply only hides the loader, leaving the earlier res, window and
                // table as they were.
                if (response.isSuccessful()) {
                    res = (BonanzaAchieverResponse) response.body();
                    // A fresh result always starts again on the first page.
                    prev=0;
                    next=15;
                    setData();
                }
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void setData() {
        // Clears the whole table and recreates the header, so paging replaces the rows instead of
        // appending to them.
        tableLayout.removeAllViews();
        TableRow tbrow0 = new TableRow(this);
        TextView tv1 = new TextView(this);
        tv1.setText(" Sl.No ");
        tv1.setTextColor(getColor(R.color.black));
        tv1.setGravity(Gravity.CENTER);
        tv1.setPadding(20, 10, 20, 10);
        tv1.setTypeface(tv1.getTypeface(),Typeface.BOLD);
        tbrow0.addView(tv1);
        TextView tv2 = new TextView(this);
        tv2.setText(" Login ID ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(20, 10, 20, 10);
        // Each header cell takes tv1's typeface made bold, so all eight headers look the same.
        tv2.setTypeface(tv1.getTypeface(),Typeface.BOLD);
        tbrow0.addView(tv2);
        TextView tv3 = new TextView(this);
        tv3.setText(" Name ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(20, 10, 20, 10);
        tv3.setTypeface(tv1.getTypeface(),Typeface.BOLD);
        tbrow0.addView(tv3);
        TextView tv4 = new TextView(this);
        tv4.setText(" Description ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(20, 10, 20, 10);
        tv4.setTypeface(tv1.getTypeface(),Typeface.BOLD);
        tbrow0.addView(tv4);
        TextView tv5 = new TextView(this);
        tv5.setText(" Required Pair ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(20, 10, 20, 10);
        tv5.setTypeface(tv1.getTypeface(),Typeface.BOLD);
        tbrow0.addView(tv5);
        TextView tv6 = new TextView(this);
        tv6.setText(" Total Matched Pair ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(20, 10, 20, 10);
        tv6.setTypeface(tv1.getTypeface(),Typeface.BOLD);
        tbrow0.addView(tv6);
        TextView tv7 = new TextView(this);
        tv7.setText(" Date ");
        tv7.setTextColor(getColor(R.color.black));
        tv7.setGravity(Gravity.CENTER);
        tv7.setPadding(20, 10, 20, 10);
        tv7.setTypeface(tv1.getTypeface(),Typeface.BOLD);
        tbrow0.addView(tv7);
        TextView tv8 = new TextView(this);
        tv8.setText(" Status ");
        tv8.setTextColor(getColor(R.color.black));
        tv8.setGravity(Gravity.CENTER);
        tv8.setPadding(20, 10, 20, 10);
        tv8.setTypeface(tv1.getTypeface(),Typeface.BOLD);
        tbrow0.addView(tv8);
        tbrow0.setPadding(10, 10, 10, 10);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);
        // An empty list leaves only the header row showing.
        if(res.getData().size()>0){
            // Shrinks the window when the list is shorter than next, for example seven entries
            // give [0,7), keeping get(i) inside the list.
            if(res.getData().size()<next){
                next=res.getData().size();
            }
            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number is the absolute index plus one, so the second page starts at
                // 16.
                t1v.setText("" + (i+1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10,10,10,10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                t2v.setText(res.getData().get(i).getOr_m_user_id());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10,10,10,10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                t3v.setText(res.getData().get(i).getOr_m_name());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10,10,10,10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getData().get(i).getTr42_reward());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10,10,10,10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getData().get(i).getRequired_pair());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10,10,10,10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(this);
                t6v.setText(res.getData().get(i).getMatched_pair());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10,10,10,10);
                tbrow.addView(t6v);
                TextView t7v = new TextView(this);
                t7v.setText(res.getData().get(i).getTr42_timestamp());
                t7v.setTextColor(getColor(R.color.black));
                t7v.setGravity(Gravity.CENTER);
                t7v.setPadding(10,10,10,10);
                tbrow.addView(t7v);
                TextView t8v = new TextView(this);
                t8v.setText(res.getData().get(i).getTr41_status());
                // "Pending" in any letter case shows red; every other status shows green.
                if(res.getData().get(i).getTr41_status().equalsIgnoreCase("Pending")){
                    t8v.setTextColor(getColor(R.color.red));
                }
                else{
                    t8v.setTextColor(getColor(R.color.green));
                }
                t8v.setGravity(Gravity.CENTER);
                t8v.setPadding(10,10,10,10);
                tbrow.addView(t8v);
                tbrow.setPadding(10,10,10,10);
                // Row banding follows the absolute index, so the stripes stay the same across page
                // changes.
                if(i%2==0){
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                }
                else{
                    tbrow.setBackgroundColor(getColor(R.color.white));
                }
                tableLayout.addView(tbrow);
            }
        }


    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // On failure or no network only the loader is hidden; the table keeps its current rows.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
