/*
 * Lets the user review and edit their identity and bank details. Opening runs a fixed chain: the
 * profile request fills the text fields and remembers the saved bank id. Its reply then triggers
 * the bank list request, and that reply fills the spinner and preselects the saved bank. Spinner
 * picks are kept in bankId, and the update button checks every input in a fixed order before
 * sending them all under UPDATE_BANK.
 */
package com.project.fxgrow.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.project.fxgrow.Adapters.SpinnerItemAdpt;
import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BankResponse;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.ProfileResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class EditBank extends BaseActivity implements RetroAPICallback {
    /**
     * Request codes that tell onResponse which of the three calls a reply belongs to.
     */
    private static final int PROFILE = 1;
    private static final int BANK_LIST = 2;
    private static final int UPDATE_BANK = 3;
    String profileId;
    ImageView imgBack;
    TextView tvUpdate;
    Spinner spinnerBank;
    EditText etAadhar, etPAN, etBranch, etAccHolderName, etIFSC, etAccountNo;
    /**
     * Id of the spinner choice; null until the listener first fires, and the placeholder entry
     * stores -1.
     */
    String bankId;
    String bankName;
    /**
     * Bank id from the saved profile, used to preselect the spinner; a profile reply with data
     * overwrites it, possibly with null.
     */
    String bankvalue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bank);
        profileId = MySharedpreferences.getInstance().get(this, ConstantValues.ProfileId);
        imgBack = findViewById(R.id.imgBack);
        spinnerBank = findViewById(R.id.spinnerBank);
        etAadhar = findViewById(R.id.etAadhar);
        etPAN = findViewById(R.id.etPAN);
        etBranch = findViewById(R.id.etBranch);
        etAccHolderName = findViewById(R.id.etAccHolderName);
        etIFSC = findViewById(R.id.etIFSC);
        etAccountNo = findViewById(R.id.etAccountNo);

        tvUpdate = findViewById(R.id.tvUpdate);
        tvUpdate.setOnClickListener(v -> {
            // Checks run top to bottom and only the first missing item is reported, so a blank
            // Aadhar hides every later error.
            if (etAadhar.getText().toString().length() == 0) {
                setError("Please Enter Aadhar");
            } else if (etPAN.getText().toString().length() == 0) {
                setError("Please Enter PAN");
            } else if (bankId == null || bankId.equalsIgnoreCase("-1")) {
                setError("Please Select Bank");
            } else if (etBranch.getText().toString().length() == 0) {
                setError("Please Enter Branch");
            } else if (etAccHolderName.getText().toString().length() == 0) {
                setError("Please Enter Account Holder Name");
            } else if (etIFSC.getText().toString().length() == 0) {
                setError("Please Enter IFSC");
            } else if (etAccountNo.getText().toString().length() == 0) {
                setError("Please Enter Account Number");
            } else
                getUpdateBank();
        });
        imgBack.setOnClickListener(v -> finish());
        getProfile();
    }


    private void getUpdateBank() {
        showLoader();
        // Sends the texts as typed, with PAN passed before Aadhar, plus the chosen bankId; the
        // loader stays up until the UPDATE_BANK reply.
        UserServices.getUpdateBank(profileId, etPAN.getText().toString(), etAadhar.getText().toString(),
                bankId, etBranch.getText().toString(), etAccHolderName.getText().toString(),
                etIFSC.getText().toString(), etAccountNo.getText().toString(), this, UPDATE_BANK);
    }

    private void getBankList() {
        // No loader is shown here; this call is made right after the profile loader has been
        // hidden.
        UserServices.getBank(this, BANK_LIST);
    }

    private void getProfile() {
        showLoader();
        UserServices.getProfile(profileId, this, PROFILE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case PROFILE:
                hideLoader();
                if (response.isSuccessful()) {
                    ProfileResponse pr = (ProfileResponse) response.body();
                    // Only a reply carrying data fills the fields; otherwise they stay as they
                    // were and bankvalue keeps its previous value.
                    if (pr.getData() != null) {
                        etAadhar.setText(pr.getData().getAdhar());
                        etIFSC.setText(pr.getData().getIfsc());
                        etPAN.setText(pr.getData().getPancard());
                        etBranch.setText(pr.getData().getBranch());
                        etAccHolderName.setText(pr.getData().getBANK_OWNER_NAME());
                        etAccountNo.setText(pr.getData().getAcNo());
                        bankvalue = pr.getData().getBANKID();
                    }
                }
                // The bank list is requested only after the profile answers, whatever its status,
                // so bankvalue is already set when the spinner is filled.
                getBankList();
                break;
            case BANK_LIST:
                if (response.isSuccessful()) {
                    BankResponse bankList = (BankResponse) response.body();
                    ArrayList<String> bankNameList = new ArrayList<>();
                    ArrayList<String> bankIdList = new ArrayList<>();
                    // Index 0 of both lists is a placeholder, which keeps them aligned so that
                    // spinner position i maps to bankIdList.get(i).
                    bankNameList.add("Select Bank");
                    bankIdList.add("-1");
                    if (bankList.getData().size() > 0) {
                        for (int i = 0; i < bankList.getData().size(); i++) {
                            bankNameList.add(bankList.getData().get(i).getName());
                            bankIdList.add(bankList.getData().get(i).getId());
                        }
                    }
                    spinnerBank.setAdapter(new SpinnerItemAdpt(this, bankNameList));
                    if (bankvalue != null) {
                        // Finds the profile's bank by its id and selects the spinner position with
                        // that same index. An id not in the list leaves the placeholder selected.
                        int pos = bankIdList.indexOf(bankvalue);
                        // Example: with bank ids 7 and 9 the id list is -1, 7, 9; a saved id of 9
                        // gives pos 2, which is the same bank in the name list.
                        spinnerBank.setSelection(Math.max(pos, 0));
                    }
                    // Each pick copies the id and the name at the same index from the two parallel
                    // lists.
                    spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            bankId = bankIdList.get(i);
                            bankName = bankNameList.get(i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
                break;
            case UPDATE_BANK:
                hideLoader();
                if (response.isSuccessful()) {
                    BaseResponse br = (BaseResponse) response.body();
                    // The message toast shows in both cases; the activity closes only when the
                    // server reports no error.
                    if (!br.isError())
                        finish();
                    Toast.makeText(this, "" + br.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // Hides the loader for any failed request; the fields keep what they already held.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
