/*
 * Holds typed references to the views of the activity_setting layout, so callers use fields
 * instead of id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up the twelve required children in a fixed order and hands them to the constructor.
 * Callers that already hold an inflated view can call bind directly. Every reference is final and
 * set once, so a binding keeps pointing at the tree it was created from and is never refreshed if
 * views are later swapped.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.uniapi.gptgo.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout with a different root type fails
   * with ClassCastException, but only after all twelve child lookups have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aiIsTyping;

  @NonNull
  public final LinearLayout aiTyping;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final LinearLayout llMoreApp;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatImageView push;

  @NonNull
  public final AppCompatImageView switchSound;

  /**
   * Stores the given views exactly as passed and does no lookup or null check of its own; bind is
   * the path that confirms each view exists before calling this.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView aiIsTyping, @NonNull LinearLayout aiTyping,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView gift,
      @NonNull LinearLayout llMoreApp, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llShare, @NonNull LinearLayout llSound,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull AppCompatImageView push,
      @NonNull AppCompatImageView switchSound) {
    this.rootView = rootView;
    this.aiIsTyping = aiIsTyping;
    this.aiTyping = aiTyping;
    this.back = back;
    this.gift = gift;
    this.llMoreApp = llMoreApp;
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llSound = llSound;
    this.progressIndicator = progressIndicator;
    this.push = push;
    this.switchSound = switchSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets a non-null parent still supply layout params for
    // the root, while attachToParent alone decides whether it is added; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every lookup under rootView finds its view. Lookups run in field
   * order, so when several views are missing the exception names the earliest one; a layout
   * lacking both back and push reports back.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ai_is_typing;
      AppCompatTextView aiIsTyping = ViewBindings.findChildViewById(rootView, id);
      if (aiIsTyping == null) {
        break missingId;
      }

      id = R.id.ai_typing;
      LinearLayout aiTyping = ViewBindings.findChildViewById(rootView, id);
      if (aiTyping == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gift;
      AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.ll_more_app;
      LinearLayout llMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.push;
      AppCompatImageView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      AppCompatImageView switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so every @NonNull field really is non-null.
      return new ActivitySettingBinding((LinearLayout) rootView, aiIsTyping, aiTyping, back, gift,
          llMoreApp, llPrivacy, llRate, llShare, llSound, progressIndicator, push, switchSound);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view's resource in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
