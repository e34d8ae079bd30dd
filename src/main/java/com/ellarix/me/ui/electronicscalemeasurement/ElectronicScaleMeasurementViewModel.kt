/*
 * Turns a scale reading into a list of health items, uploads it, and publishes the server's reply
 * through userBodyDataBean. uploadUserBodyData always adds the locked weight and BMI when a
 * body-fat model exists. When an impedance was measured it also adds the full body composition,
 * using calculateBodyAge and calculateIdealWeight for two of the items. launchGo runs the request,
 * and its success and failure blocks post either the returned bean or an error state.
 * connectMyDevice is a separate call through the device repository, and the muscle and fat helpers
 * return signed control amounts from age- and sex-based coefficients.
 */
package com.ellarix.me.ui.electronicscalemeasurement

import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.ElectronicScaleEquipmentDataBean
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.UserBodyDataBean
import com.ellarix.common.bean.UserHealthBean
import com.ellarix.common.bean.UserHealthItemBean
import com.ellarix.common.enum_.HealthConditionType
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.utils.UnitUtils
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.norveto.ppscale.vo.PPBodyFatModel
import com.norveto.ppscale.vo.PPUserSex

/**
 * deviceRepository defaults to the instance from InjectorUtil, but as a constructor var it can be
 * supplied or swapped.
 */
class ElectronicScaleMeasurementViewModel(var deviceRepository: DeviceRepository =
                                              InjectorUtil.getDeviceNetWork()) : BaseViewModel() {

    /**
     * The repository is built lazily, so the user-info network singleton is first requested by the
     * first upload.
     */
    private val userInfoRepository:UserInfoRepository by lazy {
        UserInfoRepository.getInstance(
            UserInfoNetWork.getInstance()
        )
    }

    /**
     * Only uploadUserBodyData writes this, with postValueAndSuccess on success and postError on
     * failure.
     */
    val userBodyDataBean = StateLiveData<UserBodyDataBean>()
    /**
     * The connect request runs without a loading dialog. The failure block is empty, so a failed
     * connect posts nothing to any LiveData.
     */
    fun connectMyDevice(deviceId:Long){
        launchGo({
            deviceRepository.connectMyDevice(deviceId)
            LogUtils.v("在哪里  -->  连接设备 成功  ")
        }, {

        }, isShowDialog = false)
    }

    /**
     * Any positive impedance requires bodyFatModel to be non-null, because that branch
     * dereferences it with !!.
     */
    fun uploadUserBodyData(gender: PPUserSex, age:Int, height:Int, equipmentData : ElectronicScaleEquipmentDataBean) {
        Log.v("电子秤数据回显","$equipmentData")
        // lockWeight is scaled by 1000 before upload, like every other mass item below, so 70.5 is
        // sent as 70500.0.
        var healthList= mutableListOf<UserHealthItemBean>()
        //体重
        healthList.add(UserHealthItemBean(HealthConditionType.WEIGHT.typeValue, UnitUtils.multiply(equipmentData.lockWeight,1000.0)))
        equipmentData.bodyFatModel?.let {
            //bmi
            healthList.add(UserHealthItemBean(HealthConditionType.BODY_MASS_INDEX.typeValue, it.ppBMI))
        }
        // Body-composition items are sent only when the reading has a positive impedance. With
        // zero impedance the list holds just weight and, if present, BMI.
        if (equipmentData.impedance>0){
            healthList.add(UserHealthItemBean(HealthConditionType.BODY_FAT_RATE.typeValue, equipmentData.bodyFatModel!!.ppBodyfatPercentage)) // 体脂率
            // A heart rate of zero or below is skipped rather than sent.
            if(equipmentData.heartRate>0){
                healthList.add(UserHealthItemBean(HealthConditionType.HEART_RATE.typeValue, equipmentData.heartRate.toDouble())) // 心率
            }
            healthList.add(UserHealthItemBean(HealthConditionType.PROTEIN.typeValue, equipmentData.bodyFatModel!!.ppProteinPercentage)) // 蛋白质
            healthList.add(UserHealthItemBean(HealthConditionType.BODY_WATER.typeValue, equipmentData.bodyFatModel!!.ppWaterPercentage)) // 身体水分
            // Mass values (bone, muscle, fat, fat-free weight) are scaled by 1000 like weight.
            // Percentages, BMR and the visceral fat level are sent unscaled.
            healthList.add(UserHealthItemBean(HealthConditionType.BONE_MASS.typeValue,UnitUtils.multiply(equipmentData.bodyFatModel!!.ppBoneKg,1000.0))) // 骨量
            healthList.add(UserHealthItemBean(HealthConditionType.MUSCLE_MASS.typeValue, UnitUtils.multiply(equipmentData.bodyFatModel!!.ppMuscleKg,1000.0)))//肌肉量
            healthList.add(UserHealthItemBean(HealthConditionType.FAT_MASS.typeValue, UnitUtils.multiply(equipmentData.bodyFatModel!!.ppBodyfatKg,1000.0))) // 脂肪量
            healthList.add(UserHealthItemBean(HealthConditionType.FAT_FREE_BODY_WEIGHT.typeValue, UnitUtils.multiply(equipmentData.bodyFatModel!!.ppLoseFatWeightKg,1000.0))) // 去脂体重
            healthList.add(UserHealthItemBean(HealthConditionType.BMR.typeValue, equipmentData.bodyFatModel!!.ppBMR.toDouble())) // 基础代谢
            // ppBonePercentage is multiplied by 100, so 0.045 is sent as 4.5.
            healthList.add(UserHealthItemBean(HealthConditionType.SKELETAL_MUSCLE.typeValue, UnitUtils.multiply(equipmentData.bodyFatModel!!.ppBonePercentage,100.0))) // 肌骨率
            healthList.add(UserHealthItemBean(HealthConditionType.VISCERAL_FAT.typeValue, equipmentData.bodyFatModel!!.ppVFAL.toDouble())) // 内脏脂肪等级
            healthList.add(UserHealthItemBean(HealthConditionType.SUBCUTANEOUS_FAT.typeValue, equipmentData.bodyFatModel!!.ppVFPercentage)) // 皮下脂肪%
            // The metabolic age comes from calculateBodyAge.
            healthList.add(UserHealthItemBean(HealthConditionType.METABOLIC_AGE.typeValue, calculateBodyAge(gender, equipmentData.bodyFatModel!!, height))) // 新陈代谢年龄
            // The ideal weight comes back from calculateIdealWeight and is then scaled by 1000, so
            // 65.94 becomes 65940.0.
            equipmentData.bodyFatModel?.let {
                //理想体重
                healthList.add(UserHealthItemBean(HealthConditionType.IDEAL_WEIGHT.typeValue, UnitUtils.multiply(calculateIdealWeight(gender,height,it),1000.0))) // 理想体重
            }
            // The scale's body-type index is shifted up by one, so 0 is sent as 1.0.
            healthList.add(UserHealthItemBean(HealthConditionType.BODY_TYPE.typeValue, equipmentData.bodyFatModel!!.ppBodyType + 1.0)) // 体型
        }
        val userHealthBean = UserHealthBean()
        userHealthBean.userHealthList = healthList

        // On success the returned bean is posted with a success state. On failure the message is
        // logged and an error state is posted instead.
        launchGo({
            val bean = userInfoRepository.getUserHealth(userHealthBean)
            LogUtils.v("在哪里  -->  上传用户身体数据 成功  ")
            userBodyDataBean.postValueAndSuccess(bean)
        }, {
            LogUtils.v("在哪里  -->  上传用户身体数据 失败  "+it.message)
            userBodyDataBean.postError()
        })
    }

    /**
     * 计算肌肉控制量
     */
    fun calculateMuscleControlAmount(gender: PPUserSex, age:Int, lockWeight:Double, bodyFatModel: com.norveto.ppscale.vo.PPBodyFatModel):Double{
        // Age bands are under 20, 20–39, 40–59 and 60 or over, and a negative age falls into the
        // first band. Only PPUserSexFemal picks the female coefficient, and every other sex value
        // gets the male one.
        var coefficient:Double =0.0
        if (age < 20) {
                    if (gender == PPUserSex.PPUserSexFemal) {
                        coefficient = 0.63
                    } else {
                        coefficient = 0.75
                    }
                } else if (20 <= age && age< 40) {
                    if (gender == PPUserSex.PPUserSexFemal) {
                        coefficient = 0.755
                    } else {
                        coefficient = 0.89
                    }
                } else if (40 <= age && age < 60) {
                    if (gender == PPUserSex.PPUserSexFemal) {
                        coefficient = 0.735
                    } else {
                        coefficient = 0.86
                    }
                } else {
                    if (gender == PPUserSex.PPUserSexFemal) {
                        coefficient = 0.725
                    } else {
                        coefficient = 0.84
                    }
                }
        // Target = weight × coefficient minus muscle, worked in pounds and converted back by poundToGram. A
        // negative result means muscle is already above target. Example: male, 30, 70 kg, muscle
        // 55 kg: 70 × 0.89 = 62.3, so about 7.3 kg.
        val lockWeightPound = UnitUtils.getWeightPound(UnitUtils.multiply(lockWeight, 1000.0))
        val targetMusclePound = UnitUtils.multiply(lockWeightPound,coefficient)
        val muscleKgPound = UnitUtils.getWeightPound(UnitUtils.multiply(bodyFatModel.ppMuscleKg, 1000.0))
        // The subtraction keeps its sign, so an overshoot comes back as a negative gram amount.
        val controlPound = UnitUtils.subtraction(targetMusclePound,muscleKgPound)
        //体重*系数（净肉量） - 肌肉量（Muscle）=控制量
        return UnitUtils.poundToGram(controlPound)
    }

    /**
     * 计算脂肪控制量
     */
    fun calculateFatControlAmount(gender: PPUserSex, age:Int, lockWeight:Double, bodyFatModel: com.norveto.ppscale.vo.PPBodyFatModel):Double{
        // The band boundaries match the muscle helper, but under 20 and 20–39 share the same pair,
        // 0.21 female and 0.08 otherwise.
        var coefficient:Double =0.0
        if (age < 20) {
                    if (gender == PPUserSex.PPUserSexFemal) {
                        coefficient = 0.21
                    } else {
                        coefficient = 0.08
                    }
                } else if (20 <= age && age< 40) {
                    if (gender == PPUserSex.PPUserSexFemal) {
                        coefficient = 0.21
                    } else {
                        coefficient = 0.08
                    }
                } else if (40 <= age && age < 60) {
                    if (gender == PPUserSex.PPUserSexFemal) {
                        coefficient = 0.23
                    } else {
                        coefficient = 0.11
                    }
                } else {
                    if (gender == PPUserSex.PPUserSexFemal) {
                        coefficient = 0.24
                    } else {
                        coefficient = 0.13
                    }
                }
        // Target = weight × coefficient minus fat mass. Example: female, 30, 60 kg, fat 15 kg: 60 × 0.21 =
        // 12.6, so about −2.4 kg.
        val lockWeightPound = UnitUtils.getWeightPound(UnitUtils.multiply(lockWeight, 1000.0))
        val targetFatPound = UnitUtils.multiply(lockWeightPound,coefficient)
        val fatPound = UnitUtils.getWeightPound(UnitUtils.multiply(bodyFatModel.ppBodyfatKg, 1000.0))
        // A positive result means fat is below target, and a negative one means it exceeds target
        // by that amount.
        val controlPound = UnitUtils.subtraction(targetFatPound,fatPound)
        //体重*系数 - 脂肪量（Fat）=控制量
        //一磅=0.45359237公斤
        return UnitUtils.poundToGram(controlPound)
    }

    /**
     * 计算新陈代谢年龄
     */
    fun calculateBodyAge(gender: PPUserSex, bodyFatModel: com.norveto.ppscale.vo.PPBodyFatModel, heigth:Int):Double{
        // The result is the scale's ppBodyAge as a Double, and gender and height do not change it.
        return bodyFatModel.ppBodyAge.toDouble()
    }

    /**
     *  计算理想体重
     */
    fun calculateIdealWeight(gender: PPUserSex, heigth:Int, bodyFatModel: com.norveto.ppscale.vo.PPBodyFatModel):Double{
        //身高低于153cm时直接使用秤给出的理想体重
        if(heigth<153){
            // Below 153 cm the scale's ppIdealWeightKg is returned unchanged. 153 cm is about 60.2
            // inches, so the formula below never starts from a negative excess over 60 inches.
            return bodyFatModel.ppIdealWeightKg
        }
        // For example, a male at 170 cm gives 66.93 inches, 6.93 over 60, times 2.3 gives 15.94,
        // plus 50 gives about 65.94 kg.
        val heightInches = UnitUtils.divide(heigth.toDouble(),2.54)
        val inchesOver60 = UnitUtils.subtraction(heightInches,60.0)
        val extraWeight = UnitUtils.multiply(2.3, inchesOver60)
        // The base is 45.5 for PPUserSexFemal and 50.0 for any other value. A female at 160 cm
        // gives 2.99 × 2.3 + 45.5, about 52.38 kg.
        val idealWeight = UnitUtils.addition(extraWeight, if (gender == PPUserSex.PPUserSexFemal) {
            45.5
        } else {
            50.0
        })
        LogUtils.v("在哪里  --> 计算理想体重:  $idealWeight" )
        return idealWeight
    }
}
