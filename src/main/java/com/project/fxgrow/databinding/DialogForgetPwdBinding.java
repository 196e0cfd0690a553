/*
 * Gives typed access to the forget-password dialog's user-ID field, close icon and send label.
 * Both inflate overloads build the view tree and pass it to bind, which finds each child by ID and
 * constructs the instance through the private constructor. bind also accepts a tree inflated
 * elsewhere.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.fxgrow.R;

public final class DialogForgetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etUserIdDialog;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so that instances come only from bind, after every child was found; hence no field of
   * an instance is null.
   */
  private DialogForgetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUserIdDialog, @NonNull ImageView imgClose, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etUserIdDialog = etUserIdDialog;
    this.imgClose = imgClose;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params; adding to parent happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.dialog_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etUserIdDialog;
      EditText etUserIdDialog = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdDialog == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new DialogForgetPwdBinding((RelativeLayout) rootView, etUserIdDialog, imgClose,
          tvSend);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null, e.g. tvSend
    // once the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
