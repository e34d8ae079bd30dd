/*
 * Parses raw BLE advertisement bytes as a hex string of length-type-value records, to recognise
 * Sunny-protocol devices and to pull out their details. isSunnyProtocol and parseBroadcastData
 * walk the records the same way: read a one-byte length, take that record, act on its type byte,
 * cut it off, and repeat until a 00 length. parseBroadcastData passes one SunnyDeviceInformation
 * through the name, manufacturer-data and service-data parsers, each of which fills in fields and
 * returns that same object. Parse exceptions are caught and logged rather than thrown to callers.
 */
package com.ellarix.bluetooth.utils

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.bean.SunnyDeviceInformation
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.type.SunnyDeviceFromClassEnum
import com.ellarix.bluetooth.type.SunnyDeviceMainClassEnum

/**
 * Sunny蓝牙协议处理工具类
 */
object SunnyBluetoothUtils {

    /**
     * 是否是Sunny协议
     * @param scanRecord  原始数据
     * @return true 就是 否则 false
     */
    fun isSunnyProtocol(scanRecord: ByteArray): Boolean {
        try {
            // All offsets below count characters and assume two hex characters per byte with no
            // separators, so byte n spans characters 2n to 2n+2.
            var completeData = HexUtil.formatHexString(scanRecord)
            // 长度  以及 数据类型  占用  4位
            while (true) {
                //截取 数据  第一个开始截取2位  长度数据
                val length = completeData.substring(0, 2)
                //判断是否是 00 数据报文的结束符  如果是 结束循环
                if (length == "00") {
                    // A zero length ends the records without a matching Sunny service-data record
                    // being found, so the device is rejected.
                    return false
                }
                //长度转10 进制
                val dataLen = length.toInt(radix = 16) + 1
                // 每个数据是2位 所以 要* 2 保证截取 字符串不为空
                val targetData = completeData.substring(0, dataLen * 2)
                //数据类型
                val dataType = targetData.substring(2, 4).toUpperCase()
                //报文数据
                val messageData = targetData.substring(4).toUpperCase()
                //如果数据类型是16 的 发送数据
                //判断是否大小写错误 统一判断大写
                if (dataType == "16") {
                    // For a record 05 16 01 00 A1 B2, length 05 gives dataLen 6 (the length byte
                    // plus five more), so 12 characters are taken; messageData is 0100A1B2, giving
                    // uuid 0100, main class A1 and from class B2.
                    val uuid = messageData.substring(0, 4).toUpperCase()
                    //设备分类主类   这里才是获取的Sunny设备主类
                    val deviceMainClass = messageData.substring(4, 6).toUpperCase()
                    //设备分类从类
                    val deviceFromClass = messageData.substring(6, 8).toUpperCase()
                    //0100   Sunny蓝牙协议
                    if (uuid == "0100" && SunnyDeviceMainClassEnum.getSunnyDeviceEnum(deviceMainClass) != SunnyDeviceMainClassEnum.UNKNOWN && SunnyDeviceFromClassEnum.getSunnyDeviceEnum(deviceFromClass) != SunnyDeviceFromClassEnum.UNKNOWN) {

                        LogUtils.v("Sunny蓝牙工具类", "判断是否Sunny协议", "完整数据    : ${completeData}", "uuid       : ${uuid}", "设备主类    : ${deviceMainClass}    ${SunnyDeviceMainClassEnum.getSunnyDeviceEnum(deviceMainClass).deviceMainClassName}", "设备从类    : ${deviceFromClass}    ${SunnyDeviceFromClassEnum.getSunnyDeviceEnum(deviceFromClass).deviceMainClassName}")

                        // Returns at the first matching type-16 record; later records are never
                        // examined.
                        return true
                    }
                }

                //删除当前已经解析的数据
                completeData = completeData.substring(dataLen * 2)
            }
        } catch (e: Exception) {
            // Running off the end without a 00 length, or a length that overruns the data, makes
            // substring throw; that lands here and the method returns false.
            e.printStackTrace()
            //解析错误
        }
        return false
    }

    /**
     *  解析Sunny蓝牙广播数据
     *  返回  SunnyDeviceInformation  数据
     *  @param scanRecord  data数据
     */
    fun parseBroadcastData(scanRecord: ByteArray): SunnyDeviceInformation {
        //设备信息 数据
        var deviceInformation = SunnyDeviceInformation()
        //解析蓝牙数据
        try {
            // The same record walk as isSunnyProtocol, but every record is handled instead of
            // stopping at the first match.
            var completeData = HexUtil.formatHexString(scanRecord)
            LogUtils.v("Sunny蓝牙工具类  -------------------------- > ", "完整数据    : ${completeData}")
            // 长度  以及 数据类型  占用  4位
            while (true) {
                //截取 数据  第一个开始截取2位  长度数据
                val length = completeData.substring(0, 2)
                //判断是否是 00 数据报文的结束符  如果是 结束循环
                if (length == "00") {
                    // Break rather than return, so the collected fields are still logged and
                    // returned.
                    break
                }
                //长度转10 进制
                val dataLen = length.toInt(radix = 16) + 1
                // 每个数据是2位 所以 要* 2 保证截取 字符串不为空
                val targetData = completeData.substring(0, dataLen * 2)
                //数据类型
                val dataType = targetData.substring(2, 4).toUpperCase()
                //报文数据
                val messageData = targetData.substring(4).toUpperCase()
                // Each parser writes into the same object, so if a record type appears twice, the
                // later record's values overwrite the earlier ones.
                when (dataType) {
                //Local Name
                    "09", "9" -> {
                        deviceInformation = parseBroadcastBluetoothName(messageData, deviceInformation)
                    }
                //Manufacturer Specific Data
                    "FF" -> {
                        deviceInformation = parseManufacturerSpecificData(messageData, deviceInformation)
                    }

                //Service Data - 16-bit UUID
                    "16" -> {
                        deviceInformation = parseDeviceClass(messageData, deviceInformation)
                    }

                    else -> {
                        //跳过了
                    }
                }
                //删除当前已经解析的数据
                completeData = completeData.substring(dataLen * 2)
            }

            // These logs run only when the loop ends through a 00 length; an exception skips them,
            // but the partly filled object is still returned.
            LogUtils.v("Sunny蓝牙工具类", "设备信息    : ${deviceInformation.toDeviceInformation()}")
            LogUtils.v("Sunny蓝牙工具类", "设备回调    : ${deviceInformation.toDataCallbackSwitchString()}")
            LogUtils.v("Sunny蓝牙工具类", "设备指令    : ${deviceInformation.toEquipmentDirectiveString()}")

        } catch (e: Exception) {
            e.printStackTrace()
            //解析错误
            LogUtils.e("Sunny蓝牙工具类", "解析广播数据异常 --> ${e.message}")
        }
        return deviceInformation
    }


    /**
     * 解析蓝牙名数据
     */
    private fun parseBroadcastBluetoothName(hexString: String, deviceInformation: SunnyDeviceInformation): SunnyDeviceInformation {
        var bluetoothName: String
        try {
            //转字符串
            bluetoothName = HexUtil.hexStringToString(hexString)
        } catch (e: Exception) {
            e.printStackTrace()
            //解析错误
            LogUtils.e("Sunny蓝牙工具类", "原始数据         --> $hexString", "解析广播蓝牙名异常 --> ${e.message}")
            // A failed decode still overwrites bluetoothName, with an empty string, and returns
            // early instead of falling through to the code below.
            bluetoothName = ""
            LogUtils.v("Sunny蓝牙工具类", "解析广播蓝牙名 --> $bluetoothName")
            deviceInformation.bluetoothName = bluetoothName
            return deviceInformation
        }
        LogUtils.v("Sunny蓝牙工具类", "解析广播蓝牙名 --> $bluetoothName")
        deviceInformation.bluetoothName = bluetoothName
        return deviceInformation
    }

    /**
     * 解析 Manufacturer Specific Data  制造商 数据
     * @param hexString  去除数据类型的数据
     * @param deviceInformation 设备信息数据模型
     */
    private fun parseManufacturerSpecificData(hexString: String, deviceInformation: SunnyDeviceInformation): SunnyDeviceInformation {
        //一、是否是Sunny协议标志
        //1、报头
        //2、通信协议分类
        //3、制造商标识
        //二、设备信息
        //1、蓝牙名
        //2、mac
        //3、功能
        //三、设备回调
        try {
            //一、是否是Sunny协议标志
             //1、报头
             val baotou =hexString.substring(startIndex = 0,endIndex = 2)
            // hexString excludes the length and type bytes, so byte 0 here is the first byte after
            // the type.
            deviceInformation.baotou = baotou
            //2、通信协议分类
            val communicationProtocolClassification =hexString.substring(startIndex = 2,endIndex = 4)
            deviceInformation.communicationProtocolClassification = communicationProtocolClassification
            //3、制造商标识
            val manufacturersLogo =hexString.substring(startIndex = 4,endIndex = 6)
            deviceInformation.manufacturersLogo = manufacturersLogo

            //二、设备信息
          //1、蓝牙名 解析广播的时候另行解析

          //2、mac
            var mac = ""
            // i runs 18, 16, …, 8 and takes characters i-2 to i, so bytes 8 down to 3 are appended
            // in reverse, with no separators. Bytes 11 22 33 44 55 66 at positions 3 to 8 give
            // 665544332211.
            for (i in (12+6) downTo 8 step 2) {
              val ab = hexString.substring(i-2,i)
                mac += ab
            }
            deviceInformation.macAddress = mac

          //3、功能
            var status = ""
            // i runs 22 then 20, reading byte 10 and then byte 9, so the two bytes form a
            // little-endian value: bytes 01 80 give status 8001.
            for (i in 16+6 downTo  (14+6) step 2) {
                val ab = hexString.substring(i-2,i)
                status += ab
            }
            val binaryStatus = HexUtil.hexString2binaryStringWhole(status)
            // Each character index of the converted string selects one support flag; indices above
            // 12 are ignored.
            for (index in 0 until binaryStatus.length) {
                val b = binaryStatus[index].toString() == "1"
              when(index){
                  0->deviceInformation.speedSupportedSwitch= b      //速度支持开关
                  1->deviceInformation.cadenceSupportedSwitch= b      //踏频支持开关
                  2->deviceInformation.powerSupportedSwitch= b      //功率支持开关	-
                  3->deviceInformation.energySupportedSwitch= b      //能量支持开关	-
                  4->deviceInformation.heartRateSupportedSwitch= b      //心率支持开关
                  5->deviceInformation.trainingTimeSupportedSwitch= b      //训练时间支持开关
                  6->deviceInformation.countSupportedSwitch= b      //次数支持开关
                  7->deviceInformation.distanceSupportedSwitch= b      //距离支持开关
                  8->deviceInformation.resistanceLevelSupportedSwitch= b      //阻力等级支持开关
                  9->deviceInformation.inclinationSupportedSwitch= b      //坡度支持开关
                  10->deviceInformation.modeSwitchSupportedSwitch= b      //模式开关支持开关	-
                  11->deviceInformation.movementDirectionSupportedSwitch= b      //运动方向支持开关	-
                  12->deviceInformation.stepSupportedSwitch= b      //步数支持开关	-
                  else->{
                      //不处理
                  }
              }
            }

            //三、设备回调
            var status1 = ""
            // Same reversed two-byte read as the support flags, taking bytes 12 then 11 for the
            // callback flags.
            for (i in 20+6 downTo  (18+6) step 2) {
                val ab = hexString.substring(i-2,i)
                status1 += ab
            }
          val   binaryStatus1 = HexUtil.hexString2binaryStringWhole(status1)
            // Indices above 6 are ignored.
            for (index in 0 until binaryStatus1.length) {
                val b = binaryStatus1[index].toString() == "1"
                when(index){
                    0->deviceInformation.setSpeed= b      //速度回调开关
                    1->deviceInformation.setSpeedLevel= b      //速度等级回调开关
                    2->deviceInformation.setResistance= b      //阻力回调开关
                    3->deviceInformation.setInclination= b      //坡度回调开关
                    4->deviceInformation.setMovementDirection= b      //运动方向支持回调开关
                    5->deviceInformation.setModeSwitch= b      //模式开关回调开关
                    6->deviceInformation.setSystemUnit= b      //系统单位回调开关
                    else->{
                        //不处理
                    }
                }
            }
        } catch (e: Exception) {
            // A string too short for a later offset throws partway through; fields already
            // assigned keep their new values, and the rest stay as they were.
            e.printStackTrace()
            //解析错误
            LogUtils.v("Sunny蓝牙工具类", "判断是否Sunny协议   抛异常了 : ${e.message}")
        }
        return deviceInformation
    }
     /**
      * Object-level mutable state shared by every caller, created on first access of
      * SunnyBluetoothUtils with Default mode and 0.
      */
     var modeSportConfigurationBean= ModeSportConfigurationBean(SportsProgramModeType.Default,0)
    /**
     * 解析 Service Data - 16-bit UUID  服务数据 16位 UUID  数据  通常是 协议 uuid  / 分类
     * @param hexString  去除数据类型的数据
     * @param deviceInformation 设备信息数据模型
     */
    private fun parseDeviceClass(hexString: String, deviceInformation: SunnyDeviceInformation): SunnyDeviceInformation {
        try {
            //Sunny的协议分类  只是协议的标识
            val protocolType = hexString.substring(startIndex = 0, endIndex = 4).toUpperCase()
            //是否是Sunny 协议  不处理  默认都是Sunny协议
            //设备分类主类   这里才是获取的Sunny设备主类
            val deviceMainClass = hexString.substring(startIndex = 4, endIndex = 6).toUpperCase()
            // Stored as returned, even when it is UNKNOWN. Unlike isSunnyProtocol, nothing here
            // compares the UUID or rejects unknown classes.
            deviceInformation.deviceMainClass = SunnyDeviceMainClassEnum.getSunnyDeviceEnum(deviceMainClass)
            //设备分类从类
            val deviceFromClass = hexString.substring(startIndex = 6, endIndex = 8).toUpperCase()
            deviceInformation.deviceFromClass = SunnyDeviceFromClassEnum.getSunnyDeviceEnum(deviceFromClass)
        } catch (e: Exception) {
            // With fewer than eight characters, the main class may already be set while the from
            // class stays unchanged.
            e.printStackTrace()
        }
        return deviceInformation
    }


}
