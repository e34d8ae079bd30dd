/*
 * Tracks whether a control command is pending and when it was sent, so callers can tell if local
 * data should replace synced data.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.TimeUtils

/**
 *    desc   : 指令发送状态
 */
class InstructionStatus {
    // 是否发起控制指令
    private var sendingInstructions = false

    // 控制指令发起时间
    private var sendInstructionTime: Long = 0

    // 发起控制指令
    fun sendControlCommands() {
        sendingInstructions = true
        sendInstructionTime = TimeUtils.getNowMills()
    }

    // 重置控制指令
    fun resetControlCommand() {
        sendingInstructions = false
        sendInstructionTime = 0
    }

    // 发起控制指令是否正在进行
    fun getInstructionStatus(): Boolean {
        return sendingInstructions
    }

    // 判断是否需要同步替换使用本地数据 # 超过一秒即替换
    fun whetherSynchronizeData(): Boolean {
        // A time of zero means no command is pending, either reset or never sent. Otherwise this
        // is true once more than 1000 ms have passed: a command sent at t and checked at t+1500
        // returns true.
        if (sendInstructionTime <= 0) return false
        val time = TimeUtils.getNowMills() - sendInstructionTime
        return time > 1000
    }
}
