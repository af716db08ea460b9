/*
 * Bottom sheet offering three export formats. Each format button passes its code to the registered
 * callback and then dismisses the sheet; close dismisses with no callback.
 */
package unnamed

import com.mobile.vmb.chat.ai.databinding.DialogExportBinding

/** Export format picker: 1 txt, 2 pdf, 3 docx. */
class ExportDialog : BindingBottomSheetFragment<DialogExportBinding>() {
    /**
     * Null until set, so a pick made before setOnFormatSelected still dismisses but reports
     * nothing.
     */
    private var onFormatSelected: ((Int) -> Unit)? = null

    fun setOnFormatSelected(listener: (Int) -> Unit) {
        onFormatSelected = listener
    }

    override fun initView() {
        requireBinding().btnTxt.setOnClickListener { select(1) }
        requireBinding().btnPdf.setOnClickListener { select(2) }
        requireBinding().btnDocx.setOnClickListener { select(3) }
        requireBinding().close.setOnClickListener { dismiss() }
    }

    override fun initData() {}

    private fun select(formatId: Int) {
        onFormatSelected?.invoke(formatId)
        dismiss()
    }
}
