package unnamed

import com.mobile.vmb.chat.ai.data.model.Lang
import com.mobile.vmb.chat.ai.utils.pref.Prefs
import java.util.Locale

/**
 * Whether this language code is the chosen one: the saved language, else the device's.
 */
fun String.isCheckbox(): Boolean {
    val saved = Prefs.getInstance().getObject(Lang::class.java.name, Lang::class.java)
    // Prefs keeps the Lang under its class name. With none saved, the device language code
    // decides.
    return this == (saved?.code ?: Locale.getDefault().language)
}
