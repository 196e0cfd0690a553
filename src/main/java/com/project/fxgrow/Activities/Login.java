/*
 * Signs a user in, or asks the server to reset a password; both go through UserServices with
 * request codes that onResponse switches on. The login button checks that both fields are
 * non-empty before sending them. If the reply has no error flag, the screen saves the profile id,
 * user id, name, email and mobile number to MySharedpreferences, opens MainActivity and closes the
 * activities beneath it; if it has one, the server's message is shown. The forgot-password link
 * opens a dialog whose send button posts the entered id. A successful reply closes the dialog, and
 * any parsed reply shows its message in a toast.
 */
package com.project.fxgrow.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.project.fxgrow.R;
import com.project.fxgrow.ResponseModels.BaseResponse;
import com.project.fxgrow.ResponseModels.LoginResponse;
import com.project.fxgrow.RestAPI.RetroAPICallback;
import com.project.fxgrow.RestAPI.UserServices;
import com.project.fxgrow.Utils.BaseActivity;
import com.project.fxgrow.Utils.ConstantValues;
import com.project.fxgrow.Utils.MySharedpreferences;

import retrofit2.Call;
import retrofit2.Response;

public class Login extends BaseActivity implements RetroAPICallback {

    EditText etUserId;
    EditText etPassword;
    EditText etUserIdDialog;
    TextView tvLogin;
    TextView tvForgetPassword;
    TextView tvSignUp;
    TextView tvSend;
    ImageView imgClose;
    Dialog dialogForgetPwd;
    /**
     * Distinct codes let the one onResponse method tell the login reply from the reset reply.
     */
    private static final int LOGIN = 1;
    private static final int RESET_PWD = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = Login.this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.mycolor));
        setContentView(R.layout.activity_login);

        etUserId = findViewById(R.id.etUserId);
        etPassword = findViewById(R.id.etPassword);
        tvLogin = findViewById(R.id.tvLogin);
        tvSignUp = findViewById(R.id.tvSignUp);
        tvForgetPassword = findViewById(R.id.tvForgetPassword);

        tvLogin.setOnClickListener(view -> {
            // The user id is checked first, so when both fields are empty only the user id message
            // appears.
            if (etUserId.getText().toString().length()==0){
                setError("Please Enter User Id");
            }else if(etPassword.getText().toString().length()==0){
                setError("Please Enter Password");
            }else {
                getLogin();
            }
        });

        tvForgetPassword.setOnClickListener(view -> openDialogForgetPwd());

        tvSignUp.setOnClickListener(view -> startActivity(new Intent(this,Registration.class)));
    }

    private void getLogin() {
        showLoader();
        String userid = etUserId.getText().toString();
        String pwd = etPassword.getText().toString();
        UserServices.getLogin(userid,pwd,this,LOGIN);
    }

    void openDialogForgetPwd(){
        // Each tap builds a new dialog and overwrites these fields, so etUserIdDialog and tvSend
        // always point at the newest dialog's views.
        dialogForgetPwd = new Dialog(this, R.style.progressDialog);
        dialogForgetPwd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForgetPwd.setContentView(R.layout.dialog_forget_pwd);
        dialogForgetPwd.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        imgClose =  dialogForgetPwd.findViewById(R.id.imgClose);
        etUserIdDialog =  dialogForgetPwd.findViewById(R.id.etUserIdDialog);
        tvSend =  dialogForgetPwd.findViewById(R.id.tvSend);

        imgClose.setOnClickListener(view -> {
            dialogForgetPwd.cancel();
        });

        dialogForgetPwd.show();

        tvSend.setOnClickListener(view -> {
            if (etUserIdDialog.getText().toString().length()==0){
                setError("Please Enter User Id");
            }else {
                getForgetPwd();
            }
        });
    }

    private void getForgetPwd() {
        showLoader();
        UserServices.getResetPwd(etUserIdDialog.getText().toString(),this,RESET_PWD);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode){
            case LOGIN:
                hideLoader();
                if (response.isSuccessful()){
                    LoginResponse lr = (LoginResponse)response.body();
                    // The error flag being false means success. The profile id saved below is the
                    // value other screens, such as the level bonus table, read back through
                    // ConstantValues.ProfileId.
                    if(!lr.isError()){
                        Log.d("", "onResponse: "+lr.getData().getProfile_id());
                        MySharedpreferences.getInstance().save(getApplicationContext(), ConstantValues.ProfileId,lr.getData().getProfile_id());
                        MySharedpreferences.getInstance().save(getApplicationContext(), ConstantValues.UserId,lr.getData().getUser_id());
                        MySharedpreferences.getInstance().save(getApplicationContext(), ConstantValues.Name,lr.getData().getName());
                        MySharedpreferences.getInstance().save(getApplicationContext(), ConstantValues.Email,lr.getData().getE_email());
                        MySharedpreferences.getInstance().save(getApplicationContext(), ConstantValues.Mobile,lr.getData().getMobile_no());

                        Intent intent = new Intent(this,MainActivity.class);
                        startActivity(intent);
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so pressing back in MainActivity does not return to the login screen.
                        finishAffinity();
                    }else {
                        Toast.makeText(this, ""+lr.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // This is the last case, so no break is needed after it.
            case RESET_PWD:
                hideLoader();
                if (response.isSuccessful()){
                    BaseResponse res = (BaseResponse)response.body();
                    if (!res.isError()){
                        // The dialog closes only on success, leaving it open for a retry; the
                        // server message is shown either way.
                        dialogForgetPwd.cancel();
                    }
                    Toast.makeText(this, ""+res.getMsg(), Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // A failed call only hides the loader and shows the user nothing.
        hideLoader();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        hideLoader();
    }
}
