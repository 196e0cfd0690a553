/*
 * Binds the activity_walletwdl_report layout to typed, final view fields for a screen whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout and then hand its root to bind.
 * Code that already holds an inflated root can call bind directly. bind looks up fourteen views by
 * id in a fixed order and fails fast on the first one that is absent, so a returned object always
 * has every field set. The fields never change, so one instance belongs to one inflated tree.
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

public final class ActivityWalletwdlReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as main.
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
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it aliases
   * rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Filled from the view whose id is table_main; the field name is that id in camel case.
   */
  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWalletwdlReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull CardView cardTop,
      @NonNull CardView cvNext, @NonNull CardView cvPrev, @NonNull HorizontalScrollView hscrll1,
      @NonNull ImageView imgBack, @NonNull LinearLayout llDate, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout main, @NonNull ScrollView scrollView1, @NonNull TableLayout tableMain,
      @NonNull TextView tvEnd, @NonNull TextView tvSearch, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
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
    this.tvEnd = tvEnd;
    this.tvSearch = tvSearch;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which holds because bind casts the root
   * to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityWalletwdlReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater resolve the root's layout attributes, but attaching is done by hand
   * afterwards. Passing attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityWalletwdlReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_walletwdl_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required ids are checked in declaration order and the first absent one stops the search. For a
   * layout missing both tvEnd and tvTitle, only tvEnd is reported.
   */
  @NonNull
  public static ActivityWalletwdlReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still names the view that was not found.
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

      // Reached only after the earlier lookups succeed. A root of any other type throws
      // ClassCastException here, before the remaining ids are tried.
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

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast again for the private
      // root field.
      return new ActivityWalletwdlReportBinding((RelativeLayout) rootView, RelativeLayout1, cardTop,
          cvNext, cvPrev, hscrll1, imgBack, llDate, llHeader, main, scrollView1, tableMain, tvEnd,
          tvSearch, tvStart, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tvStart is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
