/*
 * Holds typed references to the views of the welcome_letter layout so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which finds each required child by ID in a fixed order. Only when every lookup succeeds
 * does bind call the private constructor. The first missing view aborts with a
 * NullPointerException that names its resource.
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

public final class WelcomeLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWelcomeLetter;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvwlAddress;

  @NonNull
  public final TextView tvwlAmount;

  @NonNull
  public final TextView tvwlId;

  @NonNull
  public final TextView tvwlName;

  @NonNull
  public final TextView tvwlPincode;

  @NonNull
  public final TextView tvwlPkgName;

  @NonNull
  public final TextView tvwlSponsorId;

  @NonNull
  public final TextView tvwlSponsorName;

  @NonNull
  public final TextView tvwldoj;

  /**
   * Private, so instances exist only after bind has found every required view and none of these
   * fields can be null.
   */
  private WelcomeLetterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWelcomeLetter,
      @NonNull TextView tvPrint, @NonNull TextView tvwlAddress, @NonNull TextView tvwlAmount,
      @NonNull TextView tvwlId, @NonNull TextView tvwlName, @NonNull TextView tvwlPincode,
      @NonNull TextView tvwlPkgName, @NonNull TextView tvwlSponsorId,
      @NonNull TextView tvwlSponsorName, @NonNull TextView tvwldoj) {
    this.rootView = rootView;
    this.llWelcomeLetter = llWelcomeLetter;
    this.tvPrint = tvPrint;
    this.tvwlAddress = tvwlAddress;
    this.tvwlAmount = tvwlAmount;
    this.tvwlId = tvwlId;
    this.tvwlName = tvwlName;
    this.tvwlPincode = tvwlPincode;
    this.tvwlPkgName = tvwlPkgName;
    this.tvwlSponsorId = tvwlSponsorId;
    this.tvwlSponsorName = tvwlSponsorName;
    this.tvwldoj = tvwldoj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached and any layout parameters declared on the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so the same root reaches
    // bind either way; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.welcome_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeLetterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, while id keeps the
    // resource ID of the view that was not found.
    missingId: {
      id = R.id.llWelcomeLetter;
      // Searches the descendants of rootView and yields null when no view has this ID, which ends
      // the block at the first gap.
      LinearLayout llWelcomeLetter = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeLetter == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvwlAddress;
      TextView tvwlAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvwlAddress == null) {
        break missingId;
      }

      id = R.id.tvwlAmount;
      TextView tvwlAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwlAmount == null) {
        break missingId;
      }

      id = R.id.tvwlId;
      TextView tvwlId = ViewBindings.findChildViewById(rootView, id);
      if (tvwlId == null) {
        break missingId;
      }

      id = R.id.tvwlName;
      TextView tvwlName = ViewBindings.findChildViewById(rootView, id);
      if (tvwlName == null) {
        break missingId;
      }

      id = R.id.tvwlPincode;
      TextView tvwlPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvwlPincode == null) {
        break missingId;
      }

      id = R.id.tvwlPkgName;
      TextView tvwlPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvwlPkgName == null) {
        break missingId;
      }

      id = R.id.tvwlSponsorId;
      TextView tvwlSponsorId = ViewBindings.findChildViewById(rootView, id);
      if (tvwlSponsorId == null) {
        break missingId;
      }

      id = R.id.tvwlSponsorName;
      TextView tvwlSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvwlSponsorName == null) {
        break missingId;
      }

      id = R.id.tvwldoj;
      TextView tvwldoj = ViewBindings.findChildViewById(rootView, id);
      if (tvwldoj == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new WelcomeLetterBinding((LinearLayout) rootView, llWelcomeLetter, tvPrint,
          tvwlAddress, tvwlAmount, tvwlId, tvwlName, tvwlPincode, tvwlPkgName, tvwlSponsorId,
          tvwlSponsorName, tvwldoj);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
