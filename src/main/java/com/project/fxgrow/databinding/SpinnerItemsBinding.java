/*
 * Binds the spinner_items layout: a LinearLayout root with a single TextView found by the id
 * spinner_item_name. Each inflate call builds a new tree. bind fails with a NullPointerException
 * naming that id when the TextView is absent.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.fxgrow.R;

public final class SpinnerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id spinner_item_name; the only view this binding exposes besides the root.
   */
  @NonNull
  public final TextView spinnerItemName;

  private SpinnerItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView spinnerItemName) {
    this.rootView = rootView;
    this.spinnerItemName = spinnerItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fresh tree is inflated on every call, so each instance holds its own TextView; nothing
    // here is cached or reused.
    View root = inflater.inflate(R.layout.spinner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.spinner_item_name;
      TextView spinnerItemName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SpinnerItemsBinding((LinearLayout) rootView, spinnerItemName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
