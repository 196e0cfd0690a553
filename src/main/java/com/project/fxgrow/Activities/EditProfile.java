/*
 * Lets the signed-in user view and change their profile details. onCreate reads the stored profile
 * id and wires the listeners. It then starts two requests, one for the current profile and one for
 * the country list. Each reply comes back through onResponse and is routed by the request code it
 * was sent with. The profile reply fills the form and the shared gender field. The country reply
 * builds the spinner, whose selection sets countryID. The update button checks the fields in a
 * fixed order and sends the update only when every check passes.
 */
package com.project.fxgrow.Activities;

import static android.content.ContentValues.TAG;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.project.fxgrow.Adapters.SpinnerItemAdpt;
import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.CountryResponse;
import com.project.fxgrow.ResponseModels.ProfileResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.Imageutils;
import com.project.fxgrow.Utils.MySharedpreferences;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements RetroAPICallback so that UserServices can report replies, failures and lost network
 * back here, each tagged with the int code the call was made with.
 */
public class EditProfile extends BaseActivity implements RetroAPICallback {

    /**
     * Request code for the image picker, matched again in onActivityResult.
     */
    private static final int SELECT_PICTURE = 100;
    /**
     * Request codes passed to UserServices and switched on in onResponse; they must stay distinct
     * from each other or replies would land in the wrong branch.
     */
    public static final int PROFILE = 1;
    public static final int UPDATE_PROFILE = 2;
    public static final int COUNTRY_LIST = 3;

    LinearLayout llBack;

    RadioGroup rgGender;

    RadioButton rbMale, rbFemale;

    Spinner spinnerCountry;

    ImageView profileImage;

    CardView chooseImage;

    TextView tvSponsorId, tvSponsorName;

    EditText etName, etFather, etMobile, etEmail;

    TextView tvDOB;

    TextView tvUpdate;

    DatePickerDialog datePickerDialog;

    /**
     * Read from shared preferences in onCreate; it is sent with both the profile fetch and the
     * update.
     */
    String profileId;

    /**
     * strProfile holds the encoded picked image and oldProfile the image name from the profile
     * reply.
     */
    String strProfile = "", oldProfile = "";

    /**
     * "1" for male, "0" for female, "" for no choice; an empty value blocks the update.
     */
    String gender = "";

    /**
     * Set only by the spinner listener, so countryID stays null until the country list has loaded
     * and reported a selection; "-1" marks the placeholder row.
     */
    String countryID, countryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        llBack = findViewById(R.id.llBack);

        // Must be read before getProfile at the end of onCreate, which sends it.
        profileId = MySharedpreferences.getInstance().get(EditProfile.this, ConstantValues.ProfileId);

        chooseImage = findViewById(R.id.chooseImage);
        spinnerCountry = findViewById(R.id.spinnerCountry);
        profileImage = findViewById(R.id.profileImage);

        tvSponsorId = findViewById(R.id.tvSponsorId);
        tvSponsorName = findViewById(R.id.tvSponsorName);

        etFather = findViewById(R.id.etFather);
        etMobile = findViewById(R.id.etMobile);
        etEmail = findViewById(R.id.etEmail);
        etName = findViewById(R.id.etName);

        tvDOB = findViewById(R.id.tvDOB);
        tvUpdate = findViewById(R.id.tvUpdate);

        rgGender = findViewById(R.id.rgGender);
        rbMale = findViewById(R.id.rbMale);
        rbFemale = findViewById(R.id.rbFemale);

        chooseImage.setOnClickListener(view -> imageChooser());

        tvDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on today's date, not on the date already shown in tvDOB.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                datePickerDialog = new DatePickerDialog(EditProfile.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so 5 March 1990 arrives as (1990, 2,
                                // 5) and is shown as "1990-3-5", with no zero padding.
                                tvDOB.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                datePickerDialog.show();
            }
        });

        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // i is the checked button's id; after clearCheck it is -1, which falls to the
                // empty-gender case.
                if (i == R.id.rbMale) {
                    gender = "1";
                } else if (i == R.id.rbFemale) {
                    gender = "0";
                } else {
                    gender = "";
                }
            }
        });

        tvUpdate.setOnClickListener(view -> {
            // Checks run top to bottom and only the first failing one reports, so the user fixes
            // one field at a time.
            if (etName.getText().toString().length() == 0) {
                setError("Please Enter Associate Name");
            } else if (etFather.getText().toString().length() == 0) {
                setError("Please Enter Father/Husband Name");
            } else if (gender.length() == 0) {
                setError("Please Select Gender");
            } else if (tvDOB.getText().toString().length() == 0) {
                setError("Please Select DOB");
            } else if (countryID == null || countryID.equalsIgnoreCase("-1")) {
                setError("Please Select Country");
            } else if (etMobile.getText().toString().length() == 0) {
                setError("Please Enter Mobile Number");
            } else if (etMobile.getText().toString().length() != 10) {
                setError("Please Enter Valid Mobile Number");
            } else if (etEmail.getText().toString().length() == 0) {
                setError("Please Enter Email");
            } else {
                getUpdateProfile();
            }
        });
        // Both requests start back to back; only the profile fetch shows the loader, and each
        // reply has its own branch, so their arrival order does not matter.
        getProfile();
        getCountry();

        llBack.setOnClickListener(view -> EditProfile.this.finish());
    }

    /**
     * Reads the current form values and sends them along with the gender and countryID fields kept
     * up to date by the listeners.
     */
    private void getUpdateProfile() {
        String father = etFather.getText().toString();
        String email = etEmail.getText().toString();
        String dob = tvDOB.getText().toString();
        String mobile = etMobile.getText().toString();

        if (strProfile.length() > 0) {
            oldProfile = "";
        } else if (oldProfile == null) {
            oldProfile = "";
        }

        // The loader is hidden again in the UPDATE_PROFILE branch, or in onFailure or onNoNetwork.
        showLoader();
        UserServices.getUpdateProfile(profileId, etName.getText().toString(), father, gender, dob, mobile, email, countryID, EditProfile.this, UPDATE_PROFILE);
    }

    private void getCountry() {
        UserServices.getCountry(EditProfile.this, COUNTRY_LIST);
    }


    /**
     * Opens a system chooser for any image type; the result returns through onActivityResult with
     * SELECT_PICTURE.
     */
    private void imageChooser() {

        // create an instance of the
        // intent of the type image
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);

        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(i, SELECT_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // checking request code and result code
        // if request code is SELECT_PICTURE and
        // resultCode is RESULT_OK
        // then set image in the image view
        if (resultCode == RESULT_OK) {

            if (requestCode == SELECT_PICTURE) {
                // Get the url of the image from data
                if (null != data) {
                    Bitmap bitmap = null;
                    try {
                        // Decodes the full bitmap from the returned content Uri; an IOException is
                        // printed and leaves strProfile unchanged.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        profileImage.setImageBitmap(bitmap);
                        // The preview is updated first, then strProfile takes the string
                        // Imageutils builds from the same bitmap.
                        strProfile = Imageutils.convertBitmapIntoBase64(bitmap);
                        Log.d(TAG, "onActivityResult: " + strProfile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void getProfile() {
        showLoader();
        UserServices.getProfile(profileId, EditProfile.this, PROFILE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // Routes each reply by the code it was requested with.
        switch (requestCode) {
            case PROFILE:
                // The loader is hidden on any reply, whatever its HTTP status. onFailure also hides
                // it.
                hideLoader();
                // A non-success HTTP status leaves the form empty, with no message.
                if (response.isSuccessful()) {
                    ProfileResponse pr = (ProfileResponse) response.body();
                    if (pr.getData() != null) {
                        // A non-empty image name is appended to the server's image path and loaded
                        // with Picasso; a null or empty name shows the bundled profile drawable
                        // instead.
                        if (pr.getData().getUser_image() != null && !pr.getData().getUser_image().isEmpty()) {
                            Picasso.get().load("https://backend.example/application/user_image/" + pr.getData().getUser_image()).into(profileImage);
                        } else {
                            profileImage.setImageResource(R.drawable.ic_profile);
                        }
                        oldProfile = pr.getData().getUser_image();
                        etName.setText(pr.getData().getName());
                        etFather.setText(pr.getData().getParent_Name());
                        etMobile.setText(pr.getData().getMobile_no());
                        etEmail.setText(pr.getData().getE_email());
                        tvDOB.setText(pr.getData().getDob());
                        tvSponsorId.setText(pr.getData().getIntro_Userid());
                        tvSponsorName.setText(pr.getData().getIntro_Name());


                        // The server value drives the radio buttons; for example "1" checks Male
                        // and keeps gender "1", while null or any other value clears the group and
                        // sets gender to "", so the update then asks for a gender.
                        gender = pr.getData().getGender();
                        if (gender != null && gender.equalsIgnoreCase("1")) {
                            rbMale.setChecked(true);
                            gender = "1";
                        } else if (gender != null && gender.equalsIgnoreCase("0")) {
                            rbFemale.setChecked(true);
                            gender = "0";
                        } else {
                            rgGender.clearCheck();
                            gender = "";
                        }
                    }

                }
                break;
            case UPDATE_PROFILE:
                // The loader was shown in getUpdateProfile, so it is hidden here whatever the
                // outcome.
                hideLoader();
                if (response.isSuccessful()) {
                    BaseResponse br = (BaseResponse) response.body();
                    // Only a reply without the error flag closes the screen; the server's info
                    // text is toasted in both cases, and a null info shows as "null" because of
                    // the string concatenation.
                    if (!br.isError()) {
                        finish();
                    }
                    Toast.makeText(EditProfile.this, "" + br.getInfo(), Toast.LENGTH_SHORT).show();
                }
                break;
            // No hideLoader here, because getCountry never showed the loader.
            case COUNTRY_LIST:
                if (response.isSuccessful()) {
                    CountryResponse countrycodeList = (CountryResponse) response.body();
                    // Sorts the returned list in place by name, ignoring case, before the labels
                    // are built.
                    Collections.sort(countrycodeList.getCountry(), new Comparator<CountryResponse.Country>() {
                        @Override
                        public int compare(CountryResponse.Country text1, CountryResponse.Country text2) {
                            return (text1.getName().compareToIgnoreCase(text2.getName()));
                        }
                    });

                    ArrayList<String> countryList = new ArrayList<>();
                    ArrayList<String> countryIDList = new ArrayList<>();
                    // The placeholder takes index 0 in both lists, so spinner position i always
                    // maps to countryIDList entry i.
                    countryList.add("Select Country");
                    countryIDList.add("-1");
                    if (countrycodeList.getCountry().size() > 0) {
                        for (int i = 0; i < countrycodeList.getCountry().size(); i++) {
                            // Each label is the postcode_required value, a space, then the country
                            // name.
                            countryList.add(countrycodeList.getCountry().get(i).getPostcode_required() + " " + countrycodeList.getCountry().get(i).getName());
                            countryIDList.add(countrycodeList.getCountry().get(i).getCountry_id());
                        }
                    }
                    spinnerCountry.setAdapter(new SpinnerItemAdpt(EditProfile.this, countryList));

                    // The listener is set after the adapter. When the spinner reports its first
                    // selection, index 0 yields countryID "-1" until the user picks a country.
                    spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // countryName is stored, but only countryID is sent with the update.
                            countryID = countryIDList.get(i);
                            countryName = countryList.get(i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // Only the loader is cleared; no message is shown and the form keeps its values.
        hideLoader();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // Clears the loader for any failed call, including the country request, which never showed
        // it.
        hideLoader();
    }
}
