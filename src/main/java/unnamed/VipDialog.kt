/*
 * Shows an alert with the VIP success text and one OK button that only closes it; requireContext
 * throws if the fragment is not attached.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.uniapi.gptgo.R

/** Confirms the VIP purchase. */
class VipDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.vip_success)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
