/*
 * Provides a base dialog fragment that inflates a data-binding layout chosen by the subclass,
 * shows it full screen and makes it non-cancelable. The binding is bound to the view lifecycle.
 * The fragment is its own coroutine scope on the main dispatcher, and its child coroutines are
 * cancelled in onDestroy. The DialogInterface setters store nothing and only return this for
 * chaining.
 */
package com.ellarix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.dialog.DialogInterface
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

abstract class BaseDialogFragment<DataBindingT : ViewDataBinding> : AppCompatDialogFragment(),
    CoroutineScope by MainScope(),
    DialogInterface {

    lateinit var dataBinding: DataBindingT

    abstract fun layoutResource(): Int

    override fun onStart() {
        super.onStart()
        // Runs after onCreateView and resizes the window to the pixel size from ScreenUtils, but
        // only while a non-finishing activity is attached and the dialog exists.
        if ((activity != null && !requireActivity().isFinishing) && dialog != null) {
            dialog!!.window?.setLayout(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (dialog != null) {
            // The window feature has to be requested before the dialog gets its content, and the
            // dialog gets its content from the view this method returns.
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window?.setLayout(
                -1,
                -1
            )
        }
        // Back press and outside taps will not close the dialog, so only dismiss or dismissDialog
        // closes it.
        this.isCancelable = false
        dataBinding = DataBindingUtil.inflate(inflater, layoutResource(), container, false)
        // Using viewLifecycleOwner stops LiveData-bound expressions when the view is destroyed,
        // even though the fragment instance may remain.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun showDialog(fragmentManager: FragmentManager) {
        try {
            // The isAdded check stops the same instance from being added twice, and the class
            // simple name is used as the tag. Exceptions from show, such as an
            // IllegalStateException after the state is saved, are printed and not rethrown.
            if (!isAdded) {
                show(WeakReference(fragmentManager).get()!!, javaClass.simpleName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialog() {
        this.dismiss()
    }

    override fun setMessage(message: String): DialogInterface {
        return this
    }

    override fun setNegative(negative: String): DialogInterface {
        return this
    }

    override fun setNegativeVisible(negativeVisible: Boolean): DialogInterface {
        return this
    }

    override fun setOnClickListener(onClickListener: DialogInterface.OnClickListener): DialogInterface {
        return this
    }

    override fun setPositive(positive: String): DialogInterface {
        return this
    }

    override fun setTitle(title: String): DialogInterface {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels only the child jobs, so the scope's own job stays active and later launches
        // still run.
        coroutineContext.cancelChildren()
    }
}
