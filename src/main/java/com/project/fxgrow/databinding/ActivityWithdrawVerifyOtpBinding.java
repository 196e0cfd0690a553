/*
 * Binds the activity_withdraw_verify_otp layout, a RelativeLayout root holding four EditText
 * fields, a LinearLayout and a TextView. inflate produces the view tree and always passes its root
 * to bind. bind checks six ids in order and throws at the first missing one, so callers receive
 * either a fully populated binding or an exception.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.fxgrow.R;

public final class ActivityWithdrawVerifyOtpBinding implements ViewBinding {
  /**
   * Also exposed as main. Both fields refer to the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  /**
   * Found through id ll2_otp_page. The field name is that id in camel case.
   */
  @NonNull
  public final LinearLayout ll2OtpPage;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvResendOTP;

  /**
   * Private, so the non-null guarantee rests on the checks in bind.
   */
  private ActivityWithdrawVerifyOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull LinearLayout ll2OtpPage, @NonNull RelativeLayout main,
      @NonNull TextView tvResendOTP) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.ll2OtpPage = ll2OtpPage;
    this.main = main;
    this.tvResendOTP = tvResendOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root carries no container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityWithdrawVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent informs layout parameters only, since the inflater is told not to attach.
   * attachToParent true requires parent to be non-null.
   */
  @NonNull
  public static ActivityWithdrawVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is et1, et2, et3, et4, ll2_otp_page, tvResendOTP. With et3 missing, et1 and et2 are
   * found, then the block exits with id set to et3.
   */
  @NonNull
  public static ActivityWithdrawVerifyOtpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // id is written before every lookup so the exit path reports the one that failed.
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.ll2_otp_page;
      LinearLayout ll2OtpPage = ViewBindings.findChildViewById(rootView, id);
      if (ll2OtpPage == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. Otherwise this cast throws ClassCastException
      // once the five lookups before it have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityWithdrawVerifyOtpBinding((RelativeLayout) rootView, et1, et2, et3, et4,
          ll2OtpPage, main, tvResendOTP);
    }
    // Resolves the failing id to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
