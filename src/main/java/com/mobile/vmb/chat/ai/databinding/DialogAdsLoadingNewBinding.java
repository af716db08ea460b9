/*
 * Binds the dialog_ads_loading_new layout to typed references for its loading indicator and
 * message text. inflate creates the tree and passes the root to bind. bind checks both ids before
 * building the holder, so a layout without either child fails with the missing id's name.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogAdsLoadingNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Indicator view from an external library, bound by R.id.loadingBar; the layout must declare
   * that same widget type.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingBar;

  @NonNull
  public final TextView message;

  public DialogAdsLoadingNewBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loadingBar, @NonNull TextView message) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ads_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsLoadingNewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // loadingBar is checked before message, so if both are missing the exception names
      // loadingBar.
      id = R.id.loadingBar;
      AVLoadingIndicatorView loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast assumes the dialog layout's root is a LinearLayout.
      return new DialogAdsLoadingNewBinding((LinearLayout) rootView, loadingBar, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
