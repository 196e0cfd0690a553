/*
 * Wraps the inflated fragment_support layout and gives typed references to its eight required
 * child views, among them two EditText fields and the TextView tvSubmit. inflate builds the tree
 * and bind fills the references. bind fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * The cast argument of bind, returned by getRoot. The RelativeLayout1 field, by contrast, comes
   * from an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because it comes from an id lookup rather than the root argument, bind null-checks it like the
   * other children.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final CardView cvQuery;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final HorizontalScrollView hscrll1;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final TextView tvSubmit;

  private FragmentSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull CardView cvQuery,
      @NonNull EditText etMessage, @NonNull EditText etTitle,
      @NonNull HorizontalScrollView hscrll1, @NonNull ScrollView scrollView1,
      @NonNull TableLayout tableMain, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.cvQuery = cvQuery;
    this.etMessage = etMessage;
    this.etTitle = etTitle;
    this.hscrll1 = hscrll1;
    this.scrollView1 = scrollView1;
    this.tableMain = tableMain;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent itself only when asked. If
   * attachToParent is true and parent is null, addView throws.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the error path below can name the view that was
    // missing.
    missingId: {
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.cvQuery;
      CardView cvQuery = ViewBindings.findChildViewById(rootView, id);
      if (cvQuery == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.hscrll1;
      HorizontalScrollView hscrll1 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll1 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The only lookup whose id differs from its field name: the id table_main fills the field
      // tableMain.
      id = R.id.table_main;
      TableLayout tableMain = ViewBindings.findChildViewById(rootView, id);
      if (tableMain == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The inflated root must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new FragmentSupportBinding((RelativeLayout) rootView, RelativeLayout1, cvQuery,
          etMessage, etTitle, hscrll1, scrollView1, tableMain, tvSubmit);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
