/*
 * Extension helpers that build and launch outgoing intents (feedback email, store page, app link
 * share, file share) and look up the current screen's fragment. sendFeedbackEmail builds its body
 * with getDeviceInfo and uses isPackageInstalled to decide whether to pin a mail app.
 * getCurrentBaseFragment uses getActivityCode, which gets a layout id through asBaseActivity, as
 * the container id for the fragment lookup. Most launchers catch their own exceptions, so callers
 * get no result back.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.base.activity.BaseFragment
import com.mobile.vmb.chat.ai.utils.showMessage
import com.wang.avi.R

import java.io.File
import java.lang.reflect.ParameterizedType

fun Activity.sendFeedbackEmail() {
    try {
        val to = "feedback@app.example"
        val sub = getString(R.string.app_name)
        val linkStore =
            "https://play.google.com/store/apps/details?id=" + packageName
        val content = StringBuilder()
            .append("App Name:\n")
            .append(getString(R.string.app_name))
            .append(" \n")
            .append(getDeviceInfo()).append("\n")
            .append("Link Store: \n")
            .append(linkStore).toString()
        // ACTION_SENDTO with a mailto: URI limits the handlers to email apps, while EXTRA_EMAIL
        // carries the recipient.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "text/plain"
        intent.data = Uri.parse("mailto:")
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(to)
        )
        // When this package is present the intent is pinned to it, and the same check at the
        // launch below skips the chooser.
        if (isPackageInstalled("com.google.android.gm", packageManager)) {
            intent.setPackage("com.google.android.gm")
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, sub)
        intent.putExtra(
            Intent.EXTRA_TEXT,
            content
        )
        if (isPackageInstalled("com.google.android.gm", packageManager)) {
            startActivity(intent)
        } else {
            startActivity(Intent.createChooser(intent, "Send email"))
        }
    } catch (ex: Exception) {
        // Failures are only logged, so the user sees nothing when no mail app can take the intent.
        ex.printStackTrace()
    }
}
/**
 * getPackageInfo with flags 0 throws NameNotFoundException for an unknown package, and only that
 * exception maps to false.
 */
fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
/**
 * Returns null instead of throwing when the activity is not a BaseActivity.
 */
fun FragmentActivity.asBaseActivity() = this as? BaseActivity<*, *>

fun FragmentActivity.getCurrentBaseFragment() =
    this.supportFragmentManager.findFragmentById(this.getActivityCode()) as BaseFragment<*, *>
// Class of the generic superclass's type argument at the given position.
fun <KClass> Context.getTypeArgumentClass(position: Int): Class<KClass> {
    // The receiver's class must directly extend a parameterized type whose argument at position is
    // a plain class, or a cast here throws.
    return ((this.javaClass
        .genericSuperclass as ParameterizedType)
        .actualTypeArguments[position] as Class<KClass>)
}
fun FragmentActivity.popFragmentBackStack() =
    this.supportFragmentManager.popBackStack()
fun Activity.openInMarket() {
    val marketLink = "market://details?id=com.uniapi.gptgo"
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(marketLink)
    )
    // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
    // open it in a task of its own.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.uniapi.gptgo")
            )
        )
    }
}
/**
 * Yields 0 when the activity is not a BaseActivity.
 */
fun FragmentActivity.getActivityCode() = asBaseActivity()?.getLayoutId() ?: 0


fun Activity.shareAppLink(appId: String) {
    try {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/html"
        share.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.app_name)
        )
        val textApp = getString(R.string.app_name)
        share.putExtra(
            Intent.EXTRA_TEXT,
            textApp + "https://play.google.com/store/apps/details?id=" + appId.trimIndent()
        )
        startActivity(Intent.createChooser(share, "Choose one"))
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
fun Activity.shareFile(file: File) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        // The authority must match a provider declared for this app, and a file outside its
        // configured paths throws, which lands in the catch below.
        val uri = FileProvider.getUriForFile(
            this, "com.uniapi.gptgo.provider", file
        )
        // Grants the receiving app read access to the content URI for this share.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(
            Intent.EXTRA_TEXT, StringBuilder().append("Download App GPT GO \n")
                .append("https://play.google.com/store/apps/details?id=com.uniapi.gptgo")
                .toString()
        )
        startActivity(Intent.createChooser(intent, "Share Chat AI!"))
    } catch (ex: Exception) {
        showMessage(this, this.getString(com.uniapi.gptgo.R.string.error_please_try_again))
    }
}
/**
 * Gives e.g. "MODEL BRAND (RELEASE) API-33" for SDK_INT 33.
 */
fun getDeviceInfo(): String {
    return StringBuilder()
        .append(Build.MODEL).append(" ")
        .append(Build.BRAND).append(" (")
        .append(Build.VERSION.RELEASE).append(") API-")
        .append(Build.VERSION.SDK_INT)
        .toString()
}
