/*
 * Binds the views of the activity_bonanza_achiever layout to typed final fields, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then hands the root to bind, or passes an already inflated root straight to
 * bind. bind finds each required child by id and either builds the object or throws. Any instance
 * that exists therefore has every field set, and getRoot returns the RelativeLayout at the top of
 * the layout.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityBonanzaAchieverBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; unlike the child fields it is private.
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

  @NonNull
  public final ScrollView scrollView1;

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

  private ActivityBonanzaAchieverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull CardView cardTop, @NonNull CardView cvNext,
      @NonNull CardView cvPrev, @NonNull HorizontalScrollView hscrll1, @NonNull ImageView imgBack,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llHeader, @NonNull ScrollView scrollView1,
      @NonNull TableLayout tableMain, @NonNull TextView tvEnd, @NonNull TextView tvSearch,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.cardTop = cardTop;
    this.cvNext = cvNext;
    this.cvPrev = cvPrev;
    this.hscrll1 = hscrll1;
    this.imgBack = imgBack;
    this.llDate = llDate;
    this.llHeader = llHeader;
    this.scrollView1 = scrollView1;
    this.tableMain = tableMain;
    this.tvEnd = tvEnd;
    this.tvSearch = tvSearch;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the returned root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityBonanzaAchieverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call fails.
   */
  @NonNull
  public static ActivityBonanzaAchieverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so a non-null parent still supplies
    // layout params. This also means bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_bonanza_achiever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below. A wrong root type causes a
   * ClassCastException at the cast, and a missing child causes a NullPointerException.
   */
  @NonNull
  public static ActivityBonanzaAchieverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first id
    // that was not found, and the code after the block reports that one.
    missingId: {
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

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The layout id table_main is exposed as the field tableMain.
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

      // Reached only when all fourteen lookups found their view; the root itself is cast rather
      // than looked up.
      return new ActivityBonanzaAchieverBinding((RelativeLayout) rootView, RelativeLayout1, cardTop,
          cvNext, cvPrev, hscrll1, imgBack, llDate, llHeader, scrollView1, tableMain, tvEnd,
          tvSearch, tvStart, tvTitle);
    }
    // Turns the numeric id into its resource name in the form package:id/name, so the error names
    // the view. For example, it ends in id/tvEnd if tvEnd was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
