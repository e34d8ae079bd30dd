/*
 * Shows a web page under a title bar, taking its title and address from the arguments. initData
 * sets any supplied title before loading the address through AgentWeb, so the page's own title
 * only fills an empty bar. Button and system back both go through back(), and lifecycle hooks
 * forward to AgentWeb only after it exists.
 */
package com.ellarix.common.ui.web

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.databinding.FragmentWebBinding
import com.ellarix.common.utils.LocaleUtils
import com.just.agentweb.AgentWeb

/**
 *
 *  WebFragment
 * 通过 AgentWeb 加载 H5 页面
 *
 */
class WebFragment : BaseFragment<WebModel, FragmentWebBinding>() {

    /**
     * Set only by initAgentWeb, so it stays uninitialized when the arguments carry no WebH5
     * address.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun viewModelClass() = WebModel::class.java

    override fun layoutResource() = R.layout.fragment_web

    override fun initView() {
    }

    override fun initDataListener() {
    }

    fun initAgentWeb(url: String) {
        // The web view fills dataBinding.ll (-1 is MATCH_PARENT for both sides), with a progress
        // bar in color_ee4343.
        val webCreator =
            AgentWeb.with(this).setAgentWebParent(dataBinding.ll, ConstraintLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorUtils.getColor(R.color.color_ee4343)).createAgentWeb().ready()
        mAgentWeb = webCreator.go(url)
        // Calls the page's callByAndroid JavaScript function right after loading starts.
        mAgentWeb.jsAccessEntrace.quickCallJs("callByAndroid")

        mAgentWeb.webCreator.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView?, title: String) {
                // 仅在未通过参数指定标题时使用网页标题
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(dataBinding.title.getText())) {
                    dataBinding.title.text = title
                }
                super.onReceivedTitle(webView, title)
            }

            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                // Forces the indicator to full at 100; lower values are only passed to the default
                // handling.
                if (newProgress == 100) {
                    mAgentWeb.indicatorController.progress = 100
                }
                super.onProgressChanged(webView, newProgress)
            }
        }
    }

    override fun initData() {
        arguments?.also {
            it.getString("WebTitle")?.also {
                dataBinding.title.text = it
            }
            // The address is rewritten by LocaleUtils.setLanguageToH5 before both logging and
            // loading.
            it.getString("WebH5")?.also {
                LogUtils.v("webFragment  ${LocaleUtils.setLanguageToH5(it)}")
                initAgentWeb(LocaleUtils.setLanguageToH5(it))
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        // Tied to this fragment's lifecycle, so it stops intercepting system back once the
        // fragment is gone.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            })
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                back()
            }
        }
    }

    /**
     * Steps back in page history when possible; with no history or no web view yet, it finishes
     * the hosting activity.
     */
    fun back() {
        if (::mAgentWeb.isInitialized && mAgentWeb.webCreator.webView.canGoBack()) {
            mAgentWeb.back()
        } else {
            activity?.finish()
        }
    }

    companion object {
        fun newInstance(bundle: Bundle) =
            WebFragment().apply {
                arguments = bundle
            }
    }

    /**
     * Guards skip forwarding when no address was loaded.
     */
    override fun onPause() {
        if (::mAgentWeb.isInitialized) mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        if (::mAgentWeb.isInitialized) mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        if (::mAgentWeb.isInitialized) mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }
}
