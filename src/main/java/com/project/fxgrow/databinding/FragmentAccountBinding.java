/*
 * Gives typed access to the account screen layout: its root and twenty-four child LinearLayouts,
 * each held in a public final field. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up the children in the fixed order of the field list, stops at the first
 * absent one and throws with its resource name. Only when all twenty-four are found does bind call
 * the private constructor, so every field of an instance is non-null and stays bound to the same
 * view for the instance's lifetime.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.fxgrow.R;

/**
 * Holds views only; it sets no listeners or text on any of them.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The view handed to bind, kept for getRoot; all child fields below were found within it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final so callers read the views directly; the references can't be reassigned, but
   * the views themselves remain mutable.
   */
  @NonNull
  public final LinearLayout llDailyROIBonus;

  @NonNull
  public final LinearLayout llDirectMember;

  @NonNull
  public final LinearLayout llDownlineTeam;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llForgetPassword;

  @NonNull
  public final LinearLayout llFundRequest;

  @NonNull
  public final LinearLayout llLevelGenBonus;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMainWallet;

  @NonNull
  public final LinearLayout llMemberTopup;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llRankPosition;

  @NonNull
  public final LinearLayout llRankPositionEarning;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final LinearLayout llSubmitQuery;

  @NonNull
  public final LinearLayout llTeamLevel;

  @NonNull
  public final LinearLayout llTopupReport;

  @NonNull
  public final LinearLayout llTopupWalletReport;

  @NonNull
  public final LinearLayout llTreeView;

  @NonNull
  public final LinearLayout llUpdateWallet;

  @NonNull
  public final LinearLayout llViewProfile;

  @NonNull
  public final LinearLayout llWalletWdlReport;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final LinearLayout llWithdrawReport;

  /**
   * Private: the only caller is bind, after each argument passed its null check. Argument order
   * matches the field order, and since all parameters share one type, swapping two arguments would
   * compile and silently bind the wrong rows.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDailyROIBonus, @NonNull LinearLayout llDirectMember,
      @NonNull LinearLayout llDownlineTeam, @NonNull LinearLayout llEditProfile,
      @NonNull LinearLayout llForgetPassword, @NonNull LinearLayout llFundRequest,
      @NonNull LinearLayout llLevelGenBonus, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMainWallet, @NonNull LinearLayout llMemberTopup,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llRankPosition,
      @NonNull LinearLayout llRankPositionEarning, @NonNull LinearLayout llSignup,
      @NonNull LinearLayout llSubmitQuery, @NonNull LinearLayout llTeamLevel,
      @NonNull LinearLayout llTopupReport, @NonNull LinearLayout llTopupWalletReport,
      @NonNull LinearLayout llTreeView, @NonNull LinearLayout llUpdateWallet,
      @NonNull LinearLayout llViewProfile, @NonNull LinearLayout llWalletWdlReport,
      @NonNull LinearLayout llWithdraw, @NonNull LinearLayout llWithdrawReport) {
    this.rootView = rootView;
    this.llDailyROIBonus = llDailyROIBonus;
    this.llDirectMember = llDirectMember;
    this.llDownlineTeam = llDownlineTeam;
    this.llEditProfile = llEditProfile;
    this.llForgetPassword = llForgetPassword;
    this.llFundRequest = llFundRequest;
    this.llLevelGenBonus = llLevelGenBonus;
    this.llLogout = llLogout;
    this.llMainWallet = llMainWallet;
    this.llMemberTopup = llMemberTopup;
    this.llPassword = llPassword;
    this.llRankPosition = llRankPosition;
    this.llRankPositionEarning = llRankPositionEarning;
    this.llSignup = llSignup;
    this.llSubmitQuery = llSubmitQuery;
    this.llTeamLevel = llTeamLevel;
    this.llTopupReport = llTopupReport;
    this.llTopupWalletReport = llTopupWalletReport;
    this.llTreeView = llTreeView;
    this.llUpdateWallet = llUpdateWallet;
    this.llViewProfile = llViewProfile;
    this.llWalletWdlReport = llWalletWdlReport;
    this.llWithdraw = llWithdraw;
    this.llWithdrawReport = llWithdrawReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches afterwards via addView, so bind receives the
    // inflated root itself rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When true, parent must be non-null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup share one exit: a break skips the return and
    // falls through to the throw, with id still set to the failing ID.
    missingId: {
      // Each step sets id before searching, so the value read after a break always matches the
      // lookup that failed.
      id = R.id.llDailyROIBonus;
      // findChildViewById yields null when no matching view exists, which the check below turns
      // into a break.
      LinearLayout llDailyROIBonus = ViewBindings.findChildViewById(rootView, id);
      if (llDailyROIBonus == null) {
        break missingId;
      }

      id = R.id.llDirectMember;
      LinearLayout llDirectMember = ViewBindings.findChildViewById(rootView, id);
      if (llDirectMember == null) {
        break missingId;
      }

      id = R.id.llDownlineTeam;
      LinearLayout llDownlineTeam = ViewBindings.findChildViewById(rootView, id);
      if (llDownlineTeam == null) {
        break missingId;
      }

      id = R.id.llEditProfile;
      LinearLayout llEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.llForgetPassword;
      LinearLayout llForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPassword == null) {
        break missingId;
      }

      id = R.id.llFundRequest;
      LinearLayout llFundRequest = ViewBindings.findChildViewById(rootView, id);
      if (llFundRequest == null) {
        break missingId;
      }

      id = R.id.llLevelGenBonus;
      LinearLayout llLevelGenBonus = ViewBindings.findChildViewById(rootView, id);
      if (llLevelGenBonus == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llMainWallet;
      LinearLayout llMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMainWallet == null) {
        break missingId;
      }

      id = R.id.llMemberTopup;
      LinearLayout llMemberTopup = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTopup == null) {
        break missingId;
      }

      // Lookup is by ID only; the LinearLayout type is inferred from the variable, so a view with
      // this ID of a different class fails at the assignment with ClassCastException rather than
      // reaching the null check.
      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llRankPosition;
      LinearLayout llRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (llRankPosition == null) {
        break missingId;
      }

      id = R.id.llRankPositionEarning;
      LinearLayout llRankPositionEarning = ViewBindings.findChildViewById(rootView, id);
      if (llRankPositionEarning == null) {
        break missingId;
      }

      id = R.id.llSignup;
      LinearLayout llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.llSubmitQuery;
      LinearLayout llSubmitQuery = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitQuery == null) {
        break missingId;
      }

      id = R.id.llTeamLevel;
      LinearLayout llTeamLevel = ViewBindings.findChildViewById(rootView, id);
      if (llTeamLevel == null) {
        break missingId;
      }

      id = R.id.llTopupReport;
      LinearLayout llTopupReport = ViewBindings.findChildViewById(rootView, id);
      if (llTopupReport == null) {
        break missingId;
      }

      id = R.id.llTopupWalletReport;
      LinearLayout llTopupWalletReport = ViewBindings.findChildViewById(rootView, id);
      if (llTopupWalletReport == null) {
        break missingId;
      }

      id = R.id.llTreeView;
      LinearLayout llTreeView = ViewBindings.findChildViewById(rootView, id);
      if (llTreeView == null) {
        break missingId;
      }

      id = R.id.llUpdateWallet;
      LinearLayout llUpdateWallet = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateWallet == null) {
        break missingId;
      }

      id = R.id.llViewProfile;
      LinearLayout llViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (llViewProfile == null) {
        break missingId;
      }

      id = R.id.llWalletWdlReport;
      LinearLayout llWalletWdlReport = ViewBindings.findChildViewById(rootView, id);
      if (llWalletWdlReport == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twenty-four succeeded.
      id = R.id.llWithdrawReport;
      LinearLayout llWithdrawReport = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawReport == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException, even though
      // every child was found.
      return new FragmentAccountBinding((LinearLayout) rootView, llDailyROIBonus, llDirectMember,
          llDownlineTeam, llEditProfile, llForgetPassword, llFundRequest, llLevelGenBonus, llLogout,
          llMainWallet, llMemberTopup, llPassword, llRankPosition, llRankPositionEarning, llSignup,
          llSubmitQuery, llTeamLevel, llTopupReport, llTopupWalletReport, llTreeView,
          llUpdateWallet, llViewProfile, llWalletWdlReport, llWithdraw, llWithdrawReport);
    }
    // Example: if the layout lacked llLogout, the first seven lookups succeed, the eighth breaks,
    // and the message names that ID's resource, in the form com.project.fxgrow:id/llLogout.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
