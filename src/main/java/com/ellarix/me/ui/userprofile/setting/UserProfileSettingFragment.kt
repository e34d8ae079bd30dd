/*
 * Shows the profile items as a drag-sortable list split into a shown section and a hidden section,
 * then saves the chosen split. initData asks the view model for the configuration. Each result
 * rebuilds nameList with header rows around the two groups and installs a new adapter and
 * ItemTouchHelper. The adapter is given this fragment as its listener, so it calls onStartDrag to
 * begin a drag and userProfileChange to enable saving. Save sends the item types to the view
 * model, and on success the fragment posts an event and closes the activity.
 */
package com.ellarix.me.ui.userprofile.setting

import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentUserProfileSettingBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.me.bean.UserProfileItemBean
import com.ellarix.me.eventbus.UserProfileSettingChangeEvent

import org.greenrobot.eventbus.EventBus

/**
 * A simple [Fragment] subclass.
 * Use the [UserProfileSettingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UserProfileSettingFragment : BaseFragment<UserProfileSettingViewModel, MeFragmentUserProfileSettingBinding>(),
    OnStartDragListener {

    /**
     * Header rows use type -1, and save reads isShow from the other beans here.
     */
    private val nameList = ArrayList<UserProfileItemBean>()

    /**
     * Assigned only inside the config observer, so a drag can start only after the list has
     * loaded.
     */
    lateinit var mItemTouchHelper: ItemTouchHelper


    override fun layoutResource(): Int = R.layout.me_fragment_user_profile_setting

    override fun viewModelClass(): Class<UserProfileSettingViewModel> = UserProfileSettingViewModel::class.java

    override fun initView() {
        // Save stays disabled until userProfileChange reports an edit.
        dataBinding.tvSave.isEnabled = false
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.layoutManager = layoutManager
        setLoadSir(dataBinding.recyclerView)
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        // Debouncing stops quick repeated taps from sending several saves.
        ClickUtils.applySingleDebouncing(dataBinding.tvSave, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.back -> {
                requireActivity().finish()
            }
            R.id.tv_save -> {
                val showList = ArrayList<Int>()
                val hideList = ArrayList<Int>()
                nameList.forEach {
                    // Header rows are skipped. For example, [header, A(type 1, shown), header,
                    // B(type 2, hidden), header] gives showList [1] and hideList [2].
                    if (it.type != -1 && it.isShow) {
                        showList.add(it.type)
                    }
                    if (it.type != -1 && !it.isShow) {
                        hideList.add(it.type)
                    }
                }
                viewModel.saveUserConfig(showList, hideList)
            }
        }
    }

    override fun initData() {
        viewModel.getHealthConfig()
    }

    override fun initDataListener() {
        // The order built here is: show header (third argument 0), shown items (2, isShow true),
        // add header (1), hidden items (2, isShow false), remove header (3).
        viewModel.userInfoConfig.observe(viewLifecycleOwner) {
            mLoadService.showSuccess()
            nameList.clear()
            nameList.add(UserProfileItemBean(getString(com.ellarix.common.R.string.fo_edit_show), -1, 0))
            it.showList?.forEach {
                nameList.add(UserProfileItemBean(it.name, it.type, 2, true))
            }
            nameList.add(UserProfileItemBean(getString(com.ellarix.common.R.string.fo_edit_add), -1, 1))
            it.hideList?.forEach {
                nameList.add(UserProfileItemBean(it.name, it.type, 2, false))
            }
            nameList.add(UserProfileItemBean(getString(com.ellarix.common.R.string.fo_edit_remove), -1, 3))
            val adapter = UserProfileRecyclerViewAdapter(requireContext(), nameList, this)
            dataBinding.recyclerView.adapter = adapter
            // The callback wraps the same adapter, so drag moves go through it.
            val callback: ItemTouchHelper.Callback = MyItemTouchHelperCallback(adapter)
            mItemTouchHelper = ItemTouchHelper(callback)
            mItemTouchHelper.attachToRecyclerView(dataBinding.recyclerView)
        }
        // The posted string is ignored; any emission shows the network error state.
        viewModel.userInfoConfigFailStr.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
        viewModel.saveSuccessStr.observe(viewLifecycleOwner) {
            // The event is posted so subscribers can react to the saved configuration.
            EventBus.getDefault().post(UserProfileSettingChangeEvent())
            requireActivity().finish()
        }
    }

    /**
     * Retrying from the error state reloads the configuration.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    override fun userProfileChange() {
        dataBinding.tvSave.isEnabled = true
        dataBinding.tvSave.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let {
            mItemTouchHelper.startDrag(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = UserProfileSettingFragment()
    }
}
