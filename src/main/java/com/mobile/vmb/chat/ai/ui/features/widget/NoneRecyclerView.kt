package com.mobile.vmb.chat.ai.ui.features.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that ignores all touch input, for showing items the user cannot scroll or tap.
 * Each constructor throws on a null context because of the non-null assertion.
 */
class NoneRecyclerView : RecyclerView {
    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    constructor(context: Context?) : super(context!!)

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     *
     *
     *
     * The method onFinishInflate() will be called after all children have been
     * added.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute. This constructor of View allows subclasses to use their
     * own base style when they are inflating. For example, a Button class's
     * constructor would call this version of the super class constructor and
     * supply `R.attr.buttonStyle` for <var>defStyle</var>; this allows
     * the theme's button style to modify all of the base view attributes (in
     * particular its background) as well as the Button class's attributes.
     *
     * @param context  The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This
     * may either be an attribute resource, whose value will be
     * retrieved from the current theme, or an explicit style
     * resource.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    // Touch events are neither intercepted nor handled, so the list cannot be scrolled by the user
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning false keeps the list from taking over a gesture, so the children still receive
        // it.
        return false
    }

    /**
     * Returning false reports the event as unhandled, so it goes to the parent and no scroll or
     * fling begins.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
