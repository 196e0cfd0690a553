/*
 * Registration form that checks a sponsor id as it is typed, loads a country list and submits a
 * new registration. Each edit of the sponsor id clears isSponsor and sends a lookup. The reply is
 * accepted only when the first form value of its request matches the current text, so replies for
 * older text are dropped. The country reply fills a spinner whose selection sets countryID.
 * getRegister checks the fields in order and, if all pass, sends them with code REG; a success
 * reply shows a dialog whose OK closes the screen.
 */
package com.project.fxgrow.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.project.fxgrow.Adapters.SpinnerItemAdpt;
import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.CountryResponse;
import com.project.fxgrow.ResponseModels.IntroducerResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import okhttp3.FormBody;
import retrofit2.Call;
import retrofit2.Response;

public class Registration extends BaseActivity implements RetroAPICallback {
    RelativeLayout rlSpinner;
    EditText etSponsorId, etName, etMobile, etEmail;
    TextView tvSponsorName, tvRegister, tvStatus;
    /**
     * Cleared on each edit of the sponsor id and set only by the SPONSOR reply for the id as it
     * now stands; registration is refused while it is false.
     */
    boolean isSponsor = false;
    Spinner spinnerCountry;
    /**
     * countryID stays null until the spinner reports a selection; the placeholder entry maps to
     * "-1".
     */
    String countryID, countryValue, countryName;
    LinearLayout llBack;

    /**
     * The three request codes tell apart the replies that all arrive through the one onResponse.
     */
    public static final int SPONSOR = 1;
    public static final int REG = 2;
    public static final int COUNTRY_LIST = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        rlSpinner = findViewById(R.id.rlSpinner);
        spinnerCountry = findViewById(R.id.spinnerCountry);
        llBack = findViewById(R.id.llBack);
        etSponsorId = findViewById(R.id.etSponsorId);
        etName = findViewById(R.id.etName);
        etMobile = findViewById(R.id.etMobile);
        etEmail = findViewById(R.id.etEmail);
        tvSponsorName = findViewById(R.id.tvSponsorName);
        tvRegister = findViewById(R.id.tvRegister);
        tvStatus = findViewById(R.id.tvStatus);
        etSponsorId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change with non-empty text sends a lookup. Every change hides the status
                // and empties the sponsor name of the id as it stood before.
                isSponsor = false;
                tvStatus.setVisibility(View.GONE);
                tvSponsorName.setText("");
                if (s.toString().length() != 0) {
                    getIntroducerName(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvRegister.setOnClickListener((v) -> {
            getRegister();
        });
        llBack.setOnClickListener((v) -> {
            finish();
        });
        getCountry();
    }

    private void getRegister() {
        // Checks run in fixed order and only the first failure is shown, so an empty id gives
        // "Please Enter Sponsor Id" rather than the invalid-id message.
        if (etSponsorId.getText().toString().length() == 0) {
            setError("Please Enter Sponsor Id");
        } else if (!isSponsor) {
            setError("Please Enter Valid Sponsor Id");
        } else if (etName.getText().toString().length() == 0) {
            setError("Please Enter Name");
        } else if (etMobile.getText().toString().length() == 0) {
            setError("Please Enter Mobile");
        } else if (etEmail.getText().toString().length() == 0) {
            setError("Please Enter Email");
        } else if (countryID == null || countryID.equalsIgnoreCase("-1")) {
            setError("Please Select Country");
        } else {
            showLoader();
            // The sponsor name sent is the one the accepted SPONSOR reply put in tvSponsorName;
            // mobile and email are only checked for being non-empty.
            UserServices.getRegister(etSponsorId.getText().toString(), tvSponsorName.getText().toString(), etName.getText().toString(),
                    etMobile.getText().toString(), etEmail.getText().toString(), countryID, this, REG);
        }
    }

    private void getIntroducerName(String id) {
        // No loader is shown for lookups, so the SPONSOR branch never hides one.
        UserServices.getIntroducer(id, this, SPONSOR);
    }

    private void getCountry() {
        UserServices.getCountry(this, COUNTRY_LIST);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case SPONSOR:
                // A reply to the lookup of an id that has since been edited is dropped.
                if (response.isSuccessful() && ((FormBody) call.request().body()).value(0).equals(etSponsorId.getText().toString())) {
                    IntroducerResponse ir = (IntroducerResponse) response.body();
                    // A reply without the error flag marks the id valid, and its info becomes the
                    // shown sponsor name.
                    if (!ir.isError()) {
                        isSponsor = true;
                        tvSponsorName.setText(ir.getInfo());
                        tvStatus.setText("Valid Sponsor Id");
                        tvStatus.setTextColor(getResources().getColor(R.color.green));
                        tvStatus.setVisibility(View.VISIBLE);
                    } else {
                        // An error reply clears the name so a rejected id cannot be sent with a
                        // stale name.
                        isSponsor = false;
                        tvSponsorName.setText("");
                        tvStatus.setText("Invalid Sponsor Id");
                        tvStatus.setTextColor(getResources().getColor(R.color.red));
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case REG:
                // The loader is hidden before the success check, so an unsuccessful HTTP reply
                // ends with no message.
                hideLoader();
                if (response.isSuccessful()) {
                    BaseResponse br = (BaseResponse) response.body();
                    if (!br.isError()) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(Registration.this);
                        // The server's info text is parsed as HTML for the dialog message.
                        builder.setMessage(Html.fromHtml(br.getInfo()))
                                .setCancelable(true)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                        // OK closes both the dialog and this screen.
                                        finish();
                                    }
                                });
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        // A reply with the error flag shows its msg in a short toast and leaves
                        // the form filled for another try.
                        Toast.makeText(Registration.this, "" + br.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case COUNTRY_LIST:
                if (response.isSuccessful()) {
                    CountryResponse countrycodeList = (CountryResponse) response.body();
                    // Sorts the countries in place by name, ignoring case, before the lists are
                    // built, so the spinner is alphabetical.
                    Collections.sort(countrycodeList.getCountry(), new Comparator<CountryResponse.Country>() {
                        @Override
                        public int compare(CountryResponse.Country s1, CountryResponse.Country s2) {
                            return s1.getName().compareToIgnoreCase(s2.getName());
                        }
                    });
                    // Parallel lists: index i of one matches index i of the other, and the
                    // placeholder holds index 0 in both, so sorted country k sits at k + 1.
                    ArrayList<String> countryList = new ArrayList<>();
                    ArrayList<String> countryIDList = new ArrayList<>();
                    countryList.add("Select Country");
                    countryIDList.add("-1");
                    if (countrycodeList.getCountry().size() > 0) {
                        for (int i = 0; i < countrycodeList.getCountry().size(); i++) {
                            // Each label is the getPostcode_required value, a space, then the
                            // country name.
                            countryList.add(countrycodeList.getCountry().get(i).getPostcode_required() + " " + countrycodeList.getCountry().get(i).getName());
                            countryIDList.add(countrycodeList.getCountry().get(i).getCountry_id());
                        }
                    }

                    spinnerCountry.setAdapter(new SpinnerItemAdpt(this, countryList));
                    spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // Choosing position 0 sets countryID to "-1", which getRegister
                            // rejects.
                            countryID = countryIDList.get(position);
                            countryName = countryList.get(position);
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
                break;
        }
    }

    /**
     * Failure only hides the loader. After a failed sponsor lookup, isSponsor stays false.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // With no network only the loader is hidden and no message is shown; after a lookup,
        // isSponsor stays false.
        hideLoader();
    }
}
