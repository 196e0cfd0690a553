/*
 * Shows a paged table of matching-income records fetched from the server. The records can be
 * filtered by a closing date chosen in a spinner and by start and end dates picked in date
 * dialogs. onCreate wires the controls and sends two requests: DATE, whose reply fills the spinner
 * that sets dateId, and MATCHING_INCOME, whose reply is stored in res. Both replies return through
 * onResponse, which switches on the request code. setData redraws a header row plus rows prev to
 * next-1 of res. The Prev and Next cards move that window by 15, and every new report resets it to
 * the first page.
 */
package com.project.fxgrow.Activities;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.project.fxgrow.Adapters.SpinnerItemAdpt;
import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.DateListResponse;
import com.project.fxgrow.ResponseModels.MatchingReportResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class MatchingIncome extends BaseActivity implements RetroAPICallback {

    /**
     * Request codes passed to UserServices and handed back to onResponse and the failure callbacks
     * to tell which call replied.
     */
    public static final int MATCHING_INCOME=1,DATE=2;
    TableLayout tableLayout;
    ImageView imgBack;
    /**
     * Last successfully received report; it stays null until the first report reply, and the Next
     * handler returns early while it is null.
     */
    MatchingReportResponse res;
    Spinner spinnerDate;
    /**
     * Closing date picked in the spinner, sent with the report request; null until the spinner
     * reports a selection and empty while the placeholder entry is chosen.
     */
    String dateId;
    TextView tvStart,tvEnd,tvSearch;
    CardView cvPrev,cvNext;
    DatePickerDialog datePickerDialog;
    /**
     * Half-open window [prev, next) of row indexes that setData shows, 15 rows per page; with 40
     * rows the pages are 0–15, 15–30 and 30–40.
     */
    int prev=0,next=15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_income);
        tableLayout=findViewById(R.id.table_main);
        imgBack=findViewById(R.id.imgBack);
        spinnerDate=findViewById(R.id.spinnerDate);

        tvStart=findViewById(R.id.tvStart);
        tvEnd=findViewById(R.id.tvEnd);
        tvSearch=findViewById(R.id.tvSearch);

        imgBack.setOnClickListener(view -> finish());
        // Search re-requests the report using the current spinner date and the start and end text,
        // and the reply puts the table back on page one.
        tvSearch.setOnClickListener(view -> {
            getMatchingIncome();
        });

        // perform click event on text view
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // calender class's instance and get current date , month and year from calender
                final Calendar c = Calendar.getInstance();
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                int mMonth = c.get(Calendar.MONTH); // current month
                int mYear = c.get(Calendar.YEAR); // current year
                // date picker dialog
                datePickerDialog = new DatePickerDialog(MatchingIncome.this,
                        new DatePickerDialog.OnDateSetListener() {

                            // The picker's month is zero-based, hence the +1, and no zero padding
                            // is added, so picker month 0 and day 7 are written as year-1-7.
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // set day of month , month and year value in the text view
                                tvStart.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                // Each dialog opens on today's date, not on the date last picked.
                datePickerDialog.show();
            }
        });

        // perform click event on text view
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // calender class's instance and get current date , month and year from calender
                final Calendar c = Calendar.getInstance();
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                int mMonth = c.get(Calendar.MONTH); // current month
                int mYear = c.get(Calendar.YEAR); // current year
                // date picker dialog
                datePickerDialog = new DatePickerDialog(MatchingIncome.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // set day of month , month and year value in the text view
                                tvEnd.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // Both requests go out together, so the first report request is sent before the spinner is
        // filled and carries a null dateId.
        getDateList();
        getMatchingIncome();

        cvPrev=findViewById(R.id.cvPrev);
        cvNext=findViewById(R.id.cvNext);

        // Prev acts only when not on the first page: the new end is the old start and the start
        // drops by 15, clamped at 0, so window 30–40 becomes 15–30.
        cvPrev.setOnClickListener(view -> {
            if((prev<next)&&(prev>0)) {
                next=prev;
                if(prev-15>=0) {
                    prev=prev-15;
                }
                else
                {
                    prev=0;
                }
                setData();
            }
        });
        cvNext.setOnClickListener(view -> {
            // Paging is ignored until a report has arrived.
            if(res==null) {
                return;
            }
            // Next acts only while rows remain past next; the start takes the old end and the end
            // grows by 15 but is capped at the list size, so with 40 rows window 15–30 becomes
            // 30–40.
            if(( next>prev)&&(next<res.getData().size())) {
                prev=next;
                if(next+15<=res.getData().size()) {
                    next=next+15;
                }
                else
                {
                    next=res.getData().size();
                }
                setData();
            }
        });

    }

    /**
     * Rebuilds the whole table on every call: the old rows are removed, a bold twelve-column
     * header is added, then one row per record in the current window.
     */
    private void setData() {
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
        tv2.setText(" Associate ");
        tv2.setTextColor(getColor(R.color.black));
        tv2.setGravity(Gravity.CENTER);
        tv2.setPadding(10,10,10,10);
        tv2.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv2);
        TextView tv3 = new TextView(this);
        tv3.setText(" Date ");
        tv3.setTextColor(getColor(R.color.black));
        tv3.setGravity(Gravity.CENTER);
        tv3.setPadding(10,10,10,10);
        tv3.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv3);

        TextView tv4 = new TextView(this);
        tv4.setText(" Pre Carry Left ");
        tv4.setTextColor(getColor(R.color.black));
        tv4.setGravity(Gravity.CENTER);
        tv4.setPadding(10,10,10,10);
        tv4.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv4);
        TextView tv5 = new TextView(this);
        tv5.setText(" Pre Carry Right ");
        tv5.setTextColor(getColor(R.color.black));
        tv5.setGravity(Gravity.CENTER);
        tv5.setPadding(10,10,10,10);
        tv5.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv5);
        TextView tv6 = new TextView(this);
        tv6.setText(" Current Left ");
        tv6.setTextColor(getColor(R.color.black));
        tv6.setGravity(Gravity.CENTER);
        tv6.setPadding(10,10,10,10);
        tv6.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv6);
        TextView tv7 = new TextView(this);
        tv7.setText(" Current Right ");
        tv7.setTextColor(getColor(R.color.black));
        tv7.setGravity(Gravity.CENTER);
        tv7.setPadding(10,10,10,10);
        tv7.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv7);
        TextView tv8 = new TextView(this);
        tv8.setText(" Left Carry ");
        tv8.setTextColor(getColor(R.color.black));
        tv8.setGravity(Gravity.CENTER);
        tv8.setPadding(10,10,10,10);
        tv8.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv8);
        TextView tv9 = new TextView(this);
        tv9.setText(" Right Carry ");
        tv9.setTextColor(getColor(R.color.black));
        tv9.setGravity(Gravity.CENTER);
        tv9.setPadding(10,10,10,10);
        tv9.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv9);
        TextView tv10 = new TextView(this);
        tv10.setText(" Matching Pair ");
        tv10.setTextColor(getColor(R.color.black));
        tv10.setGravity(Gravity.CENTER);
        tv10.setPadding(10,10,10,10);
        tv10.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv10);
        TextView tv11 = new TextView(this);
        tv11.setText(" Matching Pair After Capping ");
        tv11.setTextColor(getColor(R.color.black));
        tv11.setGravity(Gravity.CENTER);
        tv11.setPadding(10,10,10,10);
        tv11.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv11);
        TextView tv12 = new TextView(this);
        tv12.setText(" Income ");
        tv12.setTextColor(getColor(R.color.black));
        tv12.setGravity(Gravity.CENTER);
        tv12.setPadding(10,10,10,10);
        tv12.setTypeface(tv1.getTypeface(), Typeface.BOLD);

        tbrow0.addView(tv12);

        // Top padding and a grey background set the header apart from the data rows.
        tbrow0.setPadding(0,10,0,0);
        tbrow0.setBackgroundColor(getColor(R.color.grey));
        tableLayout.addView(tbrow0);

        // An empty list leaves only the header on screen.
        if (res.getData().size()>0) {
            // Clamps the window end to the list size, so with 7 rows next becomes 7 and the loop
            // stays inside the list.
            if(res.getData().size()<next)
            {
                next=res.getData().size();
            }
            // show only the current page of rows
            for (int i = prev; i < next; i++) {

                TableRow tbrow = new TableRow(this);
                TextView t1v = new TextView(this);
                // Serial numbers count from 1 over the whole list, so the first row of page two is
                // numbered 16.
                t1v.setText("" + (i + 1));
                t1v.setTextColor(getColor(R.color.black));
                t1v.setGravity(Gravity.CENTER);
                t1v.setPadding(10, 10, 10, 10);
                tbrow.addView(t1v);

                TextView t2v = new TextView(this);
                t2v.setText(res.getData().get(i).getAssociate());
                t2v.setTextColor(getColor(R.color.black));
                t2v.setGravity(Gravity.CENTER);
                t2v.setPadding(10, 10, 10, 10);
                tbrow.addView(t2v);
                TextView t3v = new TextView(this);
                t3v.setText(res.getData().get(i).getDate());
                t3v.setTextColor(getColor(R.color.black));
                t3v.setGravity(Gravity.CENTER);
                t3v.setPadding(10, 10, 10, 10);
                tbrow.addView(t3v);

                TextView t4v = new TextView(this);
                t4v.setText(res.getData().get(i).getPrecarryleft());
                t4v.setTextColor(getColor(R.color.black));
                t4v.setGravity(Gravity.CENTER);
                t4v.setPadding(10, 10, 10, 10);
                tbrow.addView(t4v);
                TextView t5v = new TextView(this);
                t5v.setText(res.getData().get(i).getPrecarryright());
                t5v.setTextColor(getColor(R.color.black));
                t5v.setGravity(Gravity.CENTER);
                t5v.setPadding(10, 10, 10, 10);
                tbrow.addView(t5v);
                TextView t6v = new TextView(this);
                t6v.setText(res.getData().get(i).getCurleft());
                t6v.setTextColor(getColor(R.color.black));
                t6v.setGravity(Gravity.CENTER);
                t6v.setPadding(10, 10, 10, 10);
                tbrow.addView(t6v);
                TextView t7v = new TextView(this);
                t7v.setText(res.getData().get(i).getCurright());
                t7v.setTextColor(getColor(R.color.black));
                t7v.setGravity(Gravity.CENTER);
                t7v.setPadding(10, 10, 10, 10);
                tbrow.addView(t7v);
                TextView t8v = new TextView(this);
                t8v.setText(res.getData().get(i).getLeftcarry());
                t8v.setTextColor(getColor(R.color.black));
                t8v.setGravity(Gravity.CENTER);
                t8v.setPadding(10, 10, 10, 10);
                tbrow.addView(t8v);
                TextView t9v = new TextView(this);
                t9v.setText(res.getData().get(i).getRightcarry());
                t9v.setTextColor(getColor(R.color.black));
                t9v.setGravity(Gravity.CENTER);
                t9v.setPadding(10, 10, 10, 10);
                tbrow.addView(t9v);
                TextView t10v = new TextView(this);
                t10v.setText(res.getData().get(i).getMatchingpair());
                t10v.setTextColor(getColor(R.color.black));
                t10v.setGravity(Gravity.CENTER);
                t10v.setPadding(10, 10, 10, 10);
                tbrow.addView(t10v);
                TextView t11v = new TextView(this);
                t11v.setText(res.getData().get(i).getCapping());
                t11v.setTextColor(getColor(R.color.black));
                t11v.setGravity(Gravity.CENTER);
                t11v.setPadding(10, 10, 10, 10);
                tbrow.addView(t11v);
                TextView t12v = new TextView(this);
                t12v.setText(res.getData().get(i).getIncome());
                t12v.setTextColor(getColor(R.color.black));
                t12v.setGravity(Gravity.CENTER);
                t12v.setPadding(10, 10, 10, 10);
                tbrow.addView(t12v);


                tbrow.setPadding(10, 10, 10, 10);
                // Stripes follow the absolute index, not the row's place on the page: index 15,
                // the first row of page two, is even-odd checked as odd and so drawn white.
                if (i % 2 == 0) {
                    tbrow.setBackgroundColor(getColor(R.color.lightgrey));
                } else {
                    tbrow.setBackgroundColor(getColor(R.color.white));
                }

                tableLayout.addView(tbrow);
            }
        }
    }

    /**
     * The date list is requested without showing the loader.
     */
    private void getDateList() {
        UserServices.getDateList(this,DATE);
    }
    /**
     * Sends the saved profile id, dateId and the raw start and end text; the loader shown here is
     * hidden by whichever callback answers.
     */
    private void getMatchingIncome() {
        showLoader();
        UserServices.getMatchingIncome(MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId),dateId,tvStart.getText().toString(),tvEnd.getText().toString(),this,MATCHING_INCOME);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {

        switch (requestCode)
        {
            case MATCHING_INCOME:
                    // The loader is hidden even on an unsuccessful reply, which keeps the previous
                    // res and page.
                    hideLoader();
                    if(response.isSuccessful()){
                        res=(MatchingReportResponse) response.body();
                        // The window is reset before redrawing so a new report always starts on
                        // page one.
                        prev=0;next=15;
                        setData();
                    }
                    break;

            case DATE:
                if(response.isSuccessful()){
                    DateListResponse dateList= (DateListResponse) response.body();
                    ArrayList<String> dateName=new ArrayList<>();
                    ArrayList<String> dateID=new ArrayList<>();

                    // The placeholder at position 0 is paired with an empty id so both lists stay
                    // aligned with spinner positions; picking it sends an empty date.
                    dateName.add("Select Date");
                    dateID.add("");

                    if (dateList.getData().size()>0)
                    {
                        for (int c=0;c<dateList.getData().size();c++)
                        {
                            dateName.add(dateList.getData().get(c).getTr_closing_date());
                            // Each closing date serves as both the label shown and the value sent.
                            dateID.add(dateList.getData().get(c).getTr_closing_date());
                        }
                    }

                    spinnerDate.setAdapter(new SpinnerItemAdpt(MatchingIncome.this, dateName));
                    spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                            // Stores the date for the position picked; it is only sent with the
                            // next Search.
                            dateId=dateID.get(i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }
                break;
        }

    }

    /**
     * Hides the loader for either request code; nothing is shown to the user and the current table
     * is left unchanged.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        hideLoader();

    }

    /**
     * Same handling when there is no network: only the loader is hidden.
     */
    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
