/*
 * Carries optional styling for a native ad template: one background for the whole view, plus a
 * typeface, a color, a size and a background for each of the primary, secondary, tertiary and
 * call-to-action texts. Each getter returns its field as is, with no fallback. Readers must
 * therefore treat null drawables and typefaces, and 0 colors and sizes, as unset themselves.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/**
 * Styles for a native template; an unset value (null or 0) leaves the template's own.
 */
public class TemplateStyle {
    private ColorDrawable mainBackground;
    private Typeface primaryTextTypeface;
    private Typeface secondaryTextTypeface;
    private Typeface tertiaryTextTypeface;
    private Typeface callToActionTypeface;
    /**
     * Colors are packed ARGB ints as Android uses them; 0, the field default, is the unset value.
     */
    private int primaryTextColor;
    private int secondaryTextColor;
    private int tertiaryTextColor;
    private int callToActionTextColor;
    /**
     * 0f, the field default, is the unset value for every size.
     */
    private float callToActionTextSize;
    private float primaryTextSize;
    private float secondaryTextSize;
    private float tertiaryTextSize;
    /**
     * Each background is a ColorDrawable of one flat color; null leaves the template's own
     * background.
     */
    private ColorDrawable callToActionBackground;
    private ColorDrawable primaryTextBackground;
    private ColorDrawable secondaryTextBackground;
    private ColorDrawable tertiaryTextBackground;

    public ColorDrawable getMainBackground() {
        return mainBackground;
    }

    public Typeface getPrimaryTextTypeface() {
        return primaryTextTypeface;
    }

    public Typeface getSecondaryTextTypeface() {
        return secondaryTextTypeface;
    }

    public Typeface getTertiaryTextTypeface() {
        return tertiaryTextTypeface;
    }

    public Typeface getCallToActionTypeface() {
        return callToActionTypeface;
    }

    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public int getTertiaryTextColor() {
        return tertiaryTextColor;
    }

    public int getCallToActionTextColor() {
        return callToActionTextColor;
    }

    public float getCallToActionTextSize() {
        return callToActionTextSize;
    }

    public float getPrimaryTextSize() {
        return primaryTextSize;
    }

    public float getSecondaryTextSize() {
        return secondaryTextSize;
    }

    public float getTertiaryTextSize() {
        return tertiaryTextSize;
    }

    public ColorDrawable getCallToActionBackground() {
        return callToActionBackground;
    }

    public ColorDrawable getPrimaryTextBackground() {
        return primaryTextBackground;
    }

    public ColorDrawable getSecondaryTextBackground() {
        return secondaryTextBackground;
    }

    public ColorDrawable getTertiaryTextBackground() {
        return tertiaryTextBackground;
    }
}
