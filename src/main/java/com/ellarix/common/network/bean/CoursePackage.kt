/*
 * CoursePackage holds one course's details and is passed between Android components through a
 * Parcel. writeToParcel flattens every property in constructor order, and CREATOR.createFromParcel
 * reads them back positionally in that same order. Nullable values are written as an int flag (1
 * present, 0 null) followed by the value. Lists are written as the flag, then a size, then each
 * element. Booleans are written as 1 or 0. Any property that is added, removed or reordered must
 * change in both methods in the same position, or every later read will misalign.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Properties with defaults may be left out when the class is built by name, but createFromParcel
 * supplies every argument positionally. var properties can change after construction, and whatever
 * values they hold at writeToParcel time are what get copied.
 */
data class CoursePackage(
    val description: String,
    val duration: Long,
    val id: Long,
    val intensity: Int?,
    var playCount: Int?,
    var isFavorite: Boolean = false,
    var isSubscribe: Boolean = false,
    val isUpcoming:Boolean = false,
    val name: String,
    val startDate:Long =0L,
    val subscribeDate:Long =0L,
    val tags: List<Tag>?,
    val tagGroups: List<TagGroup>?,
    val thumb: ImageDetails,
    val type: Int,
    var url: String,
    val users: List<ParticipatingUsers>?,
    val partaker: List<Partaker>?,
    val partakerNum: Int = 0,
    val upSubscriber: List<Partaker>?,
    val upSubscribeNum: Int = 0,
    val viewer: Int = 0,
    val trainer: Trainer?,
    var subtitle: String?,
    var warmupUrl: String?,
    var soundSource: SoundSource?,
    var isEquip:Boolean = false,
    var isSelected:Boolean = false,
    /* * 卡路里系数*/
    var kcalCoefficient: Double = 0.0,
    val burnKcal: Double = 0.0,
    val hashId:String?,
    val mapUrl:String?,
    val status:Int = 9,
    var bluetooth:Boolean =false,
    var control: Control? = null,
    var isChallenge: Boolean =false,
    val teamId:String? = null,
    var isRealScene:Boolean =false,
    val challengeEndDate:Long =0,
    var videoMetadata: VideoMetadata?,
    val combiPlayTags: List<CombiPlayTags>?,
    var tierTagId: Long? = null,
    var courseAddition:Boolean =false,
    var tier:Long? = null,
    var videoUrl:String? = null,
    var repeatOfWeeks: Int = 0,
    var totalCourses: Int = 0,
    var trainers:MutableList<Trainer> = arrayListOf(),
    var premium:Int = 0,

    var commodityInfo: CommodityInfoBean? = null,  //商品信息
    var license: LicenseBean? = null,

):Parcelable{
    // The companion object is named CREATOR, so the platform's Parcelable lookup finds it as this
    // class's static creator.
    companion object CREATOR : Parcelable.Creator<CoursePackage> {
        override fun createFromParcel(parcel: Parcel): CoursePackage {
            // Arguments follow constructor order exactly. description, name and url use !! because
            // writeToParcel always writes these non-null properties as real strings. Each nullable
            // read checks the flag first, so `if (parcel.readInt()==0) null else parcel.readInt()`
            // consumes two ints when the value is present and one when it is null.
            return CoursePackage(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt()==0) null else  parcel.readInt(),
                if (parcel.readInt()==0) null else  parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt()==0) null else ArrayList<Tag>().apply {
                    // The count is read first, then that many Tag entries. Flag 1 with count 0
                    // gives an empty list, which stays distinct from null (flag 0). For example,
                    // the ints 1,2 followed by two tags rebuild a two-element list.
                    repeat(parcel.readInt()) {
                        this.add(Tag.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt()==0) null else ArrayList<TagGroup>().apply {
                    repeat(parcel.readInt()) {
                        this.add(TagGroup.createFromParcel(parcel))
                    }
                },
                parcelableCreator<ImageDetails>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt()==0) null else ArrayList<ParticipatingUsers>().apply {
                    // Users are read with the same flag, count and elements layout that
                    // writeToParcel uses for users.
                    repeat(parcel.readInt()) {
                        this.add(ParticipatingUsers.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt()==0) null else ArrayList<Partaker>().apply {
                    repeat(parcel.readInt()) {
                        this.add(Partaker.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                if (parcel.readInt()==0) null else ArrayList<Partaker>().apply {
                    // This second Partaker list is upSubscriber. It comes after the partakerNum
                    // int, so the two Partaker lists cannot be swapped without also moving that
                    // int.
                    repeat(parcel.readInt()) {
                        this.add(Partaker.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt()==0) null else Trainer.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else SoundSource.createFromParcel(parcel),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()!=0,
                if (parcel.readInt()==0) null else Control.CREATOR.createFromParcel(parcel),
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readLong(),
                if (parcel.readInt()==0) null else VideoMetadata.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else ArrayList<CombiPlayTags>().apply {
                    // Elements here come from CombiPlayTags.CREATOR, matching the writeToParcel
                    // call on each element.
                    repeat(parcel.readInt()) {
                        this.add(CombiPlayTags.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readInt()!=0,
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<Trainer>().apply {
                    // trainers is non-null, so no presence flag is read; the first int is the
                    // element count directly.
                    repeat(parcel.readInt()) {
                        this.add(Trainer.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                if (parcel.readInt()==0) null else CommodityInfoBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcelableCreator<LicenseBean>().createFromParcel(parcel),
            )
        }

        /**
         * Used by the platform when it unparcels arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<CoursePackage?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0, so no special contents are flagged for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Write order here is the read order in createFromParcel. Each nullable block uses `?.let {
    // ... } ?: parcel.writeInt(0)`. The let block's last call returns Unit, not null, so the elvis
    // branch runs only when the value itself is null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeLong(duration)
        parcel.writeLong(id)
        // Example: intensity 3 writes 1 then 3, and a null intensity writes only 0.
        intensity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        playCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isSubscribe) 1 else 0)
        parcel.writeInt(if (isUpcoming) 1 else 0)
        parcel.writeString(name)
        parcel.writeLong(startDate)
        parcel.writeLong(subscribeDate)
        // tags is a val, so the smart cast lets tags.size be used inside let. Two tags write 1, 2,
        // then each tag's own fields.
        tags?.let{
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(parcel, flags)
            }
        }?: parcel.writeInt(0)
        tagGroups?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // thumb is non-null and gets no flag. The reader takes it straight through
        // parcelableCreator<ImageDetails>.
        thumb.writeToParcel(parcel, flags)
        parcel.writeInt(type)
        parcel.writeString(url)
        users?.let{
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        partaker?.let{
            parcel.writeInt(1)
            parcel.writeInt(partaker.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // partakerNum sits between the two Partaker lists. The reader expects this int at exactly
        // this point.
        parcel.writeInt(partakerNum)
        upSubscriber?.let{
            parcel.writeInt(1)
            parcel.writeInt(upSubscriber.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(upSubscribeNum)
        parcel.writeInt(viewer)
        // Single nullable objects write the flag and then their own fields, with no count.
        trainer?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)
        // subtitle and warmupUrl go through writeString, which accepts null, so they need no
        // separate flag.
        parcel.writeString(subtitle)
        parcel.writeString(warmupUrl)
        soundSource?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)
        parcel.writeInt(if (isEquip) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        // kcalCoefficient and burnKcal are doubles, matched by two readDouble calls in the same
        // order.
        parcel.writeDouble(kcalCoefficient)
        parcel.writeDouble(burnKcal)
        parcel.writeString(hashId)
        parcel.writeString(mapUrl)
        // status is written as a plain int whatever its value, including its default.
        parcel.writeInt(status)
        parcel.writeInt(if (bluetooth) 1 else 0)
        control?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)
        parcel.writeInt(if (isChallenge) 1 else 0)
        parcel.writeString(teamId)
        parcel.writeInt(if (isRealScene) 1 else 0)
        parcel.writeLong(challengeEndDate)
        // videoMetadata is read back through VideoMetadata.CREATOR when its flag is 1.
        videoMetadata?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)
        combiPlayTags?.let{
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // Nullable longs use the same flag scheme. For example, tierTagId 7 writes int 1 then long
        // 7.
        tierTagId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        parcel.writeInt(if (courseAddition) 1 else 0)
        // tier follows courseAddition and mirrors the tierTagId layout.
        tier?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: parcel.writeInt(0)
        parcel.writeString(videoUrl)
        parcel.writeInt(repeatOfWeeks)
        parcel.writeInt(totalCourses)

        // This count has no leading flag. That matches the reader, which builds trainers without
        // checking for null.
        parcel.writeInt(trainers.size)
        trainers.forEach {
            it.writeToParcel(parcel, flags)
        }

        // premium is written before the two optional trailing objects, matching the reader's
        // order.
        parcel.writeInt(premium)
        // commodityInfo and license are the last entries, read back through
        // CommodityInfoBean.CREATOR and parcelableCreator<LicenseBean>.
        commodityInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)

        license?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)
    }


}
