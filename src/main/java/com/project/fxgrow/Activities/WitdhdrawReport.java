/*
 * Shows the signed-in profile's withdrawal history as a table, 15 rows at a time. onCreate wires
 * the back, search, previous and next controls and starts the first fetch. getWdlReport sends the
 * profile id kept in shared preferences and passes this activity as the callback. A successful
 * response is stored in res and the page is reset to the first one. setData redraws the table from
 * res for the rows between prev and next. The previous and next buttons move that window and call
 * setData again, without fetching again.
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
import com.project.fxgrow.ResponseModels.WdlReportResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class WitdhdrawReport extends BaseActivity implements RetroAPICallback {

    /**
     * Request code passed with the report call; onResponse switches on it to pick the branch that
     * handles the report.
     */
    public static final int WITHDRAWAL_REPORT = 1;
    DatePickerDialog datePickerDialog;
    /**
     * prev is the first row index shown and next is one past the last, so the default 0 and 15
     * shows indices 0 to 14; setData and both page buttons read and change these two fields.
     */
    int prev = 0;
    int next = 15;
    CardView cvPrev, cvNext;
    String title;
    String profileId;
    TableLayout tableLayout;
    /**
     * Null until the first successful response arrives, which is why the next button checks it
     * before reading the list.
     */
    WdlReportResponse res;
    ImageView imgBack,imgNoData;
    TextView tvTitle,tvSearch,tvStart,tvEnd;
    /**
     * Reused for every row in setData to parse the two amount strings before they are summed.
     */
    Double adminamount;
    Double amount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_witdhdraw_report);
        tableLayout = findViewById(R.id.table_main);
        imgBack = findViewById(R.id.imgBack);
        tvSearch = findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(view -> finish());

        // Searching fetches the whole report again and, on success, goes back to the first page.
        tvSearch.setOnClickListener(view -> getWdlReport());

        cvPrev = findViewById(R.id.cvPrev);
        cvNext = findViewById(R.id.cvNext);

        // Moves back one page of 15. With prev 30 and next 40, next becomes 30 and prev 15. Does
        // nothing on the first page, where prev is 0.
        cvPrev.setOnClickListener(view -> {
            if (prev < next && prev > 0) {
                next = prev;
                if (prev - 15 >= 0)
                    prev = prev - 15;
                else
                    prev = 0;
                setData();
            }
        });

        // Moves forward one page, cutting the last page short at the list size. For 40 rows: 0–15
        // becomes 15–30, then 30–40. After that, 40 < 40 fails and further taps do nothing.
        cvNext.setOnClickListener(view -> {
            if (res != null && next > prev && next < res.getInfo().getData().size()) {
                prev = next;
                if (next + 15 <= res.getInfo().getData().size())
                    next = next + 15;
                else
                    next = res.getInfo().getData().size();
                setData();
            }
        });

        // Loads the report as soon as the screen opens.
        getWdlReport();
    }

    private void getWdlReport() {
        // Shows the loader before the request; onResponse, onFailure and onNoNetwork each hide it
        // again.
        showLoader();
        UserServices.getWdlReport(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId),this, WITHDRAWAL_REPORT );
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object o) {
        switch (requestCode) {
            case WITHDRAWAL_REPORT:
                // The loader is hidden whether or not the call succeeded. An unsuccessful response
                // leaves the old res and the current page on screen.
                hideLoader();
                if (response.isSuccessful()) {
                    res = (WdlReportResponse) response.body();
                    // Resets the window so that new data always opens on its first page, not on a
                    // page the new list may not reach.
                    prev = 0;
                    next = 15;
                    setData();
                }
                break;
        }
    }

    private void setData() {
        // Clears the table before every redraw, so pages are not stacked below one another.
        tableLayout.removeAllViews();
            // Builds the bold grey header row. The column order here must match the order of cells
            // added for each data row below.
            TableRow tbrow0 = new TableRow(this);
            TextView tv1 = new TextView(this);
            tv1.setText(" Sl.No ");
            tv1.setTextColor(getColor(R.color.black));
            tv1.setGravity(Gravity.CENTER);
            tv1.setPadding(10,10,10,10);
            tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv1);
            TextView tv2 = new TextView(this);
            tv2.setText(" UserId ");
            tv2.setTextColor(getColor(R.color.black));
            tv2.setGravity(Gravity.CENTER);
            tv2.setPadding(10,10,10,10);
            tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv2);
            TextView tv3 = new TextView(this);
            tv3.setText(" Name ");
            tv3.setTextColor(getColor(R.color.black));
            tv3.setGravity(Gravity.CENTER);
            tv3.setPadding(10,10,10,10);
            tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv3);
            TextView tv4 = new TextView(this);
            tv4.setText(" Date ");
            tv4.setTextColor(getColor(R.color.black));
            tv4.setGravity(Gravity.CENTER);
            tv4.setPadding(10,10,10,10);
            tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv4);
            TextView tv5 = new TextView(this);
            tv5.setText(" Amount ");
            tv5.setTextColor(getColor(R.color.black));
            tv5.setGravity(Gravity.CENTER);
            tv5.setPadding(10,10,10,10);
            tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv5);
            TextView tv6 = new TextView(this);
            tv6.setText(" Gas Fee ");
            tv6.setTextColor(getColor(R.color.black));
            tv6.setGravity(Gravity.CENTER);
            tv6.setPadding(10,10,10,10);
            tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv6);
            TextView tv7 = new TextView(this);
            tv7.setText(" Pay Amount ");
            tv7.setTextColor(getColor(R.color.black));
            tv7.setGravity(Gravity.CENTER);
            tv7.setPadding(10,10,10,10);
            tv7.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv7);
            TextView tv8 = new TextView(this);
            tv8.setText(" Wallet Address ");
            tv8.setTextColor(getColor(R.color.black));
            tv8.setGravity(Gravity.CENTER);
            tv8.setPadding(10,10,10,10);
            tv8.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv8);
            TextView tv9 = new TextView(this);
            tv9.setText(" Status ");
            tv9.setTextColor(getColor(R.color.black));
            tv9.setGravity(Gravity.CENTER);
            tv9.setPadding(10,10,10,10);
            tv9.setTypeface(tv1.getTypeface(), Typeface.BOLD);
            tbrow0.addView(tv9);
            tbrow0.setPadding(0,10,0,0);
            tbrow0.setBackgroundColor(getColor(R.color.grey));
            tableLayout.addView(tbrow0);


        // For an empty list only the header row is drawn.
        if (res.getInfo().getData().size() > 0) {
            // Cuts the window to the list size. With 7 rows after a fresh load, next drops from 15
            // to 7, so indices 0–6 are drawn and the next button's check 7 < 7 then blocks paging.
            if (res.getInfo().getData().size() < next) {
                next = res.getInfo().getData().size();
            }
            // i is the index into the full list, not the position on the page.
            for (int i = prev; i < next; i++) {
                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // The serial number is i + 1, so numbering continues across pages; the second page
                // starts at 16.
                t1v.setText(String.valueOf(i+1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10,10,10,10);
                tbrow.addView(t1v);
                TextView t2v = new TextView(this);
                t2v.setText(res.getInfo().getData().get(i).getOr_m_user_id());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10,10,10,10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                t3v.setText(res.getInfo().getData().get(i).getOr_m_name());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10,10,10,10);
                tbrow.addView(t3v);
                TextView t4v = new TextView(this);
                t4v.setText(res.getInfo().getData().get(i).getM_w_reqdate());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10,10,10,10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                // The Amount column is the admin fee plus the amount, both parsed from strings.
                // For admin "2" and amount "100" it shows "102.0", because String.valueOf of a
                // Double keeps the decimal.
                adminamount = Double.valueOf(res.getInfo().getData().get(i).getM_w_admin()) ;
                amount = Double.valueOf(res.getInfo().getData().get(i).getM_w_amount()) ;
                t5v.setText(String.valueOf(adminamount+amount));
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10,10,10,10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(this);
                // Gas Fee shows the admin string exactly as received, and Pay Amount below shows
                // the amount string exactly as received.
                t6v.setText(res.getInfo().getData().get(i).getM_w_admin());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10,10,10,10);
                tbrow.addView(t6v);
                TextView t7v = new TextView(this);
                t7v.setText(res.getInfo().getData().get(i).getM_w_amount());
                t7v.setTextColor(getColor(R.color.black));
                t7v.setGravity(Gravity.CENTER);
                t7v.setPadding(10,10,10,10);
                tbrow.addView(t7v);
                TextView t8v = new TextView(this);
                t8v.setText(res.getInfo().getData().get(i).getM_w_wallet());
                t8v.setTextColor(getColor(R.color.black));
                t8v.setGravity(Gravity.CENTER);
                t8v.setPadding(10,10,10,10);
                tbrow.addView(t8v);
                TextView t9v = new TextView(this);
                t9v.setText(res.getInfo().getData().get(i).getStatus());
                t9v.setTextColor(getColor(R.color.black));
                t9v.setGravity(Gravity.CENTER);
                t9v.setPadding(10,10,10,10);
                tbrow.addView(t9v);
                tbrow.setPadding(10,10,10,10);
                // Stripes follow the full-list index. The first record, at index 0, is light grey,
                // and the colours carry on across page boundaries.
                if(i%2==0){
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                }else{
                    tbrow.setBackgroundColor(getColor(R.color.white));
                }
                tableLayout.addView(tbrow);
            }
        }
    }

    /**
     * A failed call only hides the loader; res and the table keep their previous contents.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object o) {
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
