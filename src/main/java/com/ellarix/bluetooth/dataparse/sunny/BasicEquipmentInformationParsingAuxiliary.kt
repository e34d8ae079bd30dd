/*
 * Reassembles fragmented notification payloads into two kinds of packet, those starting 5a 01 00
 * and those starting 5a 06 00, each in its own buffer. A packet is parsed once it ends in a5 and
 * its checksum passes. Every fragment enters through equipmentBasicInformationDataSubcontracting,
 * which feeds both buffers and calls packetCheck. It then calls either the length-key-value parser
 * for 5a 01 packets or the mode range parser for 5a 06 packets. The key-value parser passes each
 * key and its joined hex value to deviceBasicInformationDetailsParsing, which fills
 * deviceInformation, while mode range values are only logged. The buffers keep state across calls
 * and have no locking, so fragments must be fed one at a time in the order received.
 */
package com.ellarix.bluetooth.dataparse.sunny

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.SunnyDeviceInformation
import com.ellarix.bluetooth.type.SunnyDeviceFromClassEnum
import com.ellarix.bluetooth.type.SunnyDeviceMainClassEnum
import com.ellarix.bluetooth.utils.HexUtil

/**
 * Partial packets live in this instance between calls, so every fragment of a packet must reach
 * the same instance.
 */
class BasicEquipmentInformationParsingAuxiliary {

    // 设备基本信息 ---- 临时保存数据
    private val deviceBasicInformationDataBytes = arrayListOf<String>()
    // 模式范围 ---- 临时保存数据
    private val modeRangeDataBytes = arrayListOf<String>()
    // The capabilities read from feature keys 05, 06, 14, 15, 16 and 17, kept for the caller
    val deviceInformation = SunnyDeviceInformation()

    /**
     * 设备基本信息数据分包
     */
    fun equipmentBasicInformationDataSubcontracting(data: ByteArray) {
        // The packet logic below compares elements with lowercase hex such as "5a" and "a5" and
        // reads them with toInt(16), so each element is expected to be one lowercase two-digit hex
        // byte.
        val list = HexUtil.hexToString(HexUtil.formatHexString(data, false)).toList()
        // A fragment that starts with the header resets the buffer. Any other fragment is
        // appended, including fragments of the other packet type. The buffer is cleared once a
        // packet passes its check and has been parsed.
        if (list.size > 2 && list[0] == "5a" && list[1] == "01" && list[2] == "00") {
            // Clearing first drops any leftover partial or failed packet, so a new header always
            // starts a fresh packet.
            deviceBasicInformationDataBytes.clear()
            deviceBasicInformationDataBytes.addAll(list)
        } else {
            deviceBasicInformationDataBytes.addAll(list)
        }
        // A packet counts as complete only when the buffer holds the header and its last element
        // is a5. If the checksum then fails, the buffer is kept and later fragments are appended
        // to it until the next header fragment resets it.
        if (deviceBasicInformationDataBytes.size > 2 && deviceBasicInformationDataBytes[0] == "5a" && deviceBasicInformationDataBytes[1] == "01" && deviceBasicInformationDataBytes[2] == "00" && deviceBasicInformationDataBytes[deviceBasicInformationDataBytes.size - 1] == "a5") {
            var text = StringBuilder()
            for (i in deviceBasicInformationDataBytes.indices) {
                text.append(deviceBasicInformationDataBytes[i])
            }
            // 设备基本信息数据校验后解析
            val checkResult = packetCheck("设备--查询设置请求--数据校验", deviceBasicInformationDataBytes)
            if (checkResult) {
                try {
                    // A malformed length byte makes the segment parser index past the end and
                    // throw; the exception is caught here so one bad packet does not break later
                    // fragments.
                    equipmentBasicInformationDataAnalysisData(deviceBasicInformationDataBytes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached whether or not parsing threw, so a checked packet is never parsed twice.
                deviceBasicInformationDataBytes.clear()
            }
        }

        // The same fragment is offered to the second buffer as well, so a 5a 01 fragment is also
        // appended to any pending 5a 06 packet and the reverse.
        if (list.size > 2 && list[0] == "5a" && list[1] == "06" && list[2] == "00") {
            modeRangeDataBytes.clear()
            modeRangeDataBytes.addAll(list)
        } else {
            modeRangeDataBytes.addAll(list)
        }
        if (modeRangeDataBytes.size > 2 && modeRangeDataBytes[0] == "5a" && modeRangeDataBytes[1] == "06" && modeRangeDataBytes[2] == "00" && modeRangeDataBytes[modeRangeDataBytes.size - 1] == "a5") {
            var text = StringBuilder()
            for (i in modeRangeDataBytes.indices) {
                text.append(modeRangeDataBytes[i])
            }
            // 模式范围- 数据对比验证
            val checkResult = packetCheck( "设备--模式范围--数据校验", modeRangeDataBytes)
            if (checkResult) {
                // 模式范围数据解析
                val packet = modeRangeDataBytes.toList()
                modeRangeDataBytes.clear()
                // Unlike the other packet type, this call is not wrapped in a try, so an exception
                // here leaves this method.
                modeRangeDataAnalysisData(packet)
            }
        }
    }

    /**
     * 持有设备基本信息数据-- 查询设置请求--解析
     */
    fun equipmentBasicInformationDataAnalysisData(originalData: List<String>) {
        // 设置有效信息  不包含数据包的首尾以及总和校验位
        val validData = originalData.subList(4, originalData.size - 2)
        // The working part drops the first four elements and the last two, the checksum and the
        // trailing a5.
        var validDataText = StringBuilder()
        validData.forEach {
            validDataText.append(" ").append(it)
        }
        LogUtils.v("设备信息解析数据   -->  完整数据", " $validDataText")

        // i marks where the next segment begins and j only walks forward to meet it. Each segment
        // is one length element L, then a key, then L - 1 value elements. For example
        // ["03","01","41","42","02","02","00"] gives key 01 with value "4142" at i = 0, then key
        // 02 with value "00" at i = 4, and i = 7 ends the loop.
        var i = 0
        for (j in validData.indices) {
            if (i == j) {
                // The length counts the key plus the value. A length of 0 leaves segmentList empty
                // so segmentList[0] throws, and a length running past the data makes subList
                // throw.
                val length = validData[i].toInt(16) // 数据长度
                val segmentList = validData.subList(
                    i + 1,
                    i + length + 1
                ) // 一段落数据 分割出 K(键)V(值)
                val key = segmentList[0]
                // The value elements are concatenated with no separator, so a multi-byte value
                // reaches the detail parser as one hex string such as "4142".
                val value = segmentList.subList(1, length)
                var valueText = StringBuilder()
                for (item in value.indices) {
                    valueText.append(value[item])
                }
                deviceBasicInformationDetailsParsing(key, valueText.toString())

                // Skips the length element and the L elements it covers, landing on the next
                // length element.
                i += (length + 1)
            }
        }
    }

    /**
     * 设备基本信息数据--详细解析
     */
    fun deviceBasicInformationDetailsParsing(key: String, value: String) {
        // Keys 01 to 04 are only logged. Keys 05, 06, 14, 15, 16 and 17 write deviceInformation,
        // and any other key is ignored without a log.
        when (key) {
            "01" -> {
                LogUtils.v(
                    "设备数据细节解析   --> key : $key   value : $value",
                    "模组软件版本 --> ${HexUtil.hexStringToString(value)}"
                )
            }

            "02" -> {
                LogUtils.v(
                    "设备数据细节解析   --> key : $key   value : $value",
                    "模组功能选择 --> ${if (value.toInt(16) == 0) "私有协议" else "主控模组"}"
                )
            }

            "03" -> {
                LogUtils.v(
                    "设备数据细节解析   --> key : $key   value : $value",
                    "设备主类 --> ${SunnyDeviceMainClassEnum.getSunnyDeviceEnum(value)}"
                )
            }

            "04" -> {
                LogUtils.v(
                    "设备数据细节解析   --> key : $key   value : $value",
                    "设备从类 --> ${SunnyDeviceFromClassEnum.getSunnyDeviceEnum(value)}"
                )
            }

            "05" -> {
                // 一共15位
                // Flag n is taken from character n of the returned binary string. Any characters
                // beyond the mapped positions are ignored.
                val binaryStringWhole = HexUtil.hexString2binaryStringWhole(value)
                // Positions 0 to 14 map to the supported-data flags; a position holding anything
                // other than '1' sets its flag to false.
                for (i in binaryStringWhole.indices) {
                    val boo = binaryStringWhole[i].toString() == "1"
                    when (i) {
                        0 -> {
                            deviceInformation.speedSupportedSwitch = boo
                        }

                        1 -> {
                            deviceInformation.cadenceSupportedSwitch = boo
                        }

                        2 -> {
                            deviceInformation.powerSupportedSwitch = boo
                        }

                        3 -> {
                            deviceInformation.energySupportedSwitch = boo
                        }

                        4 -> {
                            deviceInformation.heartRateSupportedSwitch = boo
                        }

                        5 -> {
                            deviceInformation.trainingTimeSupportedSwitch = boo
                        }

                        6 -> {
                            deviceInformation.countSupportedSwitch = boo
                        }

                        7 -> {
                            deviceInformation.distanceSupportedSwitch = boo
                        }

                        8 -> {
                            deviceInformation.resistanceLevelSupportedSwitch = boo
                        }

                        9 -> {
                            deviceInformation.inclinationSupportedSwitch = boo
                        }

                        10 -> {
                            deviceInformation.modeSwitchSupportedSwitch = boo
                        }

                        11 -> {
                            deviceInformation.movementDirectionSupportedSwitch = boo
                        }

                        12 -> {
                            deviceInformation.stepSupportedSwitch = boo
                        }

                        13 -> {
                            deviceInformation.numberFloorsSupportedSwitch = boo
                        }

                        14 -> {
                            deviceInformation.heightSupportedSwitch = boo
                        }
                    }
                }
            }

            "06" -> {
                // 运动参数设置功能，1 可设，否则不可设
                val binaryStringWhole = HexUtil.hexString2binaryStringWhole(value)
                // Positions 0 to 10 map to the settable-parameter flags; a key 06 value whose
                // binary string is shorter than 11 characters leaves the higher flags unchanged.
                for (i in binaryStringWhole.indices) {
                    val boo = binaryStringWhole[i].toString() == "1"
                    when (i) {
                        0 -> {
                            deviceInformation.setSpeed = boo
                        }

                        1 -> {
                            deviceInformation.setSpeedLevel = boo
                        }

                        2 -> {
                            deviceInformation.setResistance = boo
                        }

                        3 -> {
                            deviceInformation.setInclination = boo
                        }

                        4 -> {
                            deviceInformation.setMovementDirection = boo
                        }

                        5 -> {
                            deviceInformation.setModeSwitch = boo
                        }

                        6 -> {
                            deviceInformation.setSystemUnit = boo
                        }

                        7 -> {
                            deviceInformation.setTargetMode = boo
                        }

                        8 -> {
                            deviceInformation.setUserCustomMode = boo
                        }

                        9 -> {
                            deviceInformation.setEqualizeMode = boo
                        }

                        10 -> {
                            deviceInformation.setProgrammingMode = boo
                        }
                    }
                }
            }

            "14" -> {
                // 目标模式配置
                val data = HexUtil.hexToString(value)
                val dataList = data.toMutableList()
                // The element order is reversed before the binary conversion, so the last element
                // received supplies the leading bits, and flag 0 comes from that element.
                dataList.reverse()
                var dataString = StringBuilder()
                dataList.indices.forEach {
                    dataString.append(dataList[it])
                }
                // Only positions 0 to 5 of the result are read, for the time, calories, distance,
                // heart rate alarm, count and steps targets.
                val binaryStringWhole = HexUtil.hexString2binaryStringWhole(dataString.toString())
                LogUtils.v("设备数据细节解析   --> key : $key   value : $value", "目标模式配置 --> $binaryStringWhole")

                for (i in binaryStringWhole.indices) {
                    val boo = binaryStringWhole[i].toString() == "1"
                    when (i) {
                        0 -> {
                            deviceInformation.supportTargetTime = boo
                        }

                        1 -> {
                            deviceInformation.supportTargetCalories = boo
                        }

                        2 -> {
                            deviceInformation.supportTargetDistance = boo
                        }

                        3 -> {
                            deviceInformation.supportTargetHeartRateAlarm = boo
                        }

                        4 -> {
                            deviceInformation.supportTargetNumberOfTimes = boo
                        }

                        5 -> {
                            deviceInformation.supportTargetSteps = boo
                        }
                    }
                }
            }

            "15" -> {
                // 编程模式配置
                val dataList = HexUtil.hexToString(value).toList()
                LogUtils.v(
                    "设备数据细节解析   --> 编程模式配置 ",
                    " -->长度:${dataList.size}  数据:   $dataList"
                )
                // At least five elements are needed; shorter data sets nothing and leaves earlier
                // values in place. Element 0 is the mode count, element 1 the item bitmask,
                // elements 2 and 3 a low-byte-first duration, and element 4 the segment count. For
                // example, "2c","01" joins as "012c" and gives 300.
                if (dataList.isNotEmpty() && dataList.size > 4) {
                    // 编程模式数量
                    deviceInformation.programmingModeQuantity = dataList[0].toInt(16)
                    // 编程模式项
                    val modeItems = dataList[1]
                    // Only the bitmask element is expanded; positions 0 to 3 give speed, speed
                    // gear, slope and resistance.
                    val binaryStringWhole = HexUtil.hexString2binaryStringWhole(modeItems)
                    for (i in binaryStringWhole.indices) {
                        val boo = binaryStringWhole[i].toString() == "1"
                        when (i) {
                            0 -> {
                                deviceInformation.programmingModeSpeed = boo
                            }

                            1 -> {
                                deviceInformation.programmingModeSpeedGear = boo
                            }

                            2 -> {
                                deviceInformation.programmingModeSlope = boo
                            }

                            3 -> {
                                deviceInformation.programmingModeResistance = boo
                            }
                        }
                    }
                    // 编程模式默认持续时间
                    deviceInformation.programmingModeDefaultStartTime =
                        ("" + dataList[3] + dataList[2]).toInt(16)
                    // 编程模式段落数量
                    deviceInformation.programmingModeNumberOfSegments = dataList[4].toInt(16)
                }
            }

            "16" -> {
                // 用户模式配置
                val dataList = HexUtil.hexToString(value).toList()
                LogUtils.v("设备数据细节解析   --> 用户模式配置 ", " -->长度:${dataList.size}  数据:   $dataList")
                // Same layout and guard as key 15, written to the user mode fields; elements past
                // index 4 are ignored.
                if (dataList.isNotEmpty() && dataList.size > 4) {
                    // 用户模式数量
                    deviceInformation.userModeQuantity = dataList[0].toInt(16)
                    // 用户模式项
                    val modeItems = dataList[1]
                    val binaryStringWhole = HexUtil.hexString2binaryStringWhole(modeItems)
                    for (i in binaryStringWhole.indices) {
                        val boo = binaryStringWhole[i].toString() == "1"
                        when (i) {
                            0 -> {
                                deviceInformation.userModeSpeed = boo
                            }

                            1 -> {
                                deviceInformation.userModeSpeedGear = boo
                            }

                            2 -> {
                                deviceInformation.userModeSlope = boo
                            }

                            3 -> {
                                deviceInformation.userModeResistance = boo
                            }
                        }
                    }
                    // 用户模式默认持续时间        高位 + 低位
                    deviceInformation.userModeDefaultStartTime =
                        ("" + dataList[3] + dataList[2]).toInt(16)
                    // 用户模式段落数量
                    deviceInformation.userModeNumberOfSegments = dataList[4].toInt(16)
                }
            }

            "17" -> {
                // 平衡模式配置
                val data = HexUtil.hexToString(value)
                val dataList = data.toList()
                // Only the first element is read, and an empty value throws here; that exception
                // is caught where packet parsing is started.
                val binaryStringWhole = HexUtil.hexString2binaryStringWhole(dataList[0])
                for (i in binaryStringWhole.indices) {
                    val boo = binaryStringWhole[i].toString() == "1"
                    when (i) {
                        0 -> {
                            deviceInformation.equilibriumModeHeartRateMaintaining = boo
                        }

                        1 -> {
                            deviceInformation.equilibriumModeWattsKeep = boo
                        }
                    }
                }
            }
        }
    }

    /**
     * 模式范围- 数据解析
     */
    fun modeRangeDataAnalysisData(originalData: List<String>) {
        // validData is used only for the log line; the indexes below read originalData, counting
        // the header.
        val validData = originalData.subList(4, originalData.size - 2)
        var validDataText = StringBuilder()
        validData.forEach {
            validDataText.append(" ").append(it)
        }

        LogUtils.v("模式范围   -->  模式范围->解析数据",
            " $originalData",
            " $validDataText"
        )

        // Element 5 selects the range type and element 6 its category. Any index other than 70,
        // 71, 72 or 74 is ignored.
        val index = originalData[5]
        val category = originalData[6]
        when (index) {
            "70" -> {

                // 模式范围 索引70
                val defaultItem: Int
                val maxItem: Int
                val minItem: Int
                val stepItem: Int
                // Category 08 stores default, maximum, minimum and step as one byte each at
                // elements 8 to 11.
                if (category == "08") {
                    defaultItem = originalData[8].toInt(16)
                    maxItem = originalData[9].toInt(16)
                    minItem = originalData[10].toInt(16)
                    stepItem = originalData[11].toInt(16)
                } else {
                    // Other categories store each value as two bytes, low byte first, at elements
                    // 8 to 15. For example, "e8","03" joins as "03e8" and gives 1000.
                    defaultItem = ("" + originalData[9] + originalData[8]).toInt(16)
                    maxItem = ("" + originalData[11] + originalData[10]).toInt(16)
                    minItem = ("" + originalData[13] + originalData[12]).toInt(16)
                    stepItem = ("" + originalData[15] + originalData[14]).toInt(16)
                }
                // The decoded range is only logged and is not stored anywhere.
                LogUtils.v(
                    "模式范围   -->  解析",
                    "索引 : $index    类别:$category    默认值:$defaultItem    最大值:$maxItem    最小值: $minItem    步进: $stepItem"
                )
            }

            "71" -> {
                // 编程模式范围 索引71

                val data = originalData.subList(8, originalData.size - 2) // 段落
                // Element 6 is read here as the current segment number, the same element that is
                // compared as the category above.
                val currentData = originalData[6].toInt(16)              // 当前段落
                val segmentedData = originalData[7]                            // 分段值
                LogUtils.v(
                    "编程模式范围   -->  解析",
                    "索引 : $index  类别:$segmentedData  当前段落 : $currentData ",
                    "段落数据 : $data"
                )

                // With marker 02 in element 7, each element is an unsigned single-byte value, so
                // "ff" logs 255.
                if (segmentedData == "02") {                   // 单字节数值
                    var dataItems = ""
                    data.forEach {
                        dataItems += "  ${it.toInt(16)}"
                    }
                    LogUtils.v("编程模式范围   -->  段落数值", dataItems)
                } else {                                        // 双字节数值 低位在前
                    var dataItemIndex = data.size - 1
                    if (dataItemIndex < 0) return
                    // Rounds down to the largest even index, so pairs start at 0, 2, 4 and so on;
                    // for six elements the last index 5 becomes 4.
                    dataItemIndex =
                        (0..dataItemIndex step 2).last()
                    var dataItems = ""
                    for (i in 0..dataItemIndex step 2) {
                        // Each pair is low byte first and is cast to Short, so values above 0x7fff
                        // become negative. For example, "38","ff" gives 0xff38, which is -200.
                        dataItems += "  ${("" + data[i + 1] + data[i]).toInt(16).toShort().toInt()}"
                    }
                    LogUtils.v("编程模式范围   -->  段落数值", dataItems)

                }

            }

            "72" -> {
                // 用户模式范围 索引72
                val data = originalData.subList(8, originalData.size - 2)// 段落
                val currentData = originalData[6].toInt(16)              // 当前段落
                val segmentedData = originalData[7]                            // 分段值
                LogUtils.v(
                    "用户模式范围   -->  解析",
                    "索引 : $index  类别:$segmentedData  当前段落 : $currentData ",
                    "段落数据 : $data"
                )



                // Same handling as index 71: marker 02 means single-byte values, anything else
                // signed two-byte low-byte-first values, and the result is only logged.
                if (segmentedData == "02") {                   // 单字节数值
                    var dataItems = ""
                    data.forEach {
                        dataItems += "  ${it.toInt(16)}"
                    }
                    LogUtils.v("用户模式范围   -->  段落数值", dataItems)
                } else {                                        // 双字节数值 低位在前
                    var dataItemIndex = data.size - 1
                    if (dataItemIndex < 0) return
                    dataItemIndex = (0..dataItemIndex step 2).last()
                    var dataItems = ""
                    for (i in 0..dataItemIndex step 2) {
                        dataItems += "  ${("" + data[i + 1] + data[i]).toInt(16).toShort().toInt()}"
                    }
                    LogUtils.v("用户模式范围   -->  段落数值", dataItems)

                }

            }

            "74" -> {
                // 模式范围 索引74
                val defaultItem: Int
                val maxItem: Int
                val minItem: Int
                val stepItem: Int
                // Index 74 uses category 01, not 08, to select single-byte values at elements 8 to
                // 11.
                if (category == "01") {
                    defaultItem = originalData[8].toInt(16)
                    maxItem = originalData[9].toInt(16)
                    minItem = originalData[10].toInt(16)
                    stepItem = originalData[11].toInt(16)
                } else {
                    // Two-byte low-byte-first values at elements 8 to 15, decoded as unsigned and
                    // only logged below.
                    defaultItem = ("" + originalData[9] + originalData[8]).toInt(16)
                    maxItem = ("" + originalData[11] + originalData[10]).toInt(16)
                    minItem = ("" + originalData[13] + originalData[12]).toInt(16)
                    stepItem = ("" + originalData[15] + originalData[14]).toInt(16)
                }
                LogUtils.v(
                    "模式范围   -->  解析",
                    "索引 : $index    类别:$category    默认值:$defaultItem    最大值:$maxItem    最小值: $minItem    步进: $stepItem"
                )
            }
        }


    }

    /**
     * 数据包校验
     */
    fun packetCheck(type: String, list: List<String>): Boolean {
        // The sum skips the leading 5a and the last two elements (checksum and trailing a5). Only
        // the low byte of the sum is compared.
        val hexList = list.subList(1, list.size - 2)
        // The list needs at least three elements for the subList bounds. An element that is not
        // hex makes toInt throw, and nothing here catches it, so the error leaves the fragment
        // entry method.
        var sum = 0
        for (i in hexList.indices) {
            sum += hexList[i].toInt(16)
        }
        val sumHex = (sum and 0xff).toString(16).padStart(2, '0')
        // Passes when the checksum element equals the low byte of the sum as two lowercase hex
        // digits. For example, a sum of 0x1a4 gives "a4", and a sum of 0x0f gives "0f".
        if (sumHex == list[list.size - 2]) {
            LogUtils.v(type + "   -->  数据包校验   ---  校验通过")
            return true
        } else {
            LogUtils.v(type + "   -->  数据包校验   ---  校验失败")
            return false
        }
    }
}
