/*
 * A generic base for bottom-sheet dialogs whose view binding is built by reflection from the
 * concrete subclass. onCreateView creates the binding once and returns its root, then
 * onViewCreated calls initView before initData. If isFullHeight is true, the dialog's show
 * listener posts a main-thread task that sizes the sheet to getPeekHeightRatio of the screen
 * height, expands it and applies isDraggable. A MainScope serves as the coroutine context and is
 * cancelled in onDestroy, while the binding is cleared only later, in onDetach.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.vmb.chat.ai.utils.BindingReflex
import com.uniapi.gptgo.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BindingBottomSheetFragment<VB: ViewBinding> :BottomSheetDialogFragment(), View.OnClickListener,CoroutineScope{
    var binding: VB ?= null

    val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun requireBinding():VB{
        // When binding is null, a new binding is reflected but not stored, so each such call
        // returns a different instance.
        return binding ?: BindingReflex.reflexViewBinding(javaClass, layoutInflater)
    }

    open fun isFullHeight(): Boolean {
        return false
    }

    open fun getPeekHeightRatio():Float {
        return 0.85f
    }

    open fun isDraggable(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener is only set for full-height sheets, so other sheets keep the default
        // dialog sizing.
        if (isFullHeight()) {
            dialog.setOnShowListener { di ->
                onDialogShow(dialog, this, di)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding kept from an earlier view is reused, so a re-created view gets the same root
        // back.
        if (binding == null) {
            binding = BindingReflex.reflexViewBinding(javaClass, layoutInflater)
        }
        return requireBinding().root
    }

    override fun onDestroy() {
        // Work launched in this sheet's scope ends with the sheet.
        scope.cancel()
        super.onDestroy()
    }

    override fun onDetach() {
        // After this, requireBinding reflects a fresh binding rather than failing.
        binding = null
        super.onDetach()
    }

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so initData can fill views that are already set up.
        initView()
        initData()
    }

    override fun onClick(v: View?) {

    }

    companion object{
       // Sizes the sheet to a fraction of the screen height and expands it.
       fun adjustBottomSheet(dialog: Dialog, fragment: BindingBottomSheetFragment<*>) {
            // Any other dialog type, or a sheet that is not a FrameLayout, leaves this method
            // doing nothing.
            val bottomSheet =
                if (dialog is BottomSheetDialog) dialog.findViewById<View>(R.id.design_bottom_sheet) else null
            val bottomSheetLayout = if (bottomSheet is FrameLayout) bottomSheet else null
            // With a 2000 px screen and the default ratio of 0.85, the height is 1700 px, and
            // toInt truncates any fraction.
            bottomSheetLayout?.layoutParams?.height =
                (fragment.resources.displayMetrics.heightPixels * fragment.getPeekHeightRatio()).toInt()
            bottomSheetLayout?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.peekHeight =
                    (fragment.resources.displayMetrics.heightPixels * fragment.getPeekHeightRatio()).toInt()

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                //控制是否允许拖拽
                bottomSheetBehavior.isDraggable = fragment.isDraggable()
            }
        }

       fun onDialogShow(dialog: Dialog, fragment: BindingBottomSheetFragment<*>, di: DialogInterface) {
            // Posting defers the resize to a later main-thread message instead of running it
            // inside the show callback.
            Handler(Looper.getMainLooper()).post {
                adjustBottomSheet(dialog, fragment)
            }
        }
    }

}
