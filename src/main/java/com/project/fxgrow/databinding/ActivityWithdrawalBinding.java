/*
 * Binds the activity_withdrawal layout to nineteen typed, final view fields under a RelativeLayout
 * root. Either inflate overload inflates the layout and routes its root to bind. bind resolves
 * eighteen ids in a fixed order and takes the root itself as main. The first id that cannot be
 * found ends the search with an exception naming it. Because no partial binding is ever returned,
 * code using these fields can rely on every one being present.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.fxgrow.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * The root passed to bind, also held in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final CardView cvPrev;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final HorizontalScrollView hscrll1;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llFund;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Taken from the root by a cast, unlike rlOpenFundReqLayout, which has the same type but is
   * found by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlOpenFundReqLayout;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Resolved from id table_main.
   */
  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final TextView tvAddFund;

  @NonNull
  public final TextView tvOpenWithdrawal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Private, so only bind creates instances, and only after every argument has been found.
   */
  private ActivityWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull CardView cardTop,
      @NonNull CardView cvNext, @NonNull CardView cvPrev, @NonNull EditText etAmount,
      @NonNull HorizontalScrollView hscrll1, @NonNull ImageView imgArrow, @NonNull ImageView imgBack,
      @NonNull LinearLayout llFund, @NonNull LinearLayout llHeader, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlOpenFundReqLayout, @NonNull ScrollView scrollView1,
      @NonNull TableLayout tableMain, @NonNull TextView tvAddFund,
      @NonNull TextView tvOpenWithdrawal, @NonNull TextView tvTitle,
      @NonNull TextView tvWalletAddress, @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.cardTop = cardTop;
    this.cvNext = cvNext;
    this.cvPrev = cvPrev;
    this.etAmount = etAmount;
    this.hscrll1 = hscrll1;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.llFund = llFund;
    this.llHeader = llHeader;
    this.main = main;
    this.rlOpenFundReqLayout = rlOpenFundReqLayout;
    this.scrollView1 = scrollView1;
    this.tableMain = tableMain;
    this.tvAddFund = tvAddFund;
    this.tvOpenWithdrawal = tvOpenWithdrawal;
    this.tvTitle = tvTitle;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletAmount = tvWalletAmount;
  }

  /**
   * Returns the RelativeLayout root, the same object as main.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added to parent
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own root, which is what bind casts and
    // searches.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in declaration order. If etAmount is missing, cardTop, cvNext, cvPrev and
   * RelativeLayout1 are found first, then the block exits with id holding etAmount.
   */
  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so that a break leaves the failing id in
      // place.
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.cvNext;
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.cvPrev;
      CardView cvPrev = ViewBindings.findChildViewById(rootView, id);
      if (cvPrev == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.hscrll1;
      HorizontalScrollView hscrll1 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll1 == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llFund;
      LinearLayout llFund = ViewBindings.findChildViewById(rootView, id);
      if (llFund == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // Only reached after the ten lookups before it succeed. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      // Looked up by id even though it shares main's type. Only the root is taken by cast.
      id = R.id.rlOpenFundReqLayout;
      RelativeLayout rlOpenFundReqLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenFundReqLayout == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.table_main;
      TableLayout tableMain = ViewBindings.findChildViewById(rootView, id);
      if (tableMain == null) {
        break missingId;
      }

      id = R.id.tvAddFund;
      TextView tvAddFund = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFund == null) {
        break missingId;
      }

      id = R.id.tvOpenWithdrawal;
      TextView tvOpenWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The root is cast again for the
      // private field.
      return new ActivityWithdrawalBinding((RelativeLayout) rootView, RelativeLayout1, cardTop,
          cvNext, cvPrev, etAmount, hscrll1, imgArrow, imgBack, llFund, llHeader, main,
          rlOpenFundReqLayout, scrollView1, tableMain, tvAddFund, tvOpenWithdrawal, tvTitle,
          tvWalletAddress, tvWalletAmount);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing tvWalletAmount
    // appears by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout and binding out of step fail at bind time, not
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
