/*
 * Binds the main screen's layout into one holder of views. inflate builds the view tree from
 * R.layout.activity_main and passes it to bind. bind looks up each required child by id and wraps
 * them all, with the root, in the holder. Callers may use either inflate overload, or call bind on
 * a view they already have, and getRoot returns the LinearLayout root. Every lookup must succeed,
 * so a layout without any one of the ten ids fails at bind time, not later at first use.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.uniapi.gptgo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnChatNow;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrev;

  @NonNull
  public final AppCompatTextView freeMessagesLeft;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final AppCompatTextView mess;

  @NonNull
  public final AppCompatImageView premium;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views that bind has already found and does no lookup or checking of its own; rootView
   * must be the layout's top-level LinearLayout.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnChatNow, @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPrev, @NonNull AppCompatTextView freeMessagesLeft, @NonNull AppCompatImageView gift, @NonNull AppCompatTextView mess, @NonNull AppCompatImageView premium, @NonNull ScrollView scroll, @NonNull AppCompatImageView setting, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnChatNow = btnChatNow;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.freeMessagesLeft = freeMessagesLeft;
    this.gift = gift;
    this.mess = mess;
    this.premium = premium;
    this.scroll = scroll;
    this.setting = setting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand afterward; with attachToParent
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. id
    // still holds the id that was being looked up, which the error message then names.
    missingId: {
      id = R.id.btn_chat_now;
      AppCompatTextView btnChatNow = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNow == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      AppCompatImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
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

      id = R.id.mess;
      AppCompatTextView mess = ViewBindings.findChildViewById(rootView, id);
      if (mess == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type
      // throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, btnChatNow, btnNext, btnPrev, freeMessagesLeft, gift, mess, premium, scroll, setting, viewPager);
    }
    // Turns the missing id into its resource name, ending in id/btn_next for R.id.btn_next, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
