package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.uniapi.gptgo.R

/** Tells the user that no ad can be shown now. */
class NoticeDialog : DialogFragment() {
    /**
     * OK has no listener, so tapping it only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.notice_no_ads)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
