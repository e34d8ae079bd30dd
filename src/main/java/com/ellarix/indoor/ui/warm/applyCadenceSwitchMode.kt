/*
 * After a short pause, checks whether the cadence sensor's mode already matches the switch view.
 * If it matches, the view is hidden and deviceConnected runs. Otherwise a switch command is sent,
 * the view is shown and the countdown restarts.
 */
package com.ellarix.indoor.ui.warm

import com.blankj.utilcode.util.LogUtils

/**
 * 发送切换设备模式指令  or  隐藏模式切换动画
 */
internal suspend fun WarmUpFragment.applyCadenceSwitchMode(sensorchip: Int) {
    delayOnIoThread()
    val binding = dataBinding

     if (binding.cadenceSwitchModeView.doesThePatternMatch(sensorchip)) {
          //不需要切换
          LogUtils.v("踏频器${1}  --> 踏频器模式 -- " +
                          ">  " + "不需要切换模式"
          )
          //不需要切换 直接
          binding.cadenceSwitchModeView.hideYourself()
          deviceConnected()
      } else if (!binding.cadenceSwitchModeView.doesThePatternMatch(sensorchip)) {
          //需要切换
          LogUtils.v("踏频器${1}  --> 踏频器模式 -- " +
                          ">  " +
                          "发送切换设备模式指令"
          )
          binding.cadenceSwitchModeView.setToggleModeState()
         // isOutdoor is passed as the argument for the mode switch command.
         cadenceDeviceBinder.setSwitchCadenceMode(isOutdoor)
          binding.cadenceSwitchModeView.showYourself()
          // Restarts the one-minute countdown while the switch is pending.
          viewModel.countdownAgain()
      }

}
