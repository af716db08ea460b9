/*
 * Holds typed references to the 29 child views of the dialog_premium layout, plus its
 * ConstraintLayout root, for a purchase dialog. Both inflate overloads inflate the layout and end
 * in bind, which looks up every child in a fixed order. bind throws with the first id it cannot
 * find, so each field of a returned instance is non-null. Most fields come in groups of four, one
 * per plan suffix. The text views use the suffixes LifeTime, Monthly, Week and Yearly. The
 * containers and ticks use Life, Month, Week and Year. Pair them by suffix when changing one plan.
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

/**
 * Immutable holder: all fields are final and set once by the constructor, so the binding always
 * points at the tree passed to bind.
 */
public final class DialogPremiumBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so the top element of dialog_premium must
     * be that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only button among the bound views. Every other plan element is a LinearLayout, a text
     * view or an image view.
     */
    @NonNull
    public final AppCompatButton btnBuy;

    @NonNull
    public final AppCompatImageView close;

    /**
     * One text view per plan with the suffixes LifeTime, Monthly, Week and Yearly. Each of the
     * four has the same originalPrice, statusDiscount and title counterpart below.
     */
    @NonNull
    public final AppCompatTextView discountPriceLifeTime;

    @NonNull
    public final AppCompatTextView discountPriceMonthly;

    @NonNull
    public final AppCompatTextView discountPriceWeek;

    @NonNull
    public final AppCompatTextView discountPriceYearly;

    /**
     * One container per plan, named with the short suffixes Life, Month, Week and Year. They match
     * the text-view groups with LifeTime, Monthly, Week and Yearly in that order.
     */
    @NonNull
    public final LinearLayout llLife;

    @NonNull
    public final LinearLayout llMonth;

    /**
     * Not part of any plan group. It is bound only by its own id.
     */
    @NonNull
    public final LinearLayout llPurchase;

    @NonNull
    public final LinearLayout llWeek;

    @NonNull
    public final LinearLayout llYear;

    /**
     * A single container outside the per-plan groups. It is found by id like every other child,
     * not assumed to be the root.
     */
    @NonNull
    public final LinearLayout mainContentPayment;

    /**
     * Second per-plan text group, again one field for each of LifeTime, Monthly, Week and Yearly.
     */
    @NonNull
    public final AppCompatTextView originalPriceLifeTime;

    @NonNull
    public final AppCompatTextView originalPriceMonthly;

    @NonNull
    public final AppCompatTextView originalPriceWeek;

    @NonNull
    public final AppCompatTextView originalPriceYearly;

    /**
     * Third per-plan text group, with the same four suffixes as the discount and original price
     * groups.
     */
    @NonNull
    public final AppCompatTextView statusDiscountLifeTime;

    @NonNull
    public final AppCompatTextView statusDiscountMonthly;

    @NonNull
    public final AppCompatTextView statusDiscountWeek;

    @NonNull
    public final AppCompatTextView statusDiscountYearly;

    /**
     * Image views named with the short suffixes Life, Month, Week and Year, matching the ll
     * containers rather than the text groups.
     */
    @NonNull
    public final AppCompatImageView tickLife;

    @NonNull
    public final AppCompatImageView tickMonth;

    @NonNull
    public final AppCompatImageView tickWeek;

    @NonNull
    public final AppCompatImageView tickYear;

    /**
     * The id for this view comes from androidx.loader.R instead of the app's own R class.
     * Resolving it still depends on what that field holds at build time.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Fourth per-plan text group. With the three above, each plan has exactly four text views
     * bound.
     */
    @NonNull
    public final AppCompatTextView titleLifeTime;

    @NonNull
    public final AppCompatTextView titleMonthly;

    @NonNull
    public final AppCompatTextView titleWeek;

    @NonNull
    public final AppCompatTextView titleYearly;

    /**
     * Takes the root and the 29 children in the same order that bind passes them, with no checks
     * of its own. Calling it directly skips the guarantee that every view was found.
     */
    public DialogPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBuy,
            @NonNull AppCompatImageView close, @NonNull AppCompatTextView discountPriceLifeTime,
            @NonNull AppCompatTextView discountPriceMonthly,
            @NonNull AppCompatTextView discountPriceWeek,
            @NonNull AppCompatTextView discountPriceYearly, @NonNull LinearLayout llLife,
            @NonNull LinearLayout llMonth, @NonNull LinearLayout llPurchase,
            @NonNull LinearLayout llWeek, @NonNull LinearLayout llYear,
            @NonNull LinearLayout mainContentPayment,
            @NonNull AppCompatTextView originalPriceLifeTime,
            @NonNull AppCompatTextView originalPriceMonthly,
            @NonNull AppCompatTextView originalPriceWeek,
            @NonNull AppCompatTextView originalPriceYearly,
            @NonNull AppCompatTextView statusDiscountLifeTime,
            @NonNull AppCompatTextView statusDiscountMonthly,
            @NonNull AppCompatTextView statusDiscountWeek,
            @NonNull AppCompatTextView statusDiscountYearly, @NonNull AppCompatImageView tickLife,
            @NonNull AppCompatImageView tickMonth, @NonNull AppCompatImageView tickWeek,
            @NonNull AppCompatImageView tickYear, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView titleLifeTime, @NonNull AppCompatTextView titleMonthly,
            @NonNull AppCompatTextView titleWeek, @NonNull AppCompatTextView titleYearly) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.close = close;
        this.discountPriceLifeTime = discountPriceLifeTime;
        this.discountPriceMonthly = discountPriceMonthly;
        this.discountPriceWeek = discountPriceWeek;
        this.discountPriceYearly = discountPriceYearly;
        this.llLife = llLife;
        this.llMonth = llMonth;
        this.llPurchase = llPurchase;
        this.llWeek = llWeek;
        this.llYear = llYear;
        this.mainContentPayment = mainContentPayment;
        this.originalPriceLifeTime = originalPriceLifeTime;
        this.originalPriceMonthly = originalPriceMonthly;
        this.originalPriceWeek = originalPriceWeek;
        this.originalPriceYearly = originalPriceYearly;
        this.statusDiscountLifeTime = statusDiscountLifeTime;
        this.statusDiscountMonthly = statusDiscountMonthly;
        this.statusDiscountWeek = statusDiscountWeek;
        this.statusDiscountYearly = statusDiscountYearly;
        this.tickLife = tickLife;
        this.tickMonth = tickMonth;
        this.tickWeek = tickWeek;
        this.tickYear = tickYear;
        this.title = title;
        this.titleLifeTime = titleLifeTime;
        this.titleMonthly = titleMonthly;
        this.titleWeek = titleWeek;
        this.titleYearly = titleYearly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout rather than plain View, so callers get
        // layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment. The caller must add
        // the root itself, for example as the content of a dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params while attachment stays under the caller's
        // control through attachToParent.
        View root = inflater.inflate(R.layout.dialog_premium, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even on a freshly inflated layout, so a layout missing any bound id fails here
        // rather than later at first use.
        return bind(root);
    }

    @NonNull
    public static DialogPremiumBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any null result breaks out of this labeled block with id holding the failed value. Only
        // the first missing view in this order is reported, and later views are not checked.
        missingId: {
            id = R.id.btn_buy;
            // findChildViewById searches below rootView, not rootView itself. If rootView is not a
            // ViewGroup, every lookup returns null and the first id, btn_buy, is reported.
            AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The four discountPrice lookups run in the order LifeTime, Monthly, Week and Yearly.
            // The other per-plan text groups follow the same order.
            id = R.id.discountPriceLifeTime;
            AppCompatTextView discountPriceLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceLifeTime == null) {
                break missingId;
            }

            id = R.id.discountPriceMonthly;
            AppCompatTextView discountPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceMonthly == null) {
                break missingId;
            }

            id = R.id.discountPriceWeek;
            AppCompatTextView discountPriceWeek = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceWeek == null) {
                break missingId;
            }

            id = R.id.discountPriceYearly;
            AppCompatTextView discountPriceYearly = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceYearly == null) {
                break missingId;
            }

            // The ll containers are looked up in alphabetical id order (life, month, purchase,
            // week, year), so ll_purchase sits between the month and week entries.
            id = R.id.ll_life;
            LinearLayout llLife = ViewBindings.findChildViewById(rootView, id);
            if (llLife == null) {
                break missingId;
            }

            id = R.id.ll_month;
            LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
            if (llMonth == null) {
                break missingId;
            }

            id = R.id.ll_purchase;
            LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
            if (llPurchase == null) {
                break missingId;
            }

            id = R.id.ll_week;
            LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
            if (llWeek == null) {
                break missingId;
            }

            id = R.id.ll_year;
            LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
            if (llYear == null) {
                break missingId;
            }

            // The id name keeps camel case like the per-plan text ids, unlike the underscored ll
            // and tick ids.
            id = R.id.mainContentPayment;
            LinearLayout mainContentPayment = ViewBindings.findChildViewById(rootView, id);
            if (mainContentPayment == null) {
                break missingId;
            }

            // From here on, the text ids use camel-case names that match the field names exactly.
            id = R.id.originalPriceLifeTime;
            AppCompatTextView originalPriceLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceLifeTime == null) {
                break missingId;
            }

            id = R.id.originalPriceMonthly;
            AppCompatTextView originalPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceMonthly == null) {
                break missingId;
            }

            id = R.id.originalPriceWeek;
            AppCompatTextView originalPriceWeek = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceWeek == null) {
                break missingId;
            }

            id = R.id.originalPriceYearly;
            AppCompatTextView originalPriceYearly = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceYearly == null) {
                break missingId;
            }

            // The statusDiscount group uses the same four-suffix order as the discount and
            // original price groups.
            id = R.id.statusDiscountLifeTime;
            AppCompatTextView statusDiscountLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (statusDiscountLifeTime == null) {
                break missingId;
            }

            id = R.id.statusDiscountMonthly;
            AppCompatTextView statusDiscountMonthly = ViewBindings.findChildViewById(rootView, id);
            if (statusDiscountMonthly == null) {
                break missingId;
            }

            id = R.id.statusDiscountWeek;
            AppCompatTextView statusDiscountWeek = ViewBindings.findChildViewById(rootView, id);
            if (statusDiscountWeek == null) {
                break missingId;
            }

            id = R.id.statusDiscountYearly;
            AppCompatTextView statusDiscountYearly = ViewBindings.findChildViewById(rootView, id);
            if (statusDiscountYearly == null) {
                break missingId;
            }

            // The tick ids use underscores and short suffixes, like the ll container ids.
            id = R.id.tick_life;
            AppCompatImageView tickLife = ViewBindings.findChildViewById(rootView, id);
            if (tickLife == null) {
                break missingId;
            }

            id = R.id.tick_month;
            AppCompatImageView tickMonth = ViewBindings.findChildViewById(rootView, id);
            if (tickMonth == null) {
                break missingId;
            }

            id = R.id.tick_week;
            AppCompatImageView tickWeek = ViewBindings.findChildViewById(rootView, id);
            if (tickWeek == null) {
                break missingId;
            }

            id = R.id.tick_year;
            AppCompatImageView tickYear = ViewBindings.findChildViewById(rootView, id);
            if (tickYear == null) {
                break missingId;
            }

            // This is the only lookup whose id comes from a library resource class rather than
            // com.uniapi.gptgo.R.
            id = androidx.loader.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The plan title lookups come last, in the same LifeTime, Monthly, Week and Yearly
            // order as the other text groups.
            id = R.id.titleLifeTime;
            AppCompatTextView titleLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (titleLifeTime == null) {
                break missingId;
            }

            id = R.id.titleMonthly;
            AppCompatTextView titleMonthly = ViewBindings.findChildViewById(rootView, id);
            if (titleMonthly == null) {
                break missingId;
            }

            id = R.id.titleWeek;
            AppCompatTextView titleWeek = ViewBindings.findChildViewById(rootView, id);
            if (titleWeek == null) {
                break missingId;
            }

            // The last lookup. If it passes, all 29 children were found.
            id = R.id.titleYearly;
            AppCompatTextView titleYearly = ViewBindings.findChildViewById(rootView, id);
            if (titleYearly == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly. Many
            // arguments share the type AppCompatTextView, so a swap would still compile but bind
            // the wrong views. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new DialogPremiumBinding((ConstraintLayout) rootView, btnBuy, close,
                    discountPriceLifeTime, discountPriceMonthly, discountPriceWeek,
                    discountPriceYearly, llLife, llMonth, llPurchase, llWeek, llYear,
                    mainContentPayment, originalPriceLifeTime, originalPriceMonthly,
                    originalPriceWeek, originalPriceYearly, statusDiscountLifeTime,
                    statusDiscountMonthly, statusDiscountWeek, statusDiscountYearly, tickLife,
                    tickMonth, tickWeek, tickYear, title, titleLifeTime, titleMonthly, titleWeek,
                    titleYearly);
        }
        // getResourceName gives the full resource name of the failed id for the message. If the id
        // is not defined in these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a layout or resource
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
