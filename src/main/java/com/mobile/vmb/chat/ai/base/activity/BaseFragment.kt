/*
 * Base fragment that builds its binding by reflection and gets its view model class from the
 * second type argument of the concrete fragment's generic superclass. onCreateView creates the
 * view model and registers it on the fragment lifecycle. When no binding exists yet, it also runs
 * initData then initView, so later view recreations reuse the kept binding until onDetach clears
 * it. Clicks reach onSingleClick only when 500 ms apart, and onScreenVisible runs at most once per
 * instance, on the first resume while not hidden.
 */
package com.mobile.vmb.chat.ai.base.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.utils.BindingReflex
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB: ViewBinding, VM: BaseViewModel>: Fragment(), View.OnClickListener,
    DefaultLifecycleObserver {
    abstract fun onScreenVisible()
    abstract fun initView()
    abstract fun initData()
    private var binding: VB? = null

    lateinit var viewModel: VM

    private val interval: Long by lazy {
        500
    }
    private var resumeLaunched = false

    /**
     * While binding is null, each call inflates a new binding that is not stored.
     */
    fun getBinding() = binding ?: BindingReflex.reflexViewBinding(javaClass, layoutInflater)

    private var lastClickTime = 0L
    private var activity: Activity? = null

    open fun navigateBack() {
        // With an empty child stack the pop returns false, and the press is handed to the
        // activity.
        if (!childFragmentManager.popBackStackImmediate()) {
            requireActivity().onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the context is not an Activity.
        activity = context as Activity
    }
    open fun onSingleClick(v: View) {

    }
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With lastClickTime 1000 and a 500 ms interval, a click at 1400 is dropped and one at
        // 1501 is accepted. Only accepted clicks move lastClickTime.
        if (currentTime - lastClickTime > getClickInterval()) {
            onSingleClick(v)
            lastClickTime = currentTime
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            viewModel = ViewModelProvider(this)[genericViewModel()]
            // Adding the same observer again on a later onCreateView is ignored by the lifecycle
            // registry.
            lifecycle.addObserver(viewModel)
            if (binding == null) {
                binding = BindingReflex.reflexViewBinding(javaClass, layoutInflater)
                initData()
                initView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Logged, then rethrown so view creation still fails.
            throw e
        }
        return getBinding().root
    }

    override fun onDestroy() {
        resumeLaunched = false
        super<Fragment>.onDestroy()
    }

    override fun onDetach() {
        // Clearing the binding here makes the next attach inflate a fresh one and rerun initData
        // and initView.
        binding = null
        lifecycle.removeObserver(this)
        super.onDetach()
    }

    override fun onResume() {
        super<Fragment>.onResume()

        // resumeLaunched is reset only in onDestroy. If the fragment is hidden at its first
        // resume, the call waits for a later resume.
        if (!resumeLaunched && !isHidden) {
            lifecycleScope.launchWhenResumed {
                onScreenVisible()
                val screenName = "SCREEN_APP ${this@BaseFragment.javaClass.name}"
                println(screenName)
            }
            resumeLaunched = true
        }
    }

    private fun getClickInterval(): Long {
        return interval
    }

    // The view model class is the second type argument of the concrete fragment's superclass
    fun <KClass> genericViewModel(): Class<KClass> {
        // Throws ClassCastException unless the concrete fragment extends this class directly with
        // concrete type arguments.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<KClass>
    }
}
