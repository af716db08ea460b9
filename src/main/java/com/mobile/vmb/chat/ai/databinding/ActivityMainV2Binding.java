/*
 * Binds the activity_main_v2 layout to typed references for its ten required child views, from the
 * chat button and message counter to the tab strip and pager. inflate creates the tree from the
 * layout resource and passes the root to bind. bind resolves every child and only then calls the
 * constructor, so a holder never exists with a null field. Code that already has the inflated root
 * can call bind directly and skip inflation.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.uniapi.gptgo.R;

public final class ActivityMainV2Binding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. bind casts its argument to LinearLayout, so the
   * layout root must be that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is assigned once, by the constructor, from the matching lookup in bind.
   */
  @NonNull
  public final AppCompatButton btnChatNow;

  @NonNull
  public final AppCompatTextView freeMessagesLeft;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView logo;

  @NonNull
  public final AppCompatImageView premium;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChatNow, @NonNull AppCompatTextView freeMessagesLeft,
      @NonNull AppCompatImageView gift, @NonNull LinearLayoutCompat llBottom,
      @NonNull ProgressBar loading, @NonNull AppCompatTextView logo,
      @NonNull AppCompatImageView premium, @NonNull AppCompatImageView setting,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnChatNow = btnChatNow;
    this.freeMessagesLeft = freeMessagesLeft;
    this.gift = gift;
    this.llBottom = llBottom;
    this.loading = loading;
    this.logo = logo;
    this.premium = premium;
    this.setting = setting;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent nor attaches, for roots that the caller places
    // itself, such as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params for the root. The
    // explicit addView below then does the attaching, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one breaks out on null. If both gift and loading
      // are absent, only gift is reported, because the check stops at the first gap.
      id = R.id.btn_chat_now;
      AppCompatButton btnChatNow = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNow == null) {
        break missingId;
      }

      id = R.id.free_messages_left;
      AppCompatTextView freeMessagesLeft = ViewBindings.findChildViewById(rootView, id);
      if (freeMessagesLeft == null) {
        break missingId;
      }

      id = R.id.gift;
      AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatTextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes rootView is the LinearLayout
      // root of this layout.
      return new ActivityMainV2Binding((LinearLayout) rootView, btnChatNow, freeMessagesLeft, gift,
          llBottom, loading, logo, premium, setting, tabLayout, viewPager);
    }
    // Runs only after a break, with id still set to the lookup that returned null. The numeric id
    // is turned into its resource name so the message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
