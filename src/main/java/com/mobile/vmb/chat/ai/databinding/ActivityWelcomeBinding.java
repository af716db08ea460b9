/*
 * Binds the activity_welcome layout to typed references for four children: an ads container, a
 * next control, a tab strip and a pager. inflate creates the tree and passes the root to bind.
 * bind resolves the children in a fixed order and builds the holder only when all four are
 * present. The cast of the root to LinearLayout ties this class to that root type.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.uniapi.gptgo.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * FrameLayout container found under the root by R.id.ads.
   */
  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ads,
      @NonNull AppCompatTextView btnNext, @NonNull TabLayout intoTabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ads = ads;
    this.btnNext = btnNext;
    this.intoTabLayout = intoTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is set, the parent receives the root
    // through addView, so a null parent on that path throws.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each lookup records its id before searching. A null result jumps to the error path, which
      // then reports exactly this id; for example, a missing viewpager yields a message naming
      // R.id.viewpager.
      id = R.id.ads;
      FrameLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.into_tab_layout;
      TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. rootView must be the LinearLayout root of this
      // layout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, ads, btnNext, intoTabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
