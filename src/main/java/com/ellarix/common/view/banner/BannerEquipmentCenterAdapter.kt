/*
 * Renders each of the user's devices as a banner card with name, tag, model, picture, an optional
 * bound cadence sensor and one action button, and routes card taps to listeners the host registers
 * through its four setter methods. The device model string decides the button: models containing
 * "SF-WS" get a measure action that builds a ScaleConfigBean, models containing "HR" get measure
 * or connect depending on the watch band connection, and all others go to workout selection.
 * Listeners must be set before the user taps; an unset one turns that tap into a no-op apart from
 * the tracking call.
 */
package com.ellarix.common.view.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.binding.loadImage
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.device.MyDeviceBeanV2
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.EquipmentBuriedPointUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerEquipmentCenterAdapter : BaseBannerAdapter<MyDeviceBeanV2>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_equipment_center_item_view
    }

    override fun bindData(holder: BaseViewHolder<MyDeviceBeanV2>,
                          data: MyDeviceBeanV2, position: Int, pageSize: Int) {

        val equipmentName = holder.findViewById<TextView>(R.id.equipmentName)
        val typeDetails = holder.findViewById<TextView>(R.id.typeDetails)
        val modelDetails = holder.findViewById<TextView>(R.id.modelDetails)
        val goWorkout = holder.findViewById<TextView>(R.id.goWorkout)
        // Reset on every bind because the disconnected-HR case swaps in another background, and
        // banner pages are reused.
        goWorkout.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
        val equipmentIv = holder.findViewById<ImageView>(R.id.equipmentIv);
        // The default picture is set first and stays when the thumb has no listPic.
        equipmentIv.setImageResource(R.drawable.ic_indoor_device_default)

        val icDelete = holder.findViewById<ImageView>(R.id.centerMore)
        icDelete.setOnClickListener {
            EquipmentBuriedPointUtils.myEqpDelete()
            // position is the value captured at bind time; the model string is passed along with
            // the clicked view.
            onDeleteCallback?.invoke(it,position, data.device.model)
        }

        val cadenceDeviceBinding = holder.findViewById<TextView>(R.id.cadenceDeviceBinding)
        // Hidden by default and shown only when a cadence device is attached, so a reused page
        // does not keep a stale cadence line.
        cadenceDeviceBinding.visibility = View.INVISIBLE
        val cadence = data.cadence
        if (cadence != null){
            cadenceDeviceBinding.text = StringUtils.getString(R.string.equip_my_cadence_bind,cadence.model)
            cadenceDeviceBinding.visibility = View.VISIBLE
        }

        equipmentName.text = data.device.name
        typeDetails.text = data.device.tag.name
        modelDetails.text = data.device.model

        data.device.thumb.listPic?.let { equipmentIv.loadImage(it) }
        // Checked before "HR", so a model containing both substrings is treated as a scale; the
        // click handler below uses the same order.
        if (data.device.model.contains("SF-WS")){
            goWorkout.text = StringUtils.getString(R.string.btn_common_measure)
        }else if (data.device.model.contains("HR")){
            if (HeartRateWatchBandServiceUtils.isConnectionSuccessful()){
                goWorkout.text = StringUtils.getString(R.string.btn_common_measure)
            }else{
                goWorkout.text = StringUtils.getString(R.string.equip_my_connect)
                goWorkout.setBackgroundResource(R.drawable.bg_31426d_shape_8)
            }
        }else{
            goWorkout.text = StringUtils.getString(R.string.btn_go_workout)
        }

        goWorkout.setOnClickListener {

            if (data.device.model.contains("SF-WS")){
                EquipmentBuriedPointUtils.myEqpMeasure()
                val userInfo = SpUtils.getUserInfo()
                val userInfoBean= GsonUtils.fromJson(userInfo, UserBean::class.java)
                // Stays 2 unless the stored user info parses to a user with gender 1; a null user
                // or any other gender also gives 2.
                var sexIndex=2
                if(userInfoBean!=null&& userInfoBean.gender==1)
                {
                    sexIndex=1
                }

                onJumpElectronicScaleMeasurementCallback?.invoke(ScaleConfigBean(sexIndex,1, false))

                return@setOnClickListener;
            }

            if (data.device.model.contains("HR")){
                onHeartRateWatchBandCallback?.invoke()

                return@setOnClickListener
            }

            EquipmentBuriedPointUtils.myEqpGoWorkout()
            onSelectionCallback?.invoke(position)
        }
    }

    /**
     * Private callbacks, each filled only through its setter below.
     */
    private var onSelectionCallback:((position: Int) -> Unit)? = null

    private var onDeleteCallback:((view: View,position: Int, model: String?)  -> Unit)? = null

    private var onJumpElectronicScaleMeasurementCallback:((ScaleConfigBean)  -> Unit)? = null

    private var onHeartRateWatchBandCallback:(()  -> Unit)? = null

    fun setHeartRateWatchBandCallbackListener(callback: () -> Unit){
        onHeartRateWatchBandCallback = callback
    }

    fun setJumpElectronicScaleMeasurementListener(callback: (ScaleConfigBean) -> Unit){
        onJumpElectronicScaleMeasurementCallback = callback
    }

    fun setSelectionListener(callback: (position: Int) -> Unit){
        onSelectionCallback = callback
    }
    fun setDeleteListener(callback: (view: View,position: Int, model: String?) -> Unit){
        onDeleteCallback = callback
    }
    
}
