/*
 * Gives typed, non-null references to the views of the item_chat_share layout: its
 * ConstraintLayout root plus sixteen children found by ID. Either inflate overload loads the
 * layout and hands the new root to bind. bind looks up each child in a fixed order and builds the
 * binding only if every one is found; otherwise it throws, naming the first missing ID. The
 * binding holds no state beyond these final view references, so callers read or change the views
 * directly through its fields.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.uniapi.gptgo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatShareBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout only after every child
   * lookup succeeds, so a layout with another root type fails with ClassCastException at that
   * point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animSpeaking;

  @NonNull
  public final Barrier chatNodeBarrier;

  @NonNull
  public final View chatNodeTopGuide;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final TextView moderationTextView;

  @NonNull
  public final RelativeLayout promptHolder;

  @NonNull
  public final TextInputEditText promptTextEdit;

  @NonNull
  public final TextView promptTextView;

  @NonNull
  public final ConstraintLayout responseHolder;

  @NonNull
  public final CircleImageView responseProfileIcon;

  @NonNull
  public final CircleImageView responseProfileIconUser;

  @NonNull
  public final AppCompatTextView responseTextView;

  /**
   * Found under the time ID from the androidx.loader R class rather than the app's own R, unlike
   * every other child of this binding.
   */
  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatImageView volumeIcon;

  /**
   * Stores the given views as they are, with no null or type checks; bind is the path that
   * confirms each one exists before calling this.
   */
  public ItemChatShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSpeaking, @NonNull Barrier chatNodeBarrier,
      @NonNull View chatNodeTopGuide, @NonNull TextView errorTextView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline90,
      @NonNull TextView moderationTextView, @NonNull RelativeLayout promptHolder,
      @NonNull TextInputEditText promptTextEdit, @NonNull TextView promptTextView,
      @NonNull ConstraintLayout responseHolder, @NonNull CircleImageView responseProfileIcon,
      @NonNull CircleImageView responseProfileIconUser, @NonNull AppCompatTextView responseTextView,
      @NonNull AppCompatTextView timeTextView, @NonNull AppCompatImageView volumeIcon) {
    this.rootView = rootView;
    this.animSpeaking = animSpeaking;
    this.chatNodeBarrier = chatNodeBarrier;
    this.chatNodeTopGuide = chatNodeTopGuide;
    this.errorTextView = errorTextView;
    this.guideline10 = guideline10;
    this.guideline90 = guideline90;
    this.moderationTextView = moderationTextView;
    this.promptHolder = promptHolder;
    this.promptTextEdit = promptTextEdit;
    this.promptTextView = promptTextView;
    this.responseHolder = responseHolder;
    this.responseProfileIcon = responseProfileIcon;
    this.responseProfileIconUser = responseProfileIconUser;
    this.responseTextView = responseTextView;
    this.timeTextView = timeTextView;
    this.volumeIcon = volumeIcon;
  }

  /**
   * Returns the root stored at construction, the view a caller must attach or display when the
   * binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is
   * returned detached.
   */
  @NonNull
  public static ItemChatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view, so the addView below can attach it only when asked. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any of the sixteen IDs fails here at
    // inflation time rather than later on first use.
    return bind(root);
  }

  /**
   * Walks the child IDs in the order below inside a labeled block; each failed lookup breaks out
   * with id still holding that ID, so only the first missing view is reported. Example: if
   * prompt_holder is absent, the seven lookups before it succeed, id is set to R.id.prompt_holder,
   * the break skips the constructor call and the exception names that ID.
   */
  @NonNull
  public static ItemChatShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim_speaking;
      LottieAnimationView animSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (animSpeaking == null) {
        break missingId;
      }

      id = R.id.chat_node_barrier;
      Barrier chatNodeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeBarrier == null) {
        break missingId;
      }

      id = R.id.chat_node_top_guide;
      View chatNodeTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeTopGuide == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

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

      id = R.id.moderation_text_view;
      TextView moderationTextView = ViewBindings.findChildViewById(rootView, id);
      if (moderationTextView == null) {
        break missingId;
      }

      id = R.id.prompt_holder;
      RelativeLayout promptHolder = ViewBindings.findChildViewById(rootView, id);
      if (promptHolder == null) {
        break missingId;
      }

      id = R.id.prompt_text_edit;
      TextInputEditText promptTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (promptTextEdit == null) {
        break missingId;
      }

      id = R.id.prompt_text_view;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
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

      id = R.id.response_profile_icon_user;
      CircleImageView responseProfileIconUser = ViewBindings.findChildViewById(rootView, id);
      if (responseProfileIconUser == null) {
        break missingId;
      }

      id = R.id.response_text_view;
      AppCompatTextView responseTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTextView == null) {
        break missingId;
      }

      id = androidx.loader.R.id.time;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.volume;
      AppCompatImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ItemChatShareBinding((ConstraintLayout) rootView, animSpeaking, chatNodeBarrier,
          chatNodeTopGuide, errorTextView, guideline10, guideline90, moderationTextView,
          promptHolder, promptTextEdit, promptTextView, responseHolder, responseProfileIcon,
          responseProfileIconUser, responseTextView, timeTextView, volumeIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name instead of returning
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
