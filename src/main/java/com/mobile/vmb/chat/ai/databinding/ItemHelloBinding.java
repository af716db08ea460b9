/*
 * Binds the item_hello layout: a ConstraintLayout root with two guidelines, a nested
 * ConstraintLayout response holder and a circular profile icon. inflate builds the layout and
 * hands the root to bind. bind resolves the four children in order and returns a binding only when
 * each is present; otherwise it throws a NullPointerException naming the first missing id. The
 * binding holds view references only, so reading or changing what the views show is left to its
 * caller.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHelloBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline90;

  /**
   * The holder is itself a ConstraintLayout nested inside the root. The lookup searches the
   * descendants of each child, so the holder would still be found if it were moved deeper in the
   * hierarchy.
   */
  @NonNull
  public final ConstraintLayout responseHolder;

  @NonNull
  public final CircleImageView responseProfileIcon;

  public ItemHelloBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline10,
      @NonNull Guideline guideline90, @NonNull ConstraintLayout responseHolder,
      @NonNull CircleImageView responseProfileIcon) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline90 = guideline90;
    this.responseHolder = responseHolder;
    this.responseProfileIcon = responseProfileIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelloBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // With only response_profile_icon missing, the three earlier lookups succeed, id is left as
    // that icon's id, and the exception names it.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.response_holder;
      ConstraintLayout responseHolder = ViewBindings.findChildViewById(rootView, id);
      if (responseHolder == null) {
        break missingId;
      }

      id = R.id.response_profile_icon;
      CircleImageView responseProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (responseProfileIcon == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after every lookup. A root of the wrong
      // type that still has all four children therefore fails with ClassCastException, not with
      // the missing-view message.
      return new ItemHelloBinding((ConstraintLayout) rootView, guideline10, guideline90,
          responseHolder, responseProfileIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
