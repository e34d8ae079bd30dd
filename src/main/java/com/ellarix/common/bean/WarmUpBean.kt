/*
 * Carries the settings for one workout run between Android components: a target type, a numeric
 * parameter, and optional mode configuration, course, map-route, challenge, warm-up course and
 * cool-down course details. writeToParcel and CREATOR.createFromParcel form a matched pair that
 * must read fields in exactly the order they were written. Each nullable detail object is preceded
 * by an int flag, 0 for absent and 1 for present, so the reader knows whether a body follows.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean

@Keep
data class WarmUpBean(
    var targetType: TargetType,// 运动类型
    var motionParameters: Double = 0.0, // 运动参数
    var modeSportConfigurationBean: ModeSportConfigurationBean? = null,
    var courseDetails: CourseDetails? = null,
    var kinomapDetailsBean: KinomapDetailsBean? = null,
    var challengeDetailsBean: ChallengeDetailsBean? = null,
    var pcWarmUpCoursDetails: CourseDetails? = null,
    var pcCoolDownCoursDetails: CourseDetails? = null
) : Parcelable {
    /**
     * The write order here is the contract with createFromParcel; adding, removing or reordering a
     * field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The enum is stored by constant name, so renaming a TargetType constant makes valueOf
            // throw when an older parcel is read.
            writeString(targetType.name)
            writeDouble(motionParameters)
            // writeParcelable records null on its own, so this field needs no presence flag.
            writeParcelable(modeSportConfigurationBean, flags)
            // For example, a null courseDetails writes just 0, while a present one writes 1
            // followed by its own fields.
            if (courseDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                courseDetails!!.writeToParcel(this, flags)
            }
            if (kinomapDetailsBean == null) {
                writeInt(0)
            } else {
                writeInt(1)
                kinomapDetailsBean!!.writeToParcel(this, flags)
            }
            if (challengeDetailsBean == null) {
                writeInt(0)
            } else {
                writeInt(1)
                challengeDetailsBean!!.writeToParcel(this, flags)
            }
            if (pcWarmUpCoursDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pcWarmUpCoursDetails!!.writeToParcel(this, flags)
            }
            if (pcCoolDownCoursDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pcCoolDownCoursDetails!!.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "WarmUpBean(\n" +
                "运动类型=$targetType\n" +
                "运动参数=$motionParameters\n" +
                "modeSportConfigurationBean=$modeSportConfigurationBean\n" +
                "courseDetails=$courseDetails\n" +
                "courseDetails=$courseDetails\n" +
                "kinomapDetailsBean=$kinomapDetailsBean\n" +
                "challengeDetailsBean=$challengeDetailsBean\n" +
                ")"
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<WarmUpBean> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Kotlin evaluates arguments in source order even when they are mixed positional and
            // named, which keeps these reads aligned with writeToParcel.
            WarmUpBean(
                TargetType.valueOf(readString()!!),
                motionParameters = readDouble(),
                readParcelable(WarmUpBean::class.java.classLoader),
                courseDetails = if (readInt() == 0) null else CourseDetails.CREATOR.createFromParcel(
                    parcel
                ),
                kinomapDetailsBean =
                if (readInt() == 0) null else KinomapDetailsBean.CREATOR.createFromParcel(parcel),
                challengeDetailsBean =
                if (readInt() == 0) null else ChallengeDetailsBean.CREATOR.createFromParcel(parcel),
                pcWarmUpCoursDetails = if (readInt() == 0) null else CourseDetails.CREATOR.createFromParcel(
                    parcel
                ),
                pcCoolDownCoursDetails = if (readInt() == 0) null else CourseDetails.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WarmUpBean>(size)
    }
}
