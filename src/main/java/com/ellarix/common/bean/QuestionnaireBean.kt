/*
 * Moves one questionnaire item through a Parcel and rebuilds it: its id, show flag, title, type
 * and option list. The option list is written as a count followed by each OptionBean's own fields.
 * The reader uses that count to call OptionBean's CREATOR the same number of times, in the order
 * the options were written.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * QuestionnaireBean   调查问卷 信息
 */
data class QuestionnaireBean(
    var id: Long,
    var isShow: Int,
    var title: String,
    var type: Int,
    var optionList: ArrayList<OptionBean>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionnaireBean> = object : Parcelable.Creator<QuestionnaireBean> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireBean {
                // The reads must follow the write order in writeToParcel; the !! on the title read
                // throws if that slot holds a null string.
                return QuestionnaireBean(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    ArrayList<OptionBean>().apply {
                        // An empty option list is written as a count of 0, so this loop runs zero
                        // times and yields an empty ArrayList.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(OptionBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<QuestionnaireBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(isShow)
        // title is non-nullable, so this slot always holds a string, which the reader's !! relies
        // on.
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeInt(optionList.size)
        optionList.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
