/*
 * A dialog with three option icons (friends, contacts, other) and three views that close it. The
 * host registers an OnClickListener through setDialogListener. onActivityCreated then routes every
 * one of these views to this fragment's single onClick. That method forwards an option tap to the
 * listener and dismisses the dialog in every branch.
 */
package com.ellarix.course.ui.course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseDialogInviteBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class CourseInviteDialog : BaseDialogFragment<CourseDialogInviteBinding>(),
    View.OnClickListener {
    /**
     * This must be set through setDialogListener before any option icon is tapped, or reading the
     * lateinit property throws UninitializedPropertyAccessException. The cancel and close branches
     * never read it.
     */
    private lateinit var listener : OnClickListener


    override fun layoutResource(): Int {
        return R.layout.course_dialog_invite
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be applied here, before the dialog is built, because setStyle has no
        // effect once the dialog exists.
        setStyle(DialogFragment.STYLE_NORMAL, com.ellarix.common.R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    fun initViewListener() {
        // Each small icon's touch area grows by 20 dp, converted to pixels for the current screen,
        // so taps just outside the image still count.
        ClickUtils.expandClickArea(dataBinding.ivFriends,  AutoSizeUtils.dp2px(getContext(), 20F))
        ClickUtils.expandClickArea(dataBinding.ivContacts,  AutoSizeUtils.dp2px(getContext(), 20F))
        ClickUtils.expandClickArea(dataBinding.ivOther,  AutoSizeUtils.dp2px(getContext(), 20F))
        dataBinding.ivFriends.setOnClickListener(this)
        dataBinding.ivContacts.setOnClickListener(this)
        dataBinding.ivOther.setOnClickListener(this)
        dataBinding.rlCancel.setOnClickListener(this)
        dataBinding.rlCancel2.setOnClickListener(this)
        dataBinding.ivClose.setOnClickListener(this)
    }

    /**
     * Ids are matched against the bound views. Each option calls its listener method before
     * dismissing, so the callback runs while the dialog is still showing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.rlCancel.id,
            dataBinding.rlCancel2.id,
            dataBinding.ivClose.id->{
                dismissDialog()
            }

            dataBinding.ivFriends.id->{
                listener.onFriendsClick()
                dismissDialog()
            }
            dataBinding.ivContacts.id->{
                listener.onContactsClick()
                dismissDialog()
            }
            dataBinding.ivOther.id->{
                listener.onOtherClick()
                dismissDialog()
            }
        }

    }

    private fun initDataListener() {

    }

    private fun initView() {
    }

    /**
     * There is one callback per option icon. Closing without choosing calls none of them.
     */
    interface OnClickListener{
        fun onFriendsClick()
        fun onContactsClick()

        fun onOtherClick()
    }

    fun setDialogListener(listener: OnClickListener){
        this.listener = listener
    }



}
