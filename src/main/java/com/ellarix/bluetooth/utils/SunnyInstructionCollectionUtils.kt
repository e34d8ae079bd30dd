/*
 * Builds byte frames for commands to the Sunny device: each public method puts a command code and
 * its arguments into a content list and passes it to sendPerfectInstructions. That method wraps
 * the content as 0x5A, command number, answer flag, two length bytes, content, check byte and
 * 0xA5. No state is kept, so calls may come in any order, and each returns a new array for the
 * caller to send. Every call here passes answer flag 0x00, and most log a verbose line through
 * LogUtils first.
 */
package com.ellarix.bluetooth.utils

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.enuma.sunny.SunnyEquilibriumModeEnum
import com.ellarix.bluetooth.enuma.sunny.SunnyProgrammingModeEnum
import com.ellarix.bluetooth.enuma.sunny.SunnyTargetModeEnum
import com.ellarix.bluetooth.enuma.sunny.SunnyUserModeEnum

object SunnyInstructionCollectionUtils {

    /**
     * 获取权限指令
     */
    fun getPermissionInstruction(): ByteArray {

        LogUtils.v("Sunny指令  -->   获取权限指令")

        // Command number 0x02 with seven content bytes (0xA0 plus six more), so the frame is 5A 02
        // 00 08 07, then the seven bytes, the check byte and A5: 14 bytes in all.
        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xA0.toByte())
            add(0x31.toByte())
            add(0x32.toByte())
            add(0x33.toByte())
            add(0x34.toByte())
            add(0x35.toByte())
            add(0x36.toByte())
        })
    }


    /**
     * 设置OTA
     */
    fun ota(): ByteArray{
        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xA7.toByte())
            add(0x00.toByte())
        })
    }

    /**
     * 查询设备基本信息
     */
    fun queryBasicDeviceInformation(): ByteArray{
        // Empty content gives the shortest frame: 5A 01 00 01 00, check byte, A5, which is seven
        // bytes.
        return sendPerfectInstructions(0x01,0x00, arrayListOf<Byte>())
    }


    /**
     *    开始运动
     *    @param isClearData    是否清除数据
     */
    fun startMovement(isClearData: Boolean) : ByteArray {

        LogUtils.v("Sunny指令  -->   开始运动")
        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xA3.toByte())
            // The flag is inverted: clearing data sends 0x00 and keeping it sends 0x01; sendStop
            // uses the same mapping.
            add(if (isClearData) 0x00 else 0x01)
        })
    }

    /**
     *    停止运动
     *    @param isClearData 是否清除数据
     */
    fun sendStop(isClearData: Boolean): ByteArray {

        LogUtils.v("Sunny指令  -->   停止运动")

        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xA6.toByte())
            add(if (isClearData) 0x00 else 0x01)
        })
    }

    /**
     *    暂停运动
     */
    fun sendPause(): ByteArray {

        LogUtils.v("Sunny指令  -->   暂停运动")

        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xA4.toByte())
            add(0x00)
        })
    }

    /**
     *    恢复运动
     */
    fun sendRecoveryMovement(): ByteArray {
        LogUtils.v("Sunny指令  -->   恢复运动")
        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xA5.toByte())
            add(0x00)
        })
    }

    /**
     *    获取设备状态
     */
    fun sendGetDeviceStatus(): ByteArray {
        LogUtils.v("Sunny指令  -->   获取设备状态")
        // Uses command number 0x04, unlike the other control commands here, which use 0x02.
        return sendPerfectInstructions(0x04,0x00, arrayListOf<Byte>().apply {
            add(0xF1.toByte())
            add(0x00)
        })
    }


    /**
     *    设置运动方向
     *    @param forward 运动方向
     */
    fun sendMotionDirection(forward: Boolean): ByteArray {
        LogUtils.v("Sunny指令  -->   设置运动方向 : $forward")
        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xC4.toByte())
            // Forward sends 0x00 and any other direction sends 0x01.
            add(if (forward) 0x00 else 0x01)
        })
    }

    /**
     *    模式切换
     *    @param mode      模式
     */
    fun sendModeSwitch(mode: Int): ByteArray {
        LogUtils.v("Sunny指令  -->   模式切换 : $mode")

        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xC5.toByte())
            // The hex-string round trip gives back the mode itself for 0 to 127, for example 5
            // becomes "5" and then 5. Negative or larger values make toByte(16) throw
            // NumberFormatException; for example 200 becomes "c8", which is out of Byte range.
            add(Integer.toHexString(mode).toByte(16))
        })
    }

    /**
     *    档位设置
     *    @param speedGear 档位
     */
    fun sendSetSpeedGear(speedGear: Int): ByteArray {
        LogUtils.v("Sunny指令  -->   设置速度档位 : $speedGear")

        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xC1.toByte())
            // Same round trip as the mode switch, so gears must lie in 0 to 127.
            add(Integer.toHexString(speedGear).toByte(16))
        })
    }

    /**
     *    发送心率数据
     *    @param heartRate 心率数据
     */
    fun sendHeartRate(heartRate: Int): ByteArray {
        LogUtils.v("Sunny指令  -->   发送心率数据 : $heartRate")
        return sendPerfectInstructions(0x02,0x00, arrayListOf<Byte>().apply {
            add(0xAA.toByte())
            add(0x01)
            // toByte keeps only the low 8 bits, so 180 is sent as 0xB4 and values above 255 wrap.
            add(heartRate.toByte())
        })
    }


    /**
     *    获取设备状态详情
     */
    fun getDeviceStatusDetails():ByteArray{
        LogUtils.v("Sunny指令  -->   获取设备状态详情指令")
        return sendPerfectInstructions(0x02,0x00,arrayListOf<Byte>().apply {
            add(0xA9.toByte())
            add(0x00)
        })
    }


    /**
     * 放松指令
     */
    fun relaxationInstruction(): ByteArray{
        return sendPerfectInstructions(0x02, 0x00,arrayListOf<Byte>().apply {
            add(0xAB.toByte())
            add(0x00)
        })
    }

    /**
     * 查询目标模式范围
     */
    fun queryTargetModeRange(stme: SunnyTargetModeEnum) : ByteArray{
        // The range queries all use command number 0x06 and a three-byte content. Target and
        // equilibrium queries pad the third byte with 0x00, while programming and user queries put
        // a caller-given segment byte second.
        return sendPerfectInstructions(0x06, 0x00,arrayListOf<Byte>().apply {
            add(0x70.toByte())
            add(stme.typeValue)
            add(0x00)
        })
    }


    /**
     * 查询编程模式范围
     * @param paragraph  段数
     * @param spme       类型
     */
    fun queryProgrammingtModeRange(paragraph: Byte, spme: SunnyProgrammingModeEnum) : ByteArray{
        return sendPerfectInstructions(0x06, 0x00,arrayListOf<Byte>().apply {
            add(0x71.toByte())
            add(paragraph)
            add(spme.typeValue)
        })
    }


    /**
     * 查询用户模式范围
     * @param paragraph  段数
     * @param sume       类型
     */
    fun queryUsertModeRange(paragraph: Byte, sume: SunnyUserModeEnum) : ByteArray{
        LogUtils.v("Sunny指令  -->   查询用户模式范围 : $sume")
        return sendPerfectInstructions(0x06, 0x00,arrayListOf<Byte>().apply {
            add(0x72.toByte())
            add(paragraph)
            add(sume.typeValue)
        })
    }

    /**
     * 查询平衡模式范围
     * @param seme       类型
     */
    fun queryEquilibriumModeRange(seme: SunnyEquilibriumModeEnum): ByteArray{
        return sendPerfectInstructions(0x06, 0x00,arrayListOf<Byte>().apply {
            add(0x74.toByte())
            add(seme.typeValue)
            add(0x00)
        })
    }


    /**
     * 设置用户自定义模式范围
     * @param sume       类型
     * @param paragraph  段数
     * @param userModeModificationCommandsList  内容
     */
    fun setUserMode(sume: SunnyUserModeEnum, paragraph: Int, userModeModificationCommandsList: MutableList<Byte>): ByteArray{
        LogUtils.v("Sunny指令  -->   设置用户模式 : $sume")
        return sendPerfectInstructions(0x06, 0x00,arrayListOf<Byte>().apply {
            add(0x73.toByte())
            // The segment number goes through the hex round trip, so it must be 0 to 127 or
            // toByte(16) throws.
            add(Integer.toHexString(paragraph).toByte(16))
            add(sume.typeValue)
            // Caller bytes follow the 3-byte header unchanged, and the length bytes count them.
            // The whole content must stay at 126 bytes or fewer so that size+1 still parses as a
            // Byte in sendPerfectInstructions.
            addAll(userModeModificationCommandsList)
        })
    }

    /**
     * 目标模式运动
     * @param targetValue       目标值
     * @param stme              类型
     */
    fun startTargetModeMovement(targetValue: Int, stme: SunnyTargetModeEnum) : ByteArray{
        LogUtils.v("Sunny指令  -->   开始目标模式运动 : $stme    $targetValue")
        return sendPerfectInstructions(0x02, 0x00,arrayListOf<Byte>().apply {
            add(0xC6.toByte())
            add(stme.typeValue)
            add(0x00)

            // Only the heart-rate-alarm target is sent as one truncated byte; every other target
            // type is sent as the bytes HexConverterUtils.intToSmallEndArray returns.
            if (stme == SunnyTargetModeEnum.TARGET_MODE_HEART_RATE_ALARM){
                add(targetValue.toByte())
            }else{
                addAll(HexConverterUtils.intToSmallEndArray(targetValue))
            }
        })
    }


    /**
     * 开始编程模式运动
     * @param paragraph       段
     * @param time            时间
     */
    fun startProgrammingButton(paragraph: Int,time:Int) : ByteArray{
        LogUtils.v("Sunny指令  -->   开始编程模式运动 : $paragraph    $time")
        return sendPerfectInstructions(0x02, 0x00,arrayListOf<Byte>().apply {
            add(0xC7.toByte())
            // Segment uses the 0 to 127 hex round trip; time follows as the bytes from
            // intToSmallEndArray.
            add(Integer.toHexString(paragraph).toByte(16))
            addAll(HexConverterUtils.intToSmallEndArray(time))
        })
    }


    /**
     * 开始用户模式运动
     * @param paragraph       段
     * @param time            时间
     */
    fun startUserButton(paragraph: Int,time:Int) : ByteArray{
        LogUtils.v("Sunny指令  -->   开始用户模式运动 : $paragraph    $time")
        return sendPerfectInstructions(0x02, 0x00,arrayListOf<Byte>().apply {
            add(0xC8.toByte())
            add(Integer.toHexString(paragraph).toByte(16))
            addAll(HexConverterUtils.intToSmallEndArray(time))
        })
    }

    /**
     * 开始平衡模式
     * @param seme            类型
     * @param time            时间
     * @param value           数值
     */
    fun startEquilibriumButton(seme:SunnyEquilibriumModeEnum,time:Int, value: Int) : ByteArray{
        return sendPerfectInstructions(0x02, 0x00,arrayListOf<Byte>().apply {
            add(0xC9.toByte())
            add(seme.typeValue)
            add(0x00)
            addAll(HexConverterUtils.intToSmallEndArray(time))

            // The extra list only copies the converted bytes, so value's bytes land straight after
            // time's bytes.
            addAll(arrayListOf<Byte>().apply { addAll(HexConverterUtils.intToSmallEndArray(value)) })
        })
    }



    /**
     * 完整的指令组：0x5A + 命令号 + 应答标志 + 长度 + 内容 + 校验位 + 0xA5
     * @param commandId  命令号
     * @param answerFlag  应答标志
     * @param contentDirective  指令内容
     */
    fun sendPerfectInstructions(commandId : Byte, answerFlag : Byte, contentDirective : List<Byte>) : ByteArray {

        // The check byte is later computed over this inner list only: command, flag, both length
        // bytes and content, without 0x5A or 0xA5.
        val bytes = arrayListOf<Byte>().apply {
            add(commandId)
            add(answerFlag)
            // The first length byte is content size plus one; for seven content bytes it holds 8.
            // The hex round trip returns the number itself only up to 127, so content of 127 bytes
            // or more makes toByte(16) throw.
            add(Integer.toHexString(contentDirective.size+1).toByte(16))
            // The second length byte is the raw content size, so for an empty content the two
            // length bytes are 01 00.
            add(Integer.toHexString(contentDirective.size).toByte(16))
            addAll(contentDirective)
        }

        // The frame is built in a fixed order: start marker, inner bytes, check byte, end marker.
        // Changing it would break the layout described above.
        return arrayListOf<Byte>().apply {
            add(0x5A.toByte())
            addAll(bytes)
            // HexUtil.calculateCheckDigit receives exactly the inner bytes, so any byte added to
            // the inner list also changes the check value.
            add(HexUtil.calculateCheckDigit(bytes.toByteArray()))
            add(0xA5.toByte())
        }.toByteArray()

    }
}
