/*
 * Converts metric distance, speed, height and pace values into the unit the user has chosen, then
 * formats them. isTheAppUnitInImperial reads the saved unit setting, and isMetricAgreement decides
 * from the Bluetooth protocol whether device data is metric. Most display methods combine these
 * two checks and then call the arithmetic helpers, which compute through UnitUtils. Text output
 * passes through the shared DecimalFormat fields: one truncates to at most two decimals and the
 * other pads the result to 0.00.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.utils.CounthUtils
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.R
import com.ellarix.common.enumtype.UnitType
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 单位换算类（有当前app单位就进行转换 公制 -> 英制）
 */
object ConversionUnitTool {

  /**
   * '#0.00'
   */
  val mDecimalFormat = DecimalFormat("#0.00").apply {
    // English symbols force "." as the decimal separator in every locale.
    decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
  }

  /**
   * 最多保留小数点后两位，向下取整
   */
  var format: DecimalFormat = DecimalFormat().apply {
    maximumFractionDigits = 2
    groupingSize = 0
    roundingMode = RoundingMode.FLOOR
    decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
  }

  /**
   * 当前用户是否是英制；
   */
  fun isTheAppUnitInImperial(): Boolean {
    // Imperial only when the stored unit equals UnitType.Imperial's id; any other stored value
    // counts as metric.
    return SpUtils.getUserUnit() == UnitType.Imperial.id
  }

  /**
   * 设备协议数据是公制
   */
  fun isMetricAgreement(): Boolean {
    // Device data counts as metric for FTMS, Sunny and cadence devices, or whenever the treadmill
    // display flag is set.
    return BaseBleService.isFtmsProtocol()
      || BaseBleService.isSunnyProtocol()
      || BaseBleService.isCadenceDevice()
      ||  LogicUtils.isSportsShowTreadmill
  }

  /**
   * 米 到 千米
   */
  fun metersToKilometers(meters: Double): Double {
    return UnitUtils.divide(meters,1000.0)
  }

  /**
   * 千米 到 米
   */
  fun kilometersToMeters(meters: Double): Double {
    return UnitUtils.multiply(meters,1000.0)
  }

  /**
   * 米 到 英里
   */
  fun metersToMiles(meters: Double): Double {
    return kmConversionMiles(metersToKilometers(meters))
  }

  /**
   * 千米 到 英里 （公里 到 英里）
   */
  fun kmConversionMiles(kilometer: Double): Double {
    // 0.6214 miles per kilometer, so 5 km becomes 3.107 mi.
    return  UnitUtils.multiply(kilometer,0.6214)
  }

  /**
   * 英里 到 千米
   */
  fun milesConversionKm(data:Double): Double {
    // Zero or negative input gives 0.0 instead of a negative distance.
    if (data <= 0)  return 0.0
    return UnitUtils.multiply(data, 1.609344) }

  /**
   * 英里 到 米
   */
  fun milesConversionMeters(data:Double): Double {
    if (data <= 0)  return 0.0
    return UnitUtils.multiply(data, 1609.344) }

  /**
   * 计算文本中的身高展示
   */
  fun appHeightDisplay(metricData: Double): Int {
    // The input is treated as meters. Imperial shows whole feet (1.75 → 5.74 → 5), while metric
    // truncates the meters themselves to an int.
    if (isTheAppUnitInImperial()){
      return (UnitUtils.divide(metricData,0.3048)).toInt()
    }
    return (metricData).toInt()
  }

  /**
   * 英制身高 到 公制身高
   */
  fun highImperialToMetric(imperial:Double): Double {
    return UnitUtils.multiply(imperial, 0.3048)
  }

  /**
   * 用户身高单位缩写
   */
  fun appHeightUnitsAbbreviations():String{
    return if (isTheAppUnitInImperial()) "ft" else "m"
  }

  /**
   * 用户距离单位缩写： 公里，英里
   */
  fun appDistanceUnitsAbbreviations():String{
    return StringUtils.getString(if (isTheAppUnitInImperial()) R.string.unit_dis_im else R.string.unit_dis_me)
  }

  /**
   * 完整的用户距离单位：公里(km)，英里(mi)
   */
  fun appCompleteDistanceUnit():String {
    return StringUtils.getString(R.string.player_data_dis,appDistanceUnitsAbbreviations())
  }

  /**
   * 结合当前源数据类型单位转app配置的单位  英里或公里
   */
  fun appDistanceDisplay(sourceDataIsMetric: Boolean,sourceData: Double):Double{
    // Metric source data is treated as meters, so 5000 becomes 3.107 mi or 5.0 km. Non-metric data
    // is returned unchanged, without any unit conversion.
    if (sourceDataIsMetric){
      return if (isTheAppUnitInImperial()) {
        metersToMiles(sourceData)
      }else{
        metersToKilometers(sourceData)
      }
    }else{
      return sourceData
    }
  }

  /**
   * 按设备协议判断源数据单位后转app配置的单位
   */
  fun appDistanceDisplay(sourceData: Double):Double{
    return appDistanceDisplay(isMetricAgreement(),sourceData)
  }

  /**
   * 结合当前源数据类型行为单位转app配置的单位且以小数点后2位返回
   */
  fun appDistanceDisplayFormatting(sourceData: Double):String{
    return twoDigitDecimalFormatting((appDistanceDisplay(sourceData)))
  }

  /**
   * 结合当前源数据类型行为单位转app配置的单位且以小数点后2位返回
   */
  fun appDistanceDisplayFormatting(sourceDataIsMetric: Boolean,sourceData: Double):String{
    return twoDigitDecimalFormatting(appDistanceDisplay(sourceDataIsMetric,sourceData))
  }

  /**
   * 保留小数点后2位 0.00
   */
  fun twoDigitDecimalFormatting(sourceData: Double):String{
    // The value is first floored to text (2.5 → "2.5", 3.456 → "3.45"), then parsed and
    // re-formatted with #0.00, which pads "2.5" to "2.50".
    return mDecimalFormat.format(format.format(sourceData).toDouble())
  }

  /**
   * 运动页上速度向app单位展示转换，保留小数点后2位不进行四舍五入
   */
  fun appMovementSpeedDisplay(equipmentIsMetric:Boolean,speed:Double):Double{
    var data = speed
    // With the treadmill flag set, the speed is read as miles. For metric users it becomes km/h
    // (10 → 16.09). For imperial users it goes to km and back, ending near its input because
    // 1.609344×0.6214 ≈ 1.00004. Non-positive speeds become 0 here.
    if ( LogicUtils.isSportsShowTreadmill){
      data = milesConversionKm(speed)
      if (isTheAppUnitInImperial()) data = kmConversionMiles(milesConversionKm(speed))
    }else{
      // Otherwise, the speed is converted to miles only when the device reports metric or cadence
      // data and the user is imperial.
      if ((isMetricAgreement() || LogicUtils.isCadence) && isTheAppUnitInImperial()){
        data = kmConversionMiles(speed)
      }
    }
    // Dividing by 1.0 keeps two decimals without rounding.
    return UnitUtils.divisionKeep2DecimalPlaceNoRounding( data,1.0)
  }


  /**
   * 运动页上速度向app单位展示转换，保留小数点后2位不进行四舍五入并转字符串展示
   */
  fun motionSpeedFormatConversion(equipmentIsMetric:Boolean,speed:Double ):String{
    // Locale.ENGLISH keeps "." as the separator in the two-decimal text.
    return String.format(Locale.ENGLISH,
      "%.2f",appMovementSpeedDisplay(equipmentIsMetric,speed))
  }

  fun displayDeviceControllerSpeed(equipmentIsMetric:Boolean,speed:Int):Int{
    val speedDouble = speed.toDouble()
    // Only FTMS speeds are converted: speedToMetric gives the metric value, which is returned as
    // an int for metric equipment or converted to miles at zero decimals. Every other protocol
    // returns the speed unchanged.
    if (BaseBleService.isFtmsProtocol()){
      val controllerSpeed = CounthUtils.speedToMetric(speedDouble)
      if (equipmentIsMetric) return (controllerSpeed.toInt())
      return (UnitUtils.divisionKeep0DecimalPlace(kmConversionMiles(controllerSpeed),1.0)).toInt()
    }
    return speedDouble.toInt()
  }


  /**
   * 结果页数据距离转换
   */
  fun resultsPageDataDistanceConversion(distance:Double):Double{
    // The distance is treated as meters: miles for imperial users, kilometers otherwise.
    return  if (isTheAppUnitInImperial()) metersToMiles(distance) else metersToKilometers(distance)
  }

  /**
   * 结果页数据距离转换并以小数点后2位返回
   */
  fun resultsPageDataDistanceConversionFormatting(distance:Double):String{
    return twoDigitDecimalFormatting(resultsPageDataDistanceConversion(distance))
  }

  /**
   * 结果页数据速度转换 源数据速度转app单位显示
   */
  fun resultsPageDataSpeedConversion(speed:String):Double{
    try {
      // Text that is not a number is logged and gives 0.0.
      return if (isTheAppUnitInImperial()) kmConversionMiles(speed.toDouble()) else speed.toDouble()
    }catch (e:Exception){
      e.printStackTrace()
      LogUtils.e("在哪里  --> 结果页数据速度转换  :"+e.message)
      return 0.0
    }
  }

  /**
   * 结果页数据速度转换 源数据速度转app单位显示并以小数点后2位返回
   */
  fun resultsPageDataSpeedConversionFormatting(speed:String):String{
    return twoDigitDecimalFormatting(resultsPageDataSpeedConversion(speed))
  }

  /**
   * app速度单位缩写
   */
  fun resultPageSpeedUnit():String{
    return StringUtils.getString(if (isTheAppUnitInImperial()) R.string.unit_speed_im else R.string.unit_speed_me)
  }

  /**
   * 获取配速单位
   */
  fun getPaceUnit():String{ return StringUtils.getString(if (isTheAppUnitInImperial()) R.string.unit_dis_im else R.string.unit_dis_me)}

  /**
   * 配速转换
   */
  fun resultPagePaceConversion(pace:String):String{
    var data = pace
    // Metric users see the pace exactly as given.
    if (!isTheAppUnitInImperial()) return data
    try {
      //配速格式为 分'秒"，不以"结尾则原样返回
      if (!pace.endsWith("\"")) return data
      // Drops the trailing quote and splits on the apostrophe. 5'30" becomes 5×60+30 = 330 s. That
      // is scaled by 1.609344 to 531.08 and truncated to 531 before paceFormatting. Malformed
      // input leaves the original string.
      val pc = data.substring(0,data.length -1)
      val pf = pc.split("'")
      //分+秒
      val paceNumber =  (pf[0].toInt() * 60) + pf[1].toInt()
      data = CalculationUtils.paceFormatting(milesConversionKm(paceNumber.toDouble()).toInt())
    }catch (e:Exception){
      e.printStackTrace()
      LogUtils.e("在哪里  --> 结果页配速转换  :"+e.message)
    }
    return data
  }

}
