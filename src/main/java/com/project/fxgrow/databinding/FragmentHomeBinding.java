/*
 * Wraps one inflated home-screen layout and gives typed references to its views, so callers need
 * no repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up twenty-five required child views by id, one at a time, and stops at the
 * first one that is absent by throwing a NullPointerException that names that id. When every view
 * is found, they are stored in a new instance whose fields never change, and getRoot returns the
 * outermost RelativeLayout.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.fxgrow.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot. bind gets it by
   * casting the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is filled in bind from the view whose id has the same
   * name. It is never null after construction, because bind rejects a missing view before reaching
   * the constructor.
   */
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvActdate;

  @NonNull
  public final TextView tvDOJ;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLeftReferralLink;

  @NonNull
  public final TextView tvLevelGenBonus;

  @NonNull
  public final TextView tvMainWallet;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvROIIncome;

  @NonNull
  public final TextView tvRankPos;

  @NonNull
  public final TextView tvRemainLimit;

  @NonNull
  public final TextView tvShareReferralLeft;

  @NonNull
  public final TextView tvTeamBusiness;

  @NonNull
  public final TextView tvTopupWallet;

  @NonNull
  public final TextView tvTotalActDirect;

  @NonNull
  public final TextView tvTotalActTeam;

  @NonNull
  public final TextView tvTotalDirect;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalTeam;

  @NonNull
  public final TextView tvTotalinvest;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * only stores references and does no lookups of its own.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUser,
      @NonNull LinearLayout llMain, @NonNull NestedScrollView nsv, @NonNull TextView tvActdate,
      @NonNull TextView tvDOJ, @NonNull TextView tvEmail, @NonNull TextView tvLeftReferralLink,
      @NonNull TextView tvLevelGenBonus, @NonNull TextView tvMainWallet,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNews,
      @NonNull TextView tvROIIncome, @NonNull TextView tvRankPos, @NonNull TextView tvRemainLimit,
      @NonNull TextView tvShareReferralLeft, @NonNull TextView tvTeamBusiness,
      @NonNull TextView tvTopupWallet, @NonNull TextView tvTotalActDirect,
      @NonNull TextView tvTotalActTeam, @NonNull TextView tvTotalDirect,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvTotalTeam,
      @NonNull TextView tvTotalinvest, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.llMain = llMain;
    this.nsv = nsv;
    this.tvActdate = tvActdate;
    this.tvDOJ = tvDOJ;
    this.tvEmail = tvEmail;
    this.tvLeftReferralLink = tvLeftReferralLink;
    this.tvLevelGenBonus = tvLevelGenBonus;
    this.tvMainWallet = tvMainWallet;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvROIIncome = tvROIIncome;
    this.tvRankPos = tvRankPos;
    this.tvRemainLimit = tvRemainLimit;
    this.tvShareReferralLeft = tvShareReferralLeft;
    this.tvTeamBusiness = tvTeamBusiness;
    this.tvTopupWallet = tvTopupWallet;
    this.tvTotalActDirect = tvTotalActDirect;
    this.tvTotalActTeam = tvTotalActTeam;
    this.tvTotalDirect = tvTotalDirect;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalTeam = tvTotalTeam;
    this.tvTotalinvest = tvTotalinvest;
    this.tvUserId = tvUserId;
  }

  /**
   * Returns the stored root without inflating or searching again, so repeated calls give the same
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree comes back detached and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree from the fragment_home layout on every call, optionally attaches it
   * to parent, then binds it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, so the inflater returns the layout's
    // own root rather than the parent. A non-null parent is still used by the inflater to build
    // matching layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflating. If attachToParent is true while parent is null,
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view is reported even when the tree is
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first one missing. If every lookup succeeds but
   * the root is not a RelativeLayout, the final cast throws ClassCastException instead.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error code below with break, skipping
    // the constructor. id is declared outside the block, so it still holds the id of the failed
    // lookup. Example: if tvEmail is absent, id equals R.id.tvEmail when control reaches the
    // throw.
    missingId: {
      // id is set before each lookup, not after, so the reported id matches the view that was not
      // found. Moving an assignment below its lookup would report the previous view's id.
      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tvActdate;
      TextView tvActdate = ViewBindings.findChildViewById(rootView, id);
      if (tvActdate == null) {
        break missingId;
      }

      id = R.id.tvDOJ;
      TextView tvDOJ = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLeftReferralLink;
      TextView tvLeftReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftReferralLink == null) {
        break missingId;
      }

      id = R.id.tvLevelGenBonus;
      TextView tvLevelGenBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelGenBonus == null) {
        break missingId;
      }

      id = R.id.tvMainWallet;
      TextView tvMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWallet == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvROIIncome;
      TextView tvROIIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvROIIncome == null) {
        break missingId;
      }

      id = R.id.tvRankPos;
      TextView tvRankPos = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPos == null) {
        break missingId;
      }

      id = R.id.tvRemainLimit;
      TextView tvRemainLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainLimit == null) {
        break missingId;
      }

      id = R.id.tvShareReferralLeft;
      TextView tvShareReferralLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvShareReferralLeft == null) {
        break missingId;
      }

      id = R.id.tvTeamBusiness;
      TextView tvTeamBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamBusiness == null) {
        break missingId;
      }

      id = R.id.tvTopupWallet;
      TextView tvTopupWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupWallet == null) {
        break missingId;
      }

      id = R.id.tvTotalActDirect;
      TextView tvTotalActDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalActDirect == null) {
        break missingId;
      }

      id = R.id.tvTotalActTeam;
      TextView tvTotalActTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalActTeam == null) {
        break missingId;
      }

      id = R.id.tvTotalDirect;
      TextView tvTotalDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDirect == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTotalTeam;
      TextView tvTotalTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTeam == null) {
        break missingId;
      }

      id = R.id.tvTotalinvest;
      TextView tvTotalinvest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalinvest == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast lets getRoot declare RelativeLayout
      // as its return type.
      return new FragmentHomeBinding((RelativeLayout) rootView, imgUser, llMain, nsv, tvActdate,
          tvDOJ, tvEmail, tvLeftReferralLink, tvLevelGenBonus, tvMainWallet, tvMobile, tvName,
          tvNews, tvROIIncome, tvRankPos, tvRemainLimit, tvShareReferralLeft, tvTeamBusiness,
          tvTopupWallet, tvTotalActDirect, tvTotalActTeam, tvTotalDirect, tvTotalIncome,
          tvTotalTeam, tvTotalinvest, tvUserId);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message names the view rather than a number. This local may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
