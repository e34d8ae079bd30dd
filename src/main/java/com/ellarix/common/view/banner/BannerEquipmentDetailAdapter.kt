/*
 * Binds each banner page to one discovered Bluetooth device, filling its name, type, model, image
 * and numbering from a local device database and offering select, cadence pairing and unbinding
 * buttons. bindData first resets the page's views synchronously, then starts a main-scope
 * coroutine that looks up device details and decides between a "selected", "select" or unverified
 * look. Button clicks update the shared selection and cadence state held by BluetoothStatusUtils
 * and CadenceDeviceUtils, then report back through the selection and unbind callbacks. The
 * isOutdoors flag picks which indoor or outdoor state and analytics calls are used, and destroy
 * must be called to cancel the coroutines started here.
 */
package com.ellarix.common.view.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.R
import com.ellarix.common.bean.CadenceDeviceCorrespondenceTable
import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.binding.loadImage
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.BluetoothSearchUtils
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DeviceNumberingUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.EquipmentBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.OutdoorBuriedPointUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BannerEquipmentDetailAdapter : BaseBannerAdapter<TreadmillInfoModel>(), CoroutineScope by MainScope() {

    /**
     * Picks the indoor or outdoor variant of the current-selection lookup, the cadence tables and
     * the analytics events; set it before pages are bound, since bindData and the click handlers
     * read it each time they run.
     */
    var isOutdoors : Boolean = false

    fun setIsOutdoors(isOutdoors : Boolean){
        this.isOutdoors = isOutdoors
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_equipment_detail_item_view
    }

    override fun bindData(holder: BaseViewHolder<TreadmillInfoModel>,data: TreadmillInfoModel, position: Int, pageSize: Int) {
        val equipmentName = holder.findViewById<TextView>(R.id.equipmentName)
        val typeDetails = holder.findViewById<TextView>(R.id.typeDetails)
        val modelDetails = holder.findViewById<TextView>(R.id.modelDetails)
        val select = holder.findViewById<TextView>(R.id.select)
        // Views are reset to their defaults before the async lookup, so a page bound again starts
        // from a neutral state rather than the previous device's state.
        select.visibility = View.VISIBLE
        val unbound = holder.findViewById<TextView>(R.id.unbound)
        unbound.visibility = View.GONE
        val equipmentIv = holder.findViewById<ImageView>(R.id.equipmentIv)
        equipmentIv.setImageResource(R.drawable.ic_indoor_device_default)
        holder.findViewById<TextView>(R.id.numbering).visibility = View.GONE
        launch {
            // With no model there is nothing to look up, so the page keeps the defaults set above.
            if (data.deviceModel.isNullOrEmpty()){
                return@launch
            }
            select.setBackgroundResource(R.drawable.bg_31426d_shape_8)
            select.setTextColor(ColorUtils.getColor(R.color.white))
            select.text = StringUtils.getString(R.string.select)
            val currentlySelectedDevice = BluetoothStatusUtils.getCurrentlySelectedDevice(isOutdoors)
            // A device counts as selected only when both its model and its Bluetooth address match
            // the stored selection, so two units of the same model are told apart.
            if (currentlySelectedDevice != null && currentlySelectedDevice.deviceModel == data.deviceModel  && currentlySelectedDevice.device.address
                == data.device.address){
                select.setBackgroundResource(R.drawable.bg_c9ced4_shape_line_8)
                select.setTextColor(ColorUtils.getColor(R.color.color_c9ced4))
                select.text = StringUtils.getString(R.string.selected)
            }

            val cadenceDeviceCorrespondenceDevice = CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(data.device.address, isOutdoors)
            val whetherCurrentDeviceHasTemporarilySelectedMode = CadenceDeviceUtils.whetherCurrentDeviceHasTemporarilySelectedMode(data.device.address)

            // The lookup key follows a priority: a pending temporary cadence choice first, then a
            // confirmed correspondence entry, and only when neither exists the device's own model;
            // the inner null branch cannot be reached because the outer condition already needs
            // one of them.
            val queryDevice= if (cadenceDeviceCorrespondenceDevice != null || whetherCurrentDeviceHasTemporarilySelectedMode!= null){
                if (whetherCurrentDeviceHasTemporarilySelectedMode != null){
                    DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(whetherCurrentDeviceHasTemporarilySelectedMode.value)
                }else if (cadenceDeviceCorrespondenceDevice!= null){
                    DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(cadenceDeviceCorrespondenceDevice.value)
                }else{
                    null
                }
            }else{
                DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(data.deviceModel)
            }
            if (queryDevice != null){
                showNumbering(holder,data)
            }

            // Name and model keep their previous text when the database row has null for them,
            // while type names are always overwritten.
            if (queryDevice != null){
                queryDevice.name?.let { equipmentName.text = it }
                typeDetails.text = queryDevice.supportTypeNames
                queryDevice.model?.let {
                    modelDetails.text = it
                }
            }
            queryDevice?.thumb?.small?.let {
                equipmentIv.loadImage(it)
            }
            // An unknown device cannot be selected, so the button is hidden but still takes up its
            // space.
            if (queryDevice == null) {
                select.visibility = View.INVISIBLE
                equipmentName.text = StringUtils.getString(R.string.equip_add_unverified)
                //取不到了，用原来的方案，然后再加一个判断以前是否有版本的
                if (data.isOldAgreement){
                    // Old-protocol devices get a type label from the numeric equipment type; both
                    // 2 and 4 show the bike label, and any other value shows the treadmill label.
                    typeDetails.text = when (data.equipmentType) {
                        1 -> StringUtils.getString(R.string.elliptical)
                        2 -> StringUtils.getString(R.string.bike)
                        3 -> StringUtils.getString(R.string.rowing_machines)
                        4 -> StringUtils.getString(R.string.bike)
                        5 -> StringUtils.getString(R.string.stepper)
                        else -> StringUtils.getString(R.string.treadmill)
                    }
                }else {
                    typeDetails.text = StringUtils.getString(R.string.equip_add_unverified)
                }
                modelDetails.text = data.deviceModel
            }
        }

        select.setOnClickListener {
            // Models containing "SF-WS" open scale measurement instead of being selected, and the
            // click stops here.
            if (data.deviceModel.contains("SF-WS")){
                val bean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                // Gender 1 is kept; any other value, or missing or unparsable user info, becomes
                // 2.
                var gender = if (bean != null && bean.gender == 1) {
                    1
                } else {
                    2
                }
                RrouterMeModuleJump.jumpElectronicScaleMeasurementActivity(ScaleConfigBean(gender,1,false))
                return@setOnClickListener
            }

            /*** 室内设备类型选择点击*/
            if (!isOutdoors){
                IndoorBuriedPointUtils.indoorEqpSelectClick(data.deviceModel)
            }

            // The single-argument setter is used here, while the done handler passes isOutdoors
            // explicitly.
            BluetoothStatusUtils.setCurrentlySelectedDevice(data)
            onSelectionCallback?.invoke()
        }

        val selectModel = holder.findViewById<TextView>(R.id.selectmModel)
        selectModel.visibility = View.GONE
        val done = holder.findViewById<TextView>(R.id.selectmDone)
        done.visibility = View.GONE
        val cadenceBinding = holder.findViewById<TextView>(R.id.cadenceDeviceBinding)
        cadenceBinding.visibility = View.INVISIBLE
        cadenceBinding.text = StringUtils.getString(R.string.cadence_device_binding,data.deviceModel)
        // Cadence devices show one of three states: bound (binding text plus unbind), chosen but
        // not confirmed (binding text plus done), or nothing chosen (choose model); non-cadence
        // devices keep all of these hidden.
        if (CadenceDeviceUtils.isItCadenceDevice(data.deviceModel)){
            if (CadenceDeviceUtils.isThereCadenceDeviceCorrespondenceDevice(data.device.address,isOutdoors)){
                selectModel.visibility = View.GONE
                done.visibility = View.GONE
                cadenceBinding.visibility = View.VISIBLE
                unbound.visibility = View.VISIBLE
            }else if (CadenceDeviceUtils.whetherCurrentDeviceHasTemporarilySelectedMode(data.device.address)!= null){
                selectModel.visibility = View.GONE
                done.visibility = View.VISIBLE
                cadenceBinding.visibility = View.VISIBLE
            }else if (CadenceDeviceUtils.whetherCurrentDeviceHasTemporarilySelectedMode(data.device.address)== null){
                selectModel.visibility = View.VISIBLE
                done.visibility = View.GONE
            }
        }

        // Opens the screen for choosing the device to pair, passing model, address and the indoor
        // or outdoor flag, then logs the matching analytics event.
        selectModel.setOnClickListener {
            RrouterIndoorModuleJump.jumpCadenceEquipmentSelectActivity(data.deviceModel,data.device.address,isOutdoors)
            if (isOutdoors){
                OutdoorBuriedPointUtils.outdoorEqpCadenceChooseBikeClick(data.deviceModel)
            }else{
                IndoorBuriedPointUtils.indoorEqpCadenceChooseBikeClick(data.deviceModel)
            }
        }

        done.setOnClickListener {
            // The temporary choice is read again at click time, because it may have changed since
            // the page was bound; if none exists the click does nothing.
            val whetherCurrentDeviceHasTemporarilySelectedMode = CadenceDeviceUtils.whetherCurrentDeviceHasTemporarilySelectedMode(data.device.address)
            if (whetherCurrentDeviceHasTemporarilySelectedMode != null){
                // Turns the pending choice into a stored correspondence entry, then replaces the
                // current selection so the renamed device becomes the selected one.
                CadenceDeviceUtils.setCadenceDeviceCorrespondenceTable(whetherCurrentDeviceHasTemporarilySelectedMode.key,whetherCurrentDeviceHasTemporarilySelectedMode.bluetoothMac,whetherCurrentDeviceHasTemporarilySelectedMode.value,isOutdoors)
                //跟新选中后的设备名称
                BluetoothStatusUtils.clearCurrentlySelectedDevice(isOutdoors)
                BluetoothStatusUtils.setCurrentlySelectedDevice(data,isOutdoors)
                // Device info and numbering are refreshed before onSelectionCallback fires, so the
                // listener sees the updated data.
                launch {
                    val list = arrayListOf(data)
                    val updateDeviceInformation =
                        BluetoothSearchUtils.updateDeviceInformation(list,isOutdoors)
                    DeviceNumberingUtils.refreshNumbering(updateDeviceInformation)
                    if (isOutdoors){
                        OutdoorBuriedPointUtils.outdoorCadenceBinding()
                    }else{
                        IndoorBuriedPointUtils.indoorCadenceConfirmationBinding()
                    }

                    /*** 单车绑定完成*/
                    data.backgroundConfigurationDeviceBean?.let {
                        EquipmentBuriedPointUtils.cadenceBindingCompleted(it.id)
                    }
                    onSelectionCallback?.invoke()
                }
            }
        }

        unbound.setOnClickListener {
            // Unbinding only reports the position and the stored entry to the listener; nothing is
            // removed here, and nothing happens when no entry exists.
            val cadenceDeviceCorrespondenceDevice = CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(data.device.address,isOutdoors)
            if (cadenceDeviceCorrespondenceDevice != null){
                onUnbindCadenceCallback?.invoke(position,cadenceDeviceCorrespondenceDevice)
            }
        }
    }

    /**
     * Fills the numbering label only when DeviceNumberingUtils says this item needs one among the
     * adapter's mList and a non-empty number exists; otherwise the label stays hidden as bindData
     * left it.
     */
    fun showNumbering(holder: BaseViewHolder<TreadmillInfoModel>,item: TreadmillInfoModel){
        val mList = this.mList
        if (!DeviceNumberingUtils.isShowNumbering(mList, item)) {
            return
        }
        val numbering = DeviceNumberingUtils.getNumbering(item)
        if (numbering.isNullOrEmpty()){
            return
        }
        holder.findViewById<TextView>(R.id.numbering).apply {
            text = numbering
            visibility = View.VISIBLE
        }
    }

    /**
     * Called after a plain select click and after a confirmed cadence binding; null means no
     * listener.
     */
    var onSelectionCallback: ((() -> Unit))? = null

    /**
     * Receives the page position and the stored correspondence entry when the unbind button is
     * pressed.
     */
    private var onUnbindCadenceCallback: (((position:Int,table:CadenceDeviceCorrespondenceTable)-> Unit))? = null

    fun setSelectionListener(callback: () -> Unit) {
        onSelectionCallback = callback
    }

    fun setUnbindCadenceListener(callback: (position:Int,table:CadenceDeviceCorrespondenceTable) -> Unit) {
        onUnbindCadenceCallback = callback
    }

    /**
     * Cancels the adapter's MainScope and so any lookup or binding coroutine still running; launch
     * calls made after this no longer run.
     */
    fun destroy(){
        cancel()
    }
}
