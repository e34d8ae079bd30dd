/*
 * Collects gender, birthday and an address for a profile step, then routes onward based on the
 * stored user status. The picker helpers push each selection into view model LiveData. The address
 * row fetches location once permission is held. The next button flushes the pickers, validates the
 * data and calls one of two view model requests, chosen by userStatus. Observers on
 * isNickNameSaveStatus and userBean then build a PersonalInfoBean from those values and open the
 * questionnaire or the main screen. PickerCompleteInfoUtils is called statically, so it is cleared
 * both when the view is set up and when the fragment is destroyed.
 */
package com.ellarix.login.ui.perfectinformationnew

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.PersonalInfoBean
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.PickerCompleteInfoUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.common.view.dialog.GoSettingLocationDialog
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentPerfectInfoSecondBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PerfectInfoSecondFragment : BaseFragment<PerfectInfoSecondViewModel, FragmentPerfectInfoSecondBinding>(),
    PermissionUtils.OnRationaleListener,
    PermissionUtils.FullCallback {

    private var imgUri: String = ""
    private var nickName: String = ""
    var genderPicker: OptionsPickerView<String>? = null
    var birthdayPicker: OptionsPickerView<String>? = null
    /**
     * Starts at 1 and is replaced in initData by the status in the saved user JSON. Only 1 and 6
     * trigger a request in checkPersonalInfo; any other value makes a valid submit do nothing.
     */
    private var userStatus = 1
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): PerfectInfoSecondFragment {
            val fragment = PerfectInfoSecondFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_perfect_info_second
    }

    override fun viewModelClass(): Class<PerfectInfoSecondViewModel> {
        return PerfectInfoSecondViewModel::class.java
    }

    override fun initView() {
        // Clears the shared picker helper first so listeners or selections left by an earlier
        // instance do not carry into this one.
        PickerCompleteInfoUtils.clear()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.tvTitle)
        genderPicker = PickerCompleteInfoUtils.initGenderPicker(requireActivity(), dataBinding.genderll)
        genderPicker!!.show(dataBinding.genderll, false)
        birthdayPicker = PickerCompleteInfoUtils.initDatePicker(requireActivity(), dataBinding.birthdayll)
        birthdayPicker!!.show(view, false)
        PickerCompleteInfoUtils.setGenderPickerListener {
            // Turns the picked label back into a GenderType by comparing it with the localized
            // strings. Any label that matches none of the three becomes NotToSay.
            viewModel.gender.postValue(if (it == StringUtils.getString(com.ellarix.common.R.string.male)) GenderType.Male
            else if (it == StringUtils.getString(com.ellarix.common.R.string.female)) GenderType.Female
            else if (it == StringUtils.getString(com.ellarix.common.R.string.other)) GenderType.Other
            else GenderType.NotToSay)
        }

        // Stores the birthday as the three picker values joined by hyphens. For example, 1990, 3
        // and 7 give "1990-3-7".
        PickerCompleteInfoUtils.setBirthdayPickerListener { year, month, monthEnglish, day ->
            viewModel.birthday.postValue("$year-$month-$day")
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        // The address and next rows are debounced so a double tap cannot start two location
        // fetches or two submissions. Back uses the plain listener.
        ClickUtils.applySingleDebouncing(dataBinding.linearLayoutAddress, this)
        ClickUtils.applySingleDebouncing(dataBinding.next, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> requireActivity().finish()
            dataBinding.next.id -> checkPersonalInfo()
            dataBinding.linearLayoutAddress.id->{
                // With permission already granted, the location is fetched at once. Otherwise the
                // request runs, and onGranted performs the same fetch.
                if (PermissionCheckUtils.isLocationPermissionAuthorized()) {
                    viewModel.getLocationInformation(requireActivity())
                } else requestLocationPermission()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            nickName =it.getString("nickName","")
            imgUri = it.getString("imgUri","")
            viewModel.nickname.postValue(
                nickName
            )
            viewModel.avatarUri.postValue(imgUri)
        }
        // If the stored JSON does not parse to a UserBean, userStatus keeps its default of 1.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userBean?.let {
            userStatus = it.status
        }
    }

    override fun initDataListener() {
        // Fires after the status-1 nickname save. Every one of the ten view model values is
        // unwrapped with !!, so any that is still null throws here.
        viewModel.isNickNameSaveStatus.observe(viewLifecycleOwner) {
            if (it) {
                val personalInfo = PersonalInfoBean(
                    viewModel.avatarUri.value!!,
                    viewModel.nickname.value!!,
                    viewModel.gender.value!!.id,
                    viewModel.birthday.value!!,
                    viewModel.country.value!!,
                    viewModel.city.value!!,
                    viewModel.lat.value!!,
                    viewModel.lng.value!!,
                    viewModel.province.value!!,
                    viewModel.street.value!!
                )
                RrouterLoginModuleJump.jumpAloneQuestionnaire(GsonUtils.toJson(personalInfo))
            }
        }

        viewModel.userBean.observe(viewLifecycleOwner) {
            // Status 9 opens the main screen, posts UpdateUserInfoEvent so subscribers refresh
            // user data, and closes the host activity. Statuses 1 and 6 build the same bean as
            // above and open the questionnaire. All other statuses are ignored.
            if (it.status == 9) {
                RrouterMainModuleJump.jumpMainActivity()
                EventBus.getDefault().post(UpdateUserInfoEvent())
                activity?.finish()
            } else if (it.status == 1 || it.status == 6) {
                val personalInfo = PersonalInfoBean(
                    viewModel.avatarUri.value!!,
                    viewModel.nickname.value!!,
                    viewModel.gender.value!!.id,
                    viewModel.birthday.value!!,
                    viewModel.country.value!!,
                    viewModel.city.value!!,
                    viewModel.lat.value!!,
                    viewModel.lng.value!!,
                    viewModel.province.value!!,
                    viewModel.street.value!!
                )
                RrouterLoginModuleJump.jumpAloneQuestionnaire(GsonUtils.toJson(personalInfo))
            }
        }
    }

    private fun checkPersonalInfo() {
        LoginRegisterBuriedPointUtils.signUpInfoSecondSubmitClick()
        launch {
            // returnData makes each picker hand its current selection to the listeners, which
            // update the view model through postValue. The 100 ms delay gives those posted values
            // time to land before they are read below.
            birthdayPicker?.returnData()
            genderPicker?.returnData()
            delay(100)
            val address = dataBinding.address.text.toString()
            viewModel.run {
                // The nickname check passes only when the value is non-null and non-empty, because
                // a null value makes the safe call yield null, which is != false. The address is
                // read from the text view, not from the view model.
                if (nickname.value?.isNullOrEmpty() != false || gender.value == null || birthday.value == null || address.isEmpty()) {
                    ToastUtils.showShort("Please provide your location.")
                    return@launch
                }
            }
            // Status 1 saves the nickname, and the result arrives through isNickNameSaveStatus.
            // Status 6 sends the registration info instead.
            when(userStatus){
                1->{
                    viewModel.infoNickNameUpdate(viewModel.nickname.value!!)
                }
                6->{
                    viewModel.setUserRegistrationInfoNew()
                }
            }
        }
    }


    // 请求位置所需权限
    private fun requestLocationPermission() {
        PermissionCheckUtils.requestLocation(this, this)
    }

    // 直接再次请求权限
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        // Skips any explanation and asks for the permission again immediately.
        shouldRequest.again(true)
    }

    // 权限全部被允许
    override fun onGranted(granted: MutableList<String>) {
        viewModel.getLocationInformation(requireActivity())
    }

    // 权限被拒绝
    override fun onDenied(
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        // Any denial, whether permanent or not, shows a toast and then GoSettingLocationDialog
        // through the parent fragment manager.
        ToastUtils.showShort("Please provide your location.")
        val dialog = GoSettingLocationDialog()
        parentFragmentManager?.let { dialog.showDialog(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static picker helper so it no longer holds this fragment's listeners after
        // destruction.
        PickerCompleteInfoUtils.clear()
    }
}
