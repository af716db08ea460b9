/*
 * Base screen that pairs a view binding built by reflection from the concrete class with a view
 * model tied to the activity lifecycle. onCreate attaches the view model as a lifecycle observer,
 * sets the binding root as content, runs the init hooks in a fixed order, forwards the view
 * model's loading flag to onStateChanged and registers back handling. Back presses go to the
 * current fragment's child stack first, then the activity's fragment stack, and finish the
 * activity when both are empty. Permission results go through EasyPermissions, and grants for
 * request 1234 run permissionCallback.
 */
package com.mobile.vmb.chat.ai.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melnovio.mod.data.model.PaymentModel
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.utils.BindingReflex
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import unnamed.NoticeDialog
import pub.devrel.easypermissions.EasyPermissions as PermissionUtils
import unnamed.VipDialog
import unnamed.getCurrentBaseFragment
import unnamed.getTypeArgumentClass
import unnamed.popFragmentBackStack

abstract class BaseActivity<VB: ViewBinding, VM: BaseViewModel> : AppCompatActivity(),
    View.OnClickListener, PermissionUtils.PermissionCallbacks {

    /**
     * Built on first access without locking, so it must only be read from one thread;
     * setContentView in onCreate is the first read.
     */
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        BindingReflex.reflexViewBinding(
            javaClass,
            layoutInflater
        )
    }

    open fun getLayoutId(): Int {
        return 0
    }

    /**
     * First read in onCreate when it is added as an observer, so the provider lookup happens after
     * super.onCreate.
     */
    open val viewModel : VM by lazy {
        ViewModelProvider(this)[getTypeArgumentClass<VM>(1)]
    }

    open fun loadData() {}

    open fun bindListeners() {}

    open fun initViews() {}

    open fun initData() {}

    open fun initView() {}

    open fun initComponents() {}

    open fun initListener() {}

    open fun initListeners() {}

    var isCreated = false

    var isLoading = false

    open fun onStateChanged(state: Boolean) {

    }

    override fun onClick(v: View) {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        setContentView(binding.root)
        // lifecycleScope runs on Main.immediate, so from onCreate these non-suspending hooks run
        // at once, in this order, before the loading observer below is attached.
        lifecycleScope.launch {
            initData()
            initViews()
            initView()
            initComponents()
            bindListeners()
            initListener()
            initListeners()
            loadData()
        }
        // Each isLoading value reaches onStateChanged only while the activity is at least started.
        viewModel.isLoading
            .observe(this) { state ->
                onStateChanged(state)
            }
        registerBackCallback()
    }

    fun showNoticeDialog() {
        NoticeDialog().show(supportFragmentManager, NoticeDialog::class.java.name)
    }

    fun showVipDialog() {
        // Marks the session as VIP on every call, before the dialog is shown.
        SessionManager.getInstance().saveVip(true)
        VipDialog().show(supportFragmentManager, VipDialog::class.java.name)
    }

    fun <T> observe(liveData: LiveData<T>, function: (T) -> Unit) = liveData.observe(this) { function(it) }

    fun openActivity(cls: Class<*>, finishCurrent: Boolean = false, extras: Bundle? = null) {
        // Extras are copied only when a bundle is given, and the current activity is finished
        // after the new one starts.
        startActivity(Intent(this, cls).apply { extras?.let { putExtras(it) } })
        if (finishCurrent) finish()
    }

    /** The purchased plan, for the screen that opens after a purchase. */
    fun createPaymentExtras(payment: PaymentModel) = Bundle().apply {
        // The plan is stored as Gson JSON under PaymentModel's class name, so the receiving screen
        // must read that same key.
        putString(PaymentModel::class.java.name, Gson().toJson(payment))
    }

    /**
     * Lets subclasses write liveData.observe { } with this activity as the lifecycle owner.
     */
    fun <T> MutableLiveData<T>.observe(function: (T) -> Unit) {
        observe(this@BaseActivity) { function.invoke(it) }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this makes EasyPermissions report back through onPermissionsGranted and
        // onPermissionsDenied below.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    var permissionCallback: (() -> Unit)? = null

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only when a permission was permanently denied; an ordinary
        // denial does nothing.
        if (PermissionUtils.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .build()
                .show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only request code 1234 runs the stored callback; grants for any other code are ignored.
        if (requestCode == 1234) {
            permissionCallback?.invoke()
        }
    }

    /**
     * Enabled from construction; it takes effect once registerBackCallback adds it in onCreate.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount > 0) {
                val fragment = this@BaseActivity.getCurrentBaseFragment()

                // A non-empty child stack means the fragment unwinds its own navigation before the
                // activity pops its stack.
                if ((fragment.childFragmentManager.backStackEntryCount > 0)) {
                    fragment.navigateBack()
                } else {
                    this@BaseActivity.popFragmentBackStack()
                }
            } else {
                finish()
            }

        }
    }

    /**
     * Open so a subclass can replace or skip the default back handling.
     */
    open fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }
}
