/*
 * Binds the activity_premium layout, whose root is a ConstraintLayout, to typed references for ten
 * required children: buttons, texts, a medal image and a policy row. inflate turns the layout
 * resource into a view tree and always ends in bind. bind checks each id in turn and builds the
 * holder only after every view has been found. A root inflated elsewhere can be passed straight to
 * bind and gets the same checks.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to ConstraintLayout, so binding a view of
   * another type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBasic;

  /**
   * Some ids that start with btn are bound as AppCompatTextView rather than buttons. Their type
   * here must match the widget declared in the layout, or the lookup result will not fit the
   * field.
   */
  @NonNull
  public final AppCompatTextView btnPrivacy;

  @NonNull
  public final AppCompatTextView btnTermsOfUse;

  @NonNull
  public final AppCompatButton btnVip;

  @NonNull
  public final AppCompatImageView icMedal;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final AppCompatTextView startLikeAPro;

  @NonNull
  public final AppCompatTextView textDesPremium;

  @NonNull
  public final AppCompatTextView titleBottom;

  @NonNull
  public final AppCompatTextView upgradeToPremium;

  public ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBasic, @NonNull AppCompatTextView btnPrivacy,
      @NonNull AppCompatTextView btnTermsOfUse, @NonNull AppCompatButton btnVip,
      @NonNull AppCompatImageView icMedal, @NonNull LinearLayout llPolicy,
      @NonNull AppCompatTextView startLikeAPro, @NonNull AppCompatTextView textDesPremium,
      @NonNull AppCompatTextView titleBottom, @NonNull AppCompatTextView upgradeToPremium) {
    this.rootView = rootView;
    this.btnBasic = btnBasic;
    this.btnPrivacy = btnPrivacy;
    this.btnTermsOfUse = btnTermsOfUse;
    this.btnVip = btnVip;
    this.icMedal = icMedal;
    this.llPolicy = llPolicy;
    this.startLikeAPro = startLikeAPro;
    this.textDesPremium = textDesPremium;
    this.titleBottom = titleBottom;
    this.upgradeToPremium = upgradeToPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller owns placement of the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. Attaching is a separate addView
    // so that bind always receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Every lookup first stores its id in the shared id variable; a null result breaks to the
      // error path with that id. For example, if only ll_policy is missing, the first five lookups
      // pass and id ends at R.id.ll_policy.
      id = R.id.btn_basic;
      AppCompatButton btnBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnBasic == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_terms_of_use;
      AppCompatTextView btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      AppCompatButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.ic_medal;
      AppCompatImageView icMedal = ViewBindings.findChildViewById(rootView, id);
      if (icMedal == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.start_like_a_pro;
      AppCompatTextView startLikeAPro = ViewBindings.findChildViewById(rootView, id);
      if (startLikeAPro == null) {
        break missingId;
      }

      id = R.id.text_des_premium;
      AppCompatTextView textDesPremium = ViewBindings.findChildViewById(rootView, id);
      if (textDesPremium == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      AppCompatTextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.upgrade_to_premium;
      AppCompatTextView upgradeToPremium = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToPremium == null) {
        break missingId;
      }

      // All ten children are non-null here, which keeps the @NonNull promises on the fields.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnBasic, btnPrivacy,
          btnTermsOfUse, btnVip, icMedal, llPolicy, startLikeAPro, textDesPremium, titleBottom,
          upgradeToPremium);
    }
    // Converts the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
