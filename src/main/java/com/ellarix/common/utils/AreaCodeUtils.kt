/*
 * Builds a flat list of country entries grouped by initial letter for an area-code picker.
 * getAreaCodeData walks the letter resource ids from getAreaCodeDataId in order, A to Z. For each
 * id, getSingleClassificationAreaCodeData reads the string array and emits one header item titled
 * by getHeadTitle, then one item per country. Nothing is cached, so each call reads the resources
 * again.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.bean.AreaCodeBean

object AreaCodeUtils {
    /**
     * A new list is built on each call, and its A to Z order fixes the order of the groups in
     * getAreaCodeData.
     */
    fun getAreaCodeDataId(): MutableList<Int> {
        val list = mutableListOf<Int>()
        list.add(R.array.country_name_a)
        list.add(R.array.country_name_b)
        list.add(R.array.country_name_c)
        list.add(R.array.country_name_d)
        list.add(R.array.country_name_e)
        list.add(R.array.country_name_f)
        list.add(R.array.country_name_g)
        list.add(R.array.country_name_h)
        list.add(R.array.country_name_i)
        list.add(R.array.country_name_j)
        list.add(R.array.country_name_k)
        list.add(R.array.country_name_l)
        list.add(R.array.country_name_m)
        list.add(R.array.country_name_n)
        list.add(R.array.country_name_o)
        list.add(R.array.country_name_p)
        list.add(R.array.country_name_q)
        list.add(R.array.country_name_r)
        list.add(R.array.country_name_s)
        list.add(R.array.country_name_t)
        list.add(R.array.country_name_u)
        list.add(R.array.country_name_v)
        list.add(R.array.country_name_w)
        list.add(R.array.country_name_x)
        list.add(R.array.country_name_y)
        list.add(R.array.country_name_z)
        return list
    }

    /**
     * Any id not matched above falls through to "Z". That includes country_name_z, but also any
     * unrelated id.
     */
    fun getHeadTitle(resourcesId: Int): String {
        when(resourcesId) {
            R.array.country_name_a -> return "A"
            R.array.country_name_b -> return "B"
            R.array.country_name_c -> return "C"
            R.array.country_name_d -> return "D"
            R.array.country_name_e -> return "E"
            R.array.country_name_f -> return "F"
            R.array.country_name_g -> return "G"
            R.array.country_name_h -> return "H"
            R.array.country_name_i -> return "I"
            R.array.country_name_j -> return "J"
            R.array.country_name_k -> return "K"
            R.array.country_name_l -> return "L"
            R.array.country_name_m -> return "M"
            R.array.country_name_n -> return "N"
            R.array.country_name_o -> return "O"
            R.array.country_name_p -> return "P"
            R.array.country_name_q -> return "Q"
            R.array.country_name_r -> return "R"
            R.array.country_name_s -> return "S"
            R.array.country_name_t -> return "T"
            R.array.country_name_u -> return "U"
            R.array.country_name_v -> return "V"
            R.array.country_name_w -> return "W"
            R.array.country_name_x -> return "X"
            R.array.country_name_y -> return "Y"
            else -> return  "Z"
        }
    }

    fun getSingleClassificationAreaCodeData(resourcesId: Int): MutableList<AreaCodeBean> {
        val resultList = mutableListOf<AreaCodeBean>()
        // An empty array yields an empty result with no header item, so letters without countries
        // leave no trace.
        val countryDataList =  StringUtils.getStringArray(resourcesId).toList()
        if (countryDataList.isNotEmpty()) {
            //添加头部
            resultList.add(AreaCodeBean(true, getHeadTitle(resourcesId)))
            countryDataList.forEach {
                // Each entry is split at "+", and only the first two pieces are used. For example,
                // "Name+86" gives data[0] = "Name" and data[1] = "86", which is stored as "+86".
                val data = it.split("+")
                resultList.add(AreaCodeBean(false, "", data[0], "+${data[1]}", false))
            }
        }
        return resultList
    }

    /**
     * 获取所有国家的数据
     */
    fun getAreaCodeData(): MutableList<AreaCodeBean> {
        val resultList = mutableListOf<AreaCodeBean>()
        // Groups are appended in id order, so the result reads header A, A countries, header B,
        // and so on.
        getAreaCodeDataId().forEach {
            val singleClassificationAreaCodeList = getSingleClassificationAreaCodeData(it)
            if (singleClassificationAreaCodeList.isNotEmpty()) {
                resultList.addAll(singleClassificationAreaCodeList)
            }
        }
        return resultList
    }

}
