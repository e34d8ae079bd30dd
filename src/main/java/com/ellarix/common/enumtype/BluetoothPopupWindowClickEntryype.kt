/*
 * Entry points for the Bluetooth popup's connect action; getType maps id 1 to IndoorHome and
 * anything else to None.
 */
package com.ellarix.common.enumtype

/**
 * 蓝牙弹窗,点击连接入口类型
 */
enum class BluetoothPopupWindowClickEntryype(val id:Int){
    None(-1),
    IndoorHome(1),//室内首页
    ;
    companion object{
        fun getType(id:Int):BluetoothPopupWindowClickEntryype{
            return when(id){
                IndoorHome.id ->IndoorHome
                else ->None
            }
        }
    }
}
