/*
 * Shows the entries of one Category, passed in through the fragment arguments under the Category
 * class name, and forwards the text of a tapped entry to the host. When the argument is missing or
 * null, the empty view stays visible and the list stays empty.
 */
package com.mobile.vmb.chat.ai.ui.features.main

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.base.activity.BaseFragment
import com.mobile.vmb.chat.ai.data.model.Category
import com.mobile.vmb.chat.ai.databinding.FragmentBotBinding
import com.mobile.vmb.chat.ai.ui.viewmodel.CategoryViewModel
import unnamed.CategoryAdapter

class BotFragment : BaseFragment<FragmentBotBinding, CategoryViewModel>() {

    private val categoryAdapter: CategoryAdapter by lazy { CategoryAdapter() }

    /**
     * Set by the host to receive the tapped content string; while it is null, taps have no effect
     * outside the adapter.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    override fun initData() {
        binding.loadingView.showLoading()
        arguments?.let {
            // API 33 added the typed getParcelable(key, Class) overload. Older versions use the
            // untyped call with a safe cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val value = it.getParcelable(Category::class.java.getName(), Category::class.java)
                if (value != null) {
                    binding.emptyView.visibility = View.GONE
                    categoryAdapter.addData(value.content)
                    println("LAPDV categoryAdapter addData")
                }
            }else{
                val value = it.getParcelable(Category::class.java.getName()) as? Category
                if (value != null) {
                    binding.emptyView.visibility = View.GONE
                    categoryAdapter.addData(value.content)
                    println("LAPDV categoryAdapter addData")
                }
            }
        }
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            adapter = categoryAdapter
        }
        // The position is ignored; only the entry's content string reaches onItemClickListener.
        categoryAdapter.setOnItemClickListener { content, pos ->
            onItemClickListener?.invoke(content)
        }
    }

    override fun setupObservers() {

    }
}
