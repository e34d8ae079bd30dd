/*
 * Describes one row of a shared results page. itemType lets a multi-type list adapter choose the
 * row's layout, and the nullable fields carry the row's payload: header and whole-row data for
 * type 1, and two DistanceListBean items for type 2, per the existing comments. writeToParcel
 * emits itemType followed by a presence flag, and then the object when present, for each of the
 * five nullable fields. The Parcel constructor reads them back in that same order.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ellarix.common.bean.DistanceListBean

/**
 * @description 全局通用的查询结果返回页面的item数据
 */
data class UniversalResultsPageBean(
    override val itemType: Int = 1, //tye -->1  是 仪表盘 type  2 算单项type

    var heanData: HeanData? = null,  //tye -->1
    var wholeRowData: WholeRowData? = null, //tye -->1 仪表盘传参

    var singleOneBean: DistanceListBean? = null,  //tye -->2
    var singleTwoBean: DistanceListBean? = null,  //tye -->2

    val heartRateRange: HeartRateRangeBean? = null,

    ) : MultiItemEntity, Parcelable {

    /**
     * Each nullable field starts with an int flag, and only a nonzero flag lets the matching
     * creator consume that object's bytes. A missing field therefore occupies just one int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let {
            if (it != 0) HeanData.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            if (it != 0) WholeRowData.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            // The DistanceListBean creator is obtained through kotlinx.parcelize's
            // parcelableCreator rather than a companion CREATOR named directly.
            if (it != 0) parcelableCreator<DistanceListBean>().createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            if (it != 0) parcelableCreator<DistanceListBean>().createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            if (it != 0) HeartRateRangeBean.CREATOR.createFromParcel(parcel) else null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)

        // heanData is a var, so Kotlin will not smart-cast it after the null check, which is why
        // the !! below is needed.
        if (heanData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            heanData!!.writeToParcel(parcel, flags)
        }
        if (wholeRowData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wholeRowData!!.writeToParcel(parcel, flags)
        }
        if (singleOneBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            singleOneBean!!.writeToParcel(parcel, flags)
        }
        if (singleTwoBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            singleTwoBean!!.writeToParcel(parcel, flags)
        }
        // heartRateRange is last. Any new field must be appended at the same position in both this
        // method and the constructor.
        if (heartRateRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            heartRateRange!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<UniversalResultsPageBean> {
        override fun createFromParcel(parcel: Parcel): UniversalResultsPageBean {
            return UniversalResultsPageBean(parcel)
        }

        override fun newArray(size: Int): Array<UniversalResultsPageBean?> {
            return arrayOfNulls(size)
        }
    }

}
