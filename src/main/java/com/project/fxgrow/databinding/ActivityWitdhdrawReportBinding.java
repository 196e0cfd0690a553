/*
 * Binds the activity_witdhdraw_report layout to typed, final view fields under a RelativeLayout
 * root. The inflate overloads inflate that layout and pass the root to bind. bind resolves twelve
 * ids in a fixed order and either builds the binding or throws at the first missing one. The field
 * set matches the wallet report binding minus tvEnd and tvStart, and the lookup and failure logic
 * is the same.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityWitdhdrawReportBinding implements ViewBinding {
  /**
   * Same object as main. getRoot exposes it under the ViewBinding contract.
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
  public final HorizontalScrollView hscrll1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Taken from the root itself, not found by id, so no layout change can make this lookup fail.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Comes from the view with id table_main.
   */
  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming all thirteen views exist.
   */
  private ActivityWitdhdrawReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull CardView cardTop,
      @NonNull CardView cvNext, @NonNull CardView cvPrev, @NonNull HorizontalScrollView hscrll1,
      @NonNull ImageView imgBack, @NonNull LinearLayout llDate, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout main, @NonNull ScrollView scrollView1, @NonNull TableLayout tableMain,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.cardTop = cardTop;
    this.cvNext = cvNext;
    this.cvPrev = cvPrev;
    this.hscrll1 = hscrll1;
    this.imgBack = imgBack;
    this.llDate = llDate;
    this.llHeader = llHeader;
    this.main = main;
    this.scrollView1 = scrollView1;
    this.tableMain = tableMain;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityWitdhdrawReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation. Callers passing true must also
   * pass a parent.
   */
  @NonNull
  public static ActivityWitdhdrawReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind expects. parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_witdhdraw_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom. If llDate and tvSearch were both absent, the search stops at llDate
   * and only that id reaches the exception.
   */
  @NonNull
  public static ActivityWitdhdrawReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Assigning id before each search keeps the failing id available after a break out of the
      // block.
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

      id = R.id.hscrll1;
      HorizontalScrollView hscrll1 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll1 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // Cast after llHeader is found. A non-RelativeLayout root fails here with ClassCastException
      // rather than with the missing-view message.
      RelativeLayout main = (RelativeLayout) rootView;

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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The root is passed twice, as rootView and as main.
      return new ActivityWitdhdrawReportBinding((RelativeLayout) rootView, RelativeLayout1, cardTop,
          cvNext, cvPrev, hscrll1, imgBack, llDate, llHeader, main, scrollView1, tableMain,
          tvSearch, tvTitle);
    }
    // The id is converted to its resource name, of the form package:id/entry, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
