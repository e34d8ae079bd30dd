/*
 * Room type converters that store Control, Meta, Tag, ImageDetails and lists of Viewable as JSON
 * text columns and rebuild them when rows are read. Each type has a pair of methods: the converter
 * writes with GsonUtils.toJson and the revert method parses with GsonUtils.fromJson. A null value
 * is stored as a NULL column and read back as null. Room calls these methods through the
 * TypeConverters annotation on DeviceDatabase.
 */
package com.ellarix.common.db

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.bean.ImageDetails
import org.json.JSONException

class DatabaseConverter {

    @TypeConverter
    fun controlConverter(control: Control?): String? {
        // Null input skips serialization and reaches the final return, so the column is written as
        // NULL.
        control?.let {
            try {
                return GsonUtils.toJson(it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // This return is reached only after the catch above has run.
            return null
        }
        return null
    }

    @TypeConverter
    fun controlRevert(control: String?): Control? {
        // A NULL column reaches Gson as null, and Gson returns null for null input, so a missing
        // value reads back as null.
        try {
            return GsonUtils.fromJson(control, Control::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    @TypeConverter
    fun metaConverter(meta: Meta?): String? {
        meta?.let {
            try {
                return GsonUtils.toJson(it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return null
        }
        return null
    }

    @TypeConverter
    fun metaRevert(meta: String?): Meta? {
        try {
            return GsonUtils.fromJson(meta, Meta::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    @TypeConverter
    fun tagConverter(tag: Tag?): String? {
        tag?.let {
            try {
                return GsonUtils.toJson(it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return null
        }
        return null
    }

    @TypeConverter
    fun tagRevert(tag: String?): Tag? {
        try {
            return GsonUtils.fromJson(tag, Tag::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    @TypeConverter
    fun imageDetailsConverter(imageDetails: ImageDetails?): String? {
        imageDetails?.let {
            try {
                return GsonUtils.toJson(it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return null
        }
        return null
    }

    @TypeConverter
    fun imageDetailsRevert(imageDetails: String?): ImageDetails? {
        try {
            return GsonUtils.fromJson(imageDetails, ImageDetails::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The whole list is written as one JSON array string, so an empty list is stored as [] rather
     * than NULL.
     */
    @TypeConverter
    fun viewableConverter(list: List<Viewable>?): String? {
        list?.let {
            try {
                return GsonUtils.toJson(it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return null
        }
        return null
    }

    /**
     * getListType supplies the parameterized List<Viewable> type, so the elements are parsed as
     * Viewable objects and not as generic maps.
     */
    @TypeConverter
    fun viewableRevert(list: String?): List<Viewable>? {
        try {
            // For example, the stored text [] parses back to an empty list rather than null.
            return GsonUtils.fromJson(
                list,
                GsonUtils.getListType(Viewable::class.java)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }
}
