/*
 * Binds the item_category layout to a holder for its root and its single title text. inflate
 * builds the tree and calls bind, which looks up the title and either builds the holder or throws.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  public ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class by its full name, while ids below come from the
    // imported R class.
    View root = inflater.inflate(com.uniapi.gptgo.R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // With only one child to check, no labeled block is needed; the failure is handled inline.
    AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // Reports the missing title by resource name instead of failing later with a bare null.
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the item layout's root to be a LinearLayout.
    return new ItemCategoryBinding((LinearLayout) rootView, title);
  }
}
