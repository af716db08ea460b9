/*
 * Wraps the info dialog layout so callers reach its FrameLayout root and its close text view
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds the close view by id and builds the binding, or throws a NullPointerException naming the
 * missing id. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

public final class InfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  public InfoDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent without being added to it. Adding is then done explicitly, which means a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new InfoDialogFragmentBinding((FrameLayout) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
