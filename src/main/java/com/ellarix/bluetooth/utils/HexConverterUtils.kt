/*
 * Converts Int values into fixed-width byte sequences: a four-byte big-endian array, its low two
 * bytes reordered little-endian, and a two-byte big-endian array built through a ByteBuffer.
 */
package com.ellarix.bluetooth.utils

import java.nio.ByteBuffer
import java.util.ArrayList

/**
 *
 *  十六进制转换工具类
 *
 */

object HexConverterUtils {
    /**
     * 将int转为长度为4的byte数组(大端)
     * @param value 要转换的int值
     */
    fun intToByteArray(value: Int): ByteArray {
        return byteArrayOf(
            (value ushr 24).toByte(),
            ( value ushr 16).toByte(),
            ( value ushr 8).toByte(),
            ( value).toByte()
        )
    }

    /**
     * 取int的低两个字节,按小端序返回
     */
    fun intToSmallEndArray(value: Int): List<Byte> {
        val array: List<Byte> = intToByteArray(value).toList()
        val list = ArrayList<Byte>()
        // Index 3 holds the lowest byte, so 0x1234 yields [0x34, 0x12]; the upper two bytes are
        // dropped.
        list.add(array[3])
        list.add(array[2])
        return list

    }

    /**
     * 将Int转换为2字节数组(大端)
     */
    fun intTo16BitByteArray(value: Int): ByteArray {
        val targets = ByteArray(2)        //Short类型占2字节
        val byteBuffer: ByteBuffer = ByteBuffer.allocate(2)          //buffer的容量为2字节
        // toShort keeps only the low 16 bits, so 70000 (0x11170) becomes 0x1170; ByteBuffer writes
        // big-endian by default.
        byteBuffer.putShort(value.toShort())                 //put进buffer的是后两个字节（Java基本类型中，一个int型数据占4字节，一个short型数据占2字节）
        byteBuffer.flip()                                 //切换为读模式,position归0
        byteBuffer.get(targets)                //将buffer中读出的数据put进bytes
        return targets
    }
}
