/*
 * Binds the item_premium layout, exposing its ConstraintLayout root and eight children: five text
 * views, a tick image, a LinearLayout from ll_year and a plain View under guideline1. The two
 * inflate overloads share one path into bind, which resolves the children by ID in a fixed order.
 * It either returns a fully populated binding or throws naming the first ID it could not find.
 * Nothing is cached; each bind call does fresh lookups on the given root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

public final class ItemPremiumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bestSale;

  @NonNull
  public final AppCompatTextView discountPrice;

  /**
   * Typed as plain View, so bind accepts any view class that carries R.id.guideline1.
   */
  @NonNull
  public final View guideline1;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final AppCompatTextView originalPrice;

  @NonNull
  public final AppCompatTextView statusDiscount;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Assigns the references without checking them; bind is the caller that ensures all eight are
   * non-null.
   */
  public ItemPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bestSale, @NonNull AppCompatTextView discountPrice,
      @NonNull View guideline1, @NonNull LinearLayout llYear,
      @NonNull AppCompatTextView originalPrice, @NonNull AppCompatTextView statusDiscount,
      @NonNull AppCompatImageView tick, @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.bestSale = bestSale;
    this.discountPrice = discountPrice;
    this.guideline1 = guideline1;
    this.llYear = llYear;
    this.originalPrice = originalPrice;
    this.statusDiscount = statusDiscount;
    this.tick = tick;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is joined below only when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs mix naming styles, such as best_sale and discountPrice; each must match the layout's
   * id exactly or its lookup returns null and bind throws.
   */
  @NonNull
  public static ItemPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tick is missing, the six lookups before it succeed, id holds R.id.tick at the
    // break, and the thrown message names tick.
    missingId: {
      id = R.id.best_sale;
      AppCompatTextView bestSale = ViewBindings.findChildViewById(rootView, id);
      if (bestSale == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      AppCompatTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.guideline1;
      View guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      AppCompatTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.statusDiscount;
      AppCompatTextView statusDiscount = ViewBindings.findChildViewById(rootView, id);
      if (statusDiscount == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.titleName;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Cast of the root happens only once all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemPremiumBinding((ConstraintLayout) rootView, bestSale, discountPrice, guideline1,
          llYear, originalPrice, statusDiscount, tick, titleName);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
