/*
 * Binds the fragment_team layout, whose root is itself a WebView with no child views to look up,
 * so bind only checks for null and casts.
 */
package com.project.fxgrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.fxgrow.R;

public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * The same object as rootView: both are set from the single view passed to bind.
   */
  @NonNull
  public final WebView webView;

  private FragmentTeamBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // No lookup exists here to fail, so null is caught explicitly. A null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a WebView.
    WebView webView = (WebView) rootView;

    return new FragmentTeamBinding((WebView) rootView, webView);
  }
}
