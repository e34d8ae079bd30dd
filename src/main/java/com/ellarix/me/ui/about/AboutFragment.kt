package com.ellarix.me.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentAboutBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.SystemConfig

class AboutFragment(): BaseFragment<AboutViewModel, FragmentAboutBinding>() {

    /**
     * False while the label shows only the version name; it flips on each sunnyApp tap.
     */
    private var isShowVersionCode: Boolean = false

    companion object {
        fun newInstance() = AboutFragment()
    }

    override fun layoutResource() = R.layout.fragment_about

    override fun viewModelClass() = AboutViewModel::class.java

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)

        // 每次打开App默认展示版本号
        dataBinding.versionNumber.text = "Ver:${AppUtils.getAppVersionName()}"
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.sunnyApp.setOnClickListener(this)
        // 连续点击三次后申请所有文件访问权限
        object : ClickUtils.OnMultiClickListener(3) {
            override fun onTriggerClick(view: View) {
                // The request goes out only when SystemConfig.BASE_PATH is true, the device runs
                // Android 11 (API 30) or later, and the app is not already an external storage
                // manager.
                if (SystemConfig.BASE_PATH) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            if (!Environment.isExternalStorageManager()) {
                                val intent =
                                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse("package:" + requireActivity().packageName)
                                startActivityForResult(intent, 0x254)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.v("在哪里  -->  开启安卓11文件存储权限异常的了, 应该不是11的系统")
                        }

                    }
                }
            }

            override fun onBeforeTriggerClick(view: View, count: Int) {
            }
        }.also {
            dataBinding.copyrightSunny.setOnClickListener(it)
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.sunnyApp.id -> {
                if (isShowVersionCode) {
                    dataBinding.versionNumber.text = "ver:${AppUtils.getAppVersionName()}"
                    isShowVersionCode = false
                } else {
                    dataBinding.versionNumber.text = "ver:${AppUtils.getAppVersionName()}.${AppUtils.getAppVersionCode()}"
                    isShowVersionCode = true
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

    override fun isOpenNewDesignSize() = false
}
