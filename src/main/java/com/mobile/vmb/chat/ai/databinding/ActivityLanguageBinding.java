/*
 * Binds the activity_language layout to typed view references. inflate builds the view tree and
 * hands the root to bind, which looks up the four required children by id and stores them with the
 * root in a holder whose fields are final. Callers can either inflate a fresh tree or bind a root
 * that is already inflated. Both paths run the same checks, so a layout without any of these ids
 * fails at once rather than on first use.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final AppCompatImageView btnChecked;

  @NonNull
  public final AppCompatTextView logo;

  @NonNull
  public final RecyclerView rcvLang;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ads,
      @NonNull AppCompatImageView btnChecked, @NonNull AppCompatTextView logo,
      @NonNull RecyclerView rcvLang) {
    this.rootView = rootView;
    this.ads = ads;
    this.btnChecked = btnChecked;
    this.logo = logo;
    this.rcvLang = rcvLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built by that parent; attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, a missing rcv_lang leaves id at R.id.rcv_lang, and the exception
      // names that resource.
      id = R.id.ads;
      FrameLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.btn_checked;
      AppCompatImageView btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatTextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rcv_lang;
      RecyclerView rcvLang = ViewBindings.findChildViewById(rootView, id);
      if (rcvLang == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, ads, btnChecked, logo, rcvLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
