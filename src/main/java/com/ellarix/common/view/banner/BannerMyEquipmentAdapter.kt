/*
 * Binds each connected-device entry into a banner page showing a device image, name, type, model
 * and a delete button, plus a binding label and optional numbering for cadence devices. bindData
 * first resets every view to defaults, then fills them in a coroutine on the adapter's own
 * MainScope, reading the model's row from the local device database. showNumbering checks the
 * whole adapter list to decide whether a numbering is shown. The delete click reports its position
 * to the callback given to setSelectionListener, and destroy cancels the scope.
 */
package com.ellarix.common.view.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.bean.CadenceDeviceCorrespondenceTable
import com.ellarix.common.binding.loadImage
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.bean.device.MyConnectionDeviceBean
import com.ellarix.common.utils.DeviceNumberingUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BannerMyEquipmentAdapter : BaseBannerAdapter<MyConnectionDeviceBean>(),CoroutineScope by MainScope(){
    private var onSelectionCallback: ((Int) -> Unit)? = null
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_equipment_detail_item_view
    }
    override fun bindData(
        holder: BaseViewHolder<MyConnectionDeviceBean>,
        data: MyConnectionDeviceBean,
        position: Int,
        pageSize: Int,
    ) {
        val equipmentName = holder.findViewById<TextView>(R.id.equipmentName)
        val typeDetails = holder.findViewById<TextView>(R.id.typeDetails)
        val modelDetails = holder.findViewById<TextView>(R.id.modelDetails)
        val select = holder.findViewById<TextView>(R.id.select)
        val equipmentIv = holder.findViewById<ImageView>(R.id.equipmentIv)
        // Resetting every view before the async fill keeps a reused holder from showing the
        // previous item's data.
        equipmentIv.setImageResource(R.drawable.ic_indoor_device_default)
        equipmentName.text = ""
        typeDetails.text = ""
        modelDetails.text = ""
        select.text = StringUtils.getString(R.string.delete)
        select.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
        val cadenceDeviceBinding = holder.findViewById<TextView>(R.id.cadenceDeviceBinding)
        cadenceDeviceBinding.visibility = View.INVISIBLE
        val numbering = holder.findViewById<TextView>(R.id.numbering)
        numbering.visibility = View.GONE
        // Runs on the main dispatcher, so the views are written from the main thread after the
        // database query.
        launch {
            // With no model, the page keeps its reset defaults: the default image, empty texts and
            // hidden labels.
            if (data.device.model == null)return@launch
            // Only cadence entries get the binding label, built from the correspondence key.
            if (data.id == MyConnectionDeviceBean.CADENCE_DEVICE){
                data.cadenceDeviceCorrespondence?.let {
                    cadenceDeviceBinding.text =
                        StringUtils.getString(R.string.cadence_device_binding, it.key)
                    cadenceDeviceBinding.visibility = View.VISIBLE
                    showNumbering(holder, it)
                }
            }
            val deviceBean = DeviceDatabase.instanse.deviceLocaDatabase()
                .queryDevice(data.device.model)
            // If the database has no row for this model, the name, type and model texts stay
            // empty as reset above.
            deviceBean?.let {
                it.name?.let { equipmentName.text = it }
                typeDetails.text = it.tag?.name
                it.model?.let { modelDetails.text = it }
            }
            data.device.thumb?.listPic?.let { equipmentIv.loadImage(it) }
        }

        // Position is the one captured at bind time. Clicks do nothing until a callback is set.
        select.setOnClickListener { onSelectionCallback?.invoke(position) }
    }

    // Shows the device numbering only when at least two devices share the same cadence correspondence
    fun showNumbering(
        holder: BaseViewHolder<MyConnectionDeviceBean>,
        correspondenceTable: CadenceDeviceCorrespondenceTable
    ) {
        // The current item matches itself, so two entries sharing a value give a size of 2 and a
        // numbering is shown.
        val arrayList: List<MyConnectionDeviceBean> = mList.filter {
            it.cadenceDeviceCorrespondence != null &&
                it.cadenceDeviceCorrespondence!!.value == correspondenceTable.value
        }
        // With fewer than two matches the numbering view stays GONE, as bindData left it.
        if (arrayList.isEmpty() || arrayList.size < 2) {
            return
        }
        val numbering = DeviceNumberingUtils.getNumbering(
            correspondenceTable.value,
            correspondenceTable.bluetoothMac
        )
        // A null or empty numbering also leaves the view hidden.
        if (numbering.isNullOrEmpty()) {
            return
        }
        val device_number = holder.findViewById<TextView>(R.id.numbering)
        device_number.text = numbering
        device_number.visibility = View.VISIBLE
    }


    fun setSelectionListener(callback: (Int) -> Unit) {
        this.onSelectionCallback = callback
    }

    /**
     * After cancelling, later bind coroutines do not run, so pages keep their reset defaults.
     */
    fun destroy(){
        cancel()
    }
}
