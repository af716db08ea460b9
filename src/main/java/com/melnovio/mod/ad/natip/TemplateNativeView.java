/*
 * Inflates a medium or small native ad template and binds a NativeAd's assets into it, registering
 * asset views with the inner NativeAdView. Every constructor runs initViews, which chooses the
 * layout from the type string or from a styled attribute. It then looks up each asset view by id
 * and configures the rating bar and media view right away. setNativeAd fills the views from one ad
 * and attaches the ad last. setStyles and setHeightMediaView adjust appearance independently of
 * binding.
 */
package com.melnovio.mod.ad.natip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melnovio.mod.R;

import unnamed.AdsUtils;
import unnamed.TemplateStyle;

public class TemplateNativeView extends FrameLayout {

    /**
     * Set once in initViews; getTemplateTypeName maps it back to a name.
     */
    public int layoutRes;

    @LayoutRes
    public int defaultLayout = R.layout.native_medium_template_view;

    public NativeAdView nativeAdView;
    public TextView primaryText;
    public TextView secondaryText;
    public LinearLayout bodyContainer;
    public RatingBar ratingBar;
    public TextView tertiaryText;
    public LinearLayout thirdLine;
    public Button ctaButton;
    public ImageView iconView;
    public MediaView mediaView;
    public LinearLayout headlineContainer;
    public LinearLayout ctaParent;
    public LinearLayout backgroundView;

    public NativeAd nativeAd;

    public TemplateStyle styles;

    public String type;

    /**
     * Here attrs is null, so the layout comes from the type string unless type is empty.
     */
    public TemplateNativeView(@NonNull Context context, String type) {
        super(context);
        this.type = type;
        initViews(context, null);
    }


    /**
     * The three checks below are mutually exclusive, and together with the case where both values
     * are empty they cover every combination. null and "" count as empty alike, so store "S" with
     * advertiser "" is store-only.
     */
    private boolean hasAdvertiserAndStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !isEmptyText(advertiser) && !isEmptyText(store);
    }


    private boolean isStoreOnly(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !isEmptyText(store) && isEmptyText(advertiser);
    }


    private boolean isAdvertiserOnly(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return isEmptyText(store) && !isEmptyText(advertiser);
    }


    private boolean isEmptyText(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Needs styles to be non-null, so it is reached only through setStyles. A null typeface or
     * drawable keeps the layout default. Colors are applied when set (non-zero), sizes only when
     * they are above zero.
     */
    private void applyStyles() {
        // The main background goes to the container and the three text views first. The per-text
        // backgrounds applied further down run later, so they replace it on those views.
        ColorDrawable mainBackground = styles.getMainBackground();
        // Background for the entire ad view
        if (mainBackground != null) {
            backgroundView.setBackground(mainBackground);

            // Background for the primary text
            primaryText.setBackground(mainBackground);

            // Background for the secondary text
            secondaryText.setBackground(mainBackground);

            // Background for the tertiary text
            tertiaryText.setBackground(mainBackground);
        }

        // Apply a custom typeface to the primary text
        Typeface primaryTextTypeface = styles.getPrimaryTextTypeface();
        if (primaryTextTypeface != null) {
            primaryText.setTypeface(primaryTextTypeface);
        }

        // Apply a custom typeface to the secondary text
        Typeface secondaryTextTypeface = styles.getSecondaryTextTypeface();
        if (secondaryTextTypeface != null) {
            secondaryText.setTypeface(secondaryTextTypeface);
        }

        // Apply a custom typeface to the tertiary text
        Typeface tertiaryTextTypeface = styles.getTertiaryTextTypeface();
        if (tertiaryTextTypeface != null) {
            tertiaryText.setTypeface(tertiaryTextTypeface);
        }

        // Apply a custom typeface to the call-to-action button
        Typeface ctaTypeface = styles.getCallToActionTypeface();
        if (ctaTypeface != null) {
            ctaButton.setTypeface(ctaTypeface);
        }

        // Apply a custom text color to the primary text
        int primaryTextColor = styles.getPrimaryTextColor();
        // Zero means unset, so a fully transparent color (value 0) cannot be applied through
        // styles.
        if (primaryTextColor != 0) {
            primaryText.setTextColor(primaryTextColor);
        }

        // Apply a custom text color to the secondary text
        int secondaryTextColor = styles.getSecondaryTextColor();
        if (secondaryTextColor != 0) {
            secondaryText.setTextColor(secondaryTextColor);
        }

        // Apply a custom text color to the tertiary text
        int tertiaryTextColor = styles.getTertiaryTextColor();
        if (tertiaryTextColor != 0) {
            tertiaryText.setTextColor(tertiaryTextColor);
        }

        // Apply a custom text color to the call-to-action button
        int ctaTextColor = styles.getCallToActionTextColor();
        if (ctaTextColor != 0) {
            ctaButton.setTextColor(ctaTextColor);
        }

        // Apply a custom text size to the call-to-action button
        float ctaTextSize = styles.getCallToActionTextSize();
        // TextView.setTextSize(float) takes scaled pixels; a zero or negative size keeps the
        // layout's size.
        if (ctaTextSize > 0) {
            ctaButton.setTextSize(ctaTextSize);
        }

        // Apply a custom text size to the primary text
        float primaryTextSize = styles.getPrimaryTextSize();
        if (primaryTextSize > 0) {
            primaryText.setTextSize(primaryTextSize);
        }

        // Apply a custom text size to the secondary text
        float secondaryTextSize = styles.getSecondaryTextSize();
        if (secondaryTextSize > 0) {
            secondaryText.setTextSize(secondaryTextSize);
        }

        // Apply a custom text size to the tertiary text
        float tertiaryTextSize = styles.getTertiaryTextSize();
        if (tertiaryTextSize > 0) {
            tertiaryText.setTextSize(tertiaryTextSize);
        }

        // Background for the call-to-action button
        ColorDrawable ctaButtonBackground = styles.getCallToActionBackground();
        if (ctaButtonBackground != null) {
            ctaButton.setBackground(ctaButtonBackground);
        }

        // Background for the primary text view
        ColorDrawable primaryTextViewBackground = styles.getPrimaryTextBackground();
        if (primaryTextViewBackground != null) {
            primaryText.setBackground(primaryTextViewBackground);
        }

        // Background for the secondary text view
        ColorDrawable secondaryTextViewBackground = styles.getSecondaryTextBackground();
        if (secondaryTextViewBackground != null) {
            secondaryText.setBackground(secondaryTextViewBackground);
        }

        // Background for the tertiary text view
        ColorDrawable tertiaryTextViewBackground = styles.getTertiaryTextBackground();
        if (tertiaryTextViewBackground != null) {
            tertiaryText.setBackground(tertiaryTextViewBackground);
        }

        // Redraw and re-measure, since text sizes and typefaces can change the view's dimensions.
        invalidate();
        requestLayout();
    }

    private void initViews(Context context, AttributeSet attrs) {

        // "normal" selects the medium layout and any other non-empty type the small one. Only a
        // null or empty type falls back to the TemplateView attribute, which defaults to
        // defaultLayout.
        if (AdsUtils.isNotEmpty(type)) {
            layoutRes = type.equals("normal") ? R.layout.native_medium_template_view : R.layout.native_small_template_view;
        } else {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
            try {
                layoutRes = attributes.getResourceId(R.styleable.TemplateView_color_ad_template_type, defaultLayout);
            } finally {
                attributes.recycle();
            }
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the template as a child, so the findViewById calls
        // below search it.
        inflater.inflate(layoutRes, this);

        nativeAdView = findViewById(R.id.native_ad_view);
        primaryText = findViewById(R.id.primary);
        secondaryText = findViewById(R.id.secondary);
        bodyContainer = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        // Disabled so the bar only displays the ad's rating and does not take user input.
        ratingBar.setEnabled(false);
        tertiaryText = findViewById(R.id.tertiary);
        thirdLine = findViewById(R.id.third_line);
        ctaButton = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
        // Whenever an ImageView is added under the media view, it keeps its aspect bounds and is
        // center-cropped to fill the area.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ImageView imageChild = (ImageView) child;
                    imageChild.setAdjustViewBounds(true);
                    imageChild.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        headlineContainer = findViewById(R.id.headline);
        ctaParent = findViewById(R.id.cta_parent);
        backgroundView = findViewById(R.id.background);

    }

    /**
     * A layoutRes from the attribute that matches neither template yields an empty name.
     */
    public String getTemplateTypeName() {
        if (layoutRes == R.layout.native_medium_template_view) {
            return "medium_template";
        } else if (layoutRes == R.layout.native_small_template_view) {
            return "small_template";
        } else {
            return "";
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        //Ẩn hiện view
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // The store or advertiser name, shown in tertiaryText.
        String storeOrAdvertiser = "";

        // The parent containers are registered as the call-to-action and headline views, rather
        // than ctaButton and primaryText themselves.
        nativeAdView.setCallToActionView(ctaParent);
        nativeAdView.setHeadlineView(headlineContainer);
        nativeAdView.setMediaView(mediaView);

        // There are four cases, and thirdLine is hidden in all of them. Store only: the store is
        // shown and the body's line count is left unchanged. Advertiser only: the advertiser is
        // shown and the body gets 3 lines. Both: the advertiser wins and the body gets 1 line.
        // Neither: tertiaryText stays empty, the body gets 3 lines, and no store or advertiser
        // view is registered.
        if (isStoreOnly(nativeAd)) {
            nativeAdView.setStoreView(tertiaryText);
            thirdLine.setVisibility(View.GONE);
            storeOrAdvertiser = store;
        } else if (isAdvertiserOnly(nativeAd)) {
            nativeAdView.setAdvertiserView(tertiaryText);
            thirdLine.setVisibility(View.GONE);
            secondaryText.setLines(3);
            storeOrAdvertiser = advertiser;
        } else if (hasAdvertiserAndStore(nativeAd)) {
            nativeAdView.setAdvertiserView(tertiaryText);
            thirdLine.setVisibility(View.GONE);
            secondaryText.setLines(1);
            storeOrAdvertiser = advertiser;
        } else {
            thirdLine.setVisibility(View.GONE);
            secondaryText.setLines(3);
        }

        //Dup lieu
        primaryText.setText(headline);

        tertiaryText.setText(storeOrAdvertiser);

        ctaButton.setText(cta);

        // A positive rating shows the rating bar on a 0–5 scale and hides the body. Otherwise
        // the body text is shown and registered as the body view.
        if (starRating != null && starRating > 0) {
            // A rating of 4.5, for example, is set as-is against the maximum of 5, and the body
            // text is neither filled nor registered with nativeAdView.
            secondaryText.setVisibility(GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            secondaryText.setText(body);
            secondaryText.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
            nativeAdView.setBodyView(secondaryText);
        }

        // A missing icon hides iconView; it is not registered as the ad's icon view here.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }
        // Called after every asset view above is registered, so the ad is attached with its views
        // already in place.
        nativeAdView.setNativeAd(nativeAd);

    }

    /**
     * Styles apply at once to the current views. setNativeAd only changes text, visibility and
     * line counts, so typefaces, colors and backgrounds set here persist across binds.
     */
    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
        applyStyles();
    }

    /**
     * Without a type string, these constructors take the layout from the TemplateView attribute in
     * attrs, or from defaultLayout when attrs is null or lacks it.
     */
    public TemplateNativeView(Context context) {
        super(context);
        initViews(context, null);
    }

    public TemplateNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TemplateNativeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setDefValue(int defValue) {
        defaultLayout = defValue;
    }

    /**
     * The height is a raw layout-param value in pixels. Zero leaves the media view untouched,
     * while any other value, including negative layout constants, is applied together with a dark
     * background.
     */
    public void setHeightMediaView(int height) {
        if (height != 0) {
            mediaView.getLayoutParams().height = height;
            mediaView.setBackgroundResource(android.R.color.background_dark);
            mediaView.requestLayout();
            invalidate();
            requestLayout();
        }
    }
}
