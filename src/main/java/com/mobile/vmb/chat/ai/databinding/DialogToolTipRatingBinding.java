/*
 * Binds the dialog_tool_tip_rating layout to typed references for eight required children,
 * including a rating bar from an external library. The children also include a nested
 * ConstraintLayout and a RelativeLayout container inside the RelativeLayout root. inflate creates
 * the tree and passes the root to bind. bind checks each id in a fixed order and constructs the
 * holder only once every view is found. A root inflated elsewhere can be bound directly with the
 * same checks.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;
import com.willy.ratingbar.RotationRatingBar;

public final class DialogToolTipRatingBinding implements ViewBinding {
  /**
   * Root returned by getRoot, a different view from rlContainer. bind casts its argument to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctrlRate;

  @NonNull
  public final AppCompatTextView exportChatHistory;

  @NonNull
  public final AppCompatImageView hand;

  @NonNull
  public final AppCompatImageView icGiftVip;

  @NonNull
  public final AppCompatTextView pleaseRateTheNumberOfStars;

  /**
   * Bound as RotationRatingBar, so the layout must declare that widget type under R.id.rating_bar.
   */
  @NonNull
  public final RotationRatingBar ratingBar;

  /**
   * A RelativeLayout found under the root by R.id.rl_container. It is a child, not the root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView youHaveRunOut;

  public DialogToolTipRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctrlRate, @NonNull AppCompatTextView exportChatHistory,
      @NonNull AppCompatImageView hand, @NonNull AppCompatImageView icGiftVip,
      @NonNull AppCompatTextView pleaseRateTheNumberOfStars, @NonNull RotationRatingBar ratingBar,
      @NonNull RelativeLayout rlContainer, @NonNull AppCompatTextView youHaveRunOut) {
    this.rootView = rootView;
    this.ctrlRate = ctrlRate;
    this.exportChatHistory = exportChatHistory;
    this.hand = hand;
    this.icGiftVip = icGiftVip;
    this.pleaseRateTheNumberOfStars = pleaseRateTheNumberOfStars;
    this.ratingBar = ratingBar;
    this.rlContainer = rlContainer;
    this.youHaveRunOut = youHaveRunOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolTipRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolTipRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root that parent's layout params. addView
    // below then attaches it, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tool_tip_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolTipRatingBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is set before every lookup so the error path knows which one failed. For example, if
      // ctrl_rate is found but export_chat_history is not, id stays at R.id.export_chat_history.
      id = R.id.ctrl_rate;
      ConstraintLayout ctrlRate = ViewBindings.findChildViewById(rootView, id);
      if (ctrlRate == null) {
        break missingId;
      }

      id = R.id.export_chat_history;
      AppCompatTextView exportChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (exportChatHistory == null) {
        break missingId;
      }

      id = R.id.hand;
      AppCompatImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.ic_gift_vip;
      AppCompatImageView icGiftVip = ViewBindings.findChildViewById(rootView, id);
      if (icGiftVip == null) {
        break missingId;
      }

      // The field name is a shortened form of this resource id; a rename in the layout must be
      // matched here.
      id = R.id.please_rate_the_number_of_stars_you_would_like_to_for_the_app;
      AppCompatTextView pleaseRateTheNumberOfStars = ViewBindings.findChildViewById(rootView, id);
      if (pleaseRateTheNumberOfStars == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RotationRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.you_have_run_out;
      AppCompatTextView youHaveRunOut = ViewBindings.findChildViewById(rootView, id);
      if (youHaveRunOut == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every @NonNull field gets a real view.
      return new DialogToolTipRatingBinding((RelativeLayout) rootView, ctrlRate, exportChatHistory,
          hand, icGiftVip, pleaseRateTheNumberOfStars, ratingBar, rlContainer, youHaveRunOut);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
