/*
 * Holds the details of one course as a Parcelable data class, so a course can be passed between
 * Android components inside a Parcel or Bundle. Instances come either from the network layer or
 * from two companion factories. Those factories turn a challenge bean or a Kinomap bean into a
 * course, leaving most fields null or at their defaults. writeToParcel and
 * Creator.createFromParcel share one fixed field order. Each nullable number, object or list is
 * preceded by a 0/1 presence flag, and each list also by its size, so the reader must consume
 * exactly the sequence the writer produced. equals and hashCode are written by hand over all
 * constructor fields, so adding a field means updating the constructor, both of those methods, the
 * writer and the reader together.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.network.bean.course.PostList

/**
 * The hand-written toString, equals and hashCode replace the ones a data class would generate,
 * while copy and the componentN functions are still generated. Fields declared var are changed in
 * place by callers, which also changes equals and hashCode results for an instance already stored
 * in a hash-based collection.
 */
data class CourseDetails(
    val description: String? = "",
    val duration: Long,
    val id: Long,
    var intensity: Int?,
    var sunnyIntensity: Int?,
    var playCount: Int?,
    var isFavorite: Boolean = false,
    var isSubscribe: Boolean = false,
    val isUpcoming: Boolean = false,
    val name: String,
    val startDate: Long = 0,
    val subscribeDate: Long = 0,
    val tags: List<Tag>?,
    val tagGroups: List<TagGroup>?,
    val thumb: ImageDetails,
    val type: Int,
    val scene: Int,
    var url: String? = "",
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
    var isEquip: Boolean = false,
    var isSelected: Boolean = false,
    var kcalCoefficient: Double = 0.0,
    val burnKcal: Double = 0.0,
    val hashId: String?,
    val mapUrl: String?,
    val status: Int = 9,
    var bluetooth: Boolean = false,
    var control: Control? = null,
    var isChallenge: Boolean = false,
    val teamId: String? = null,
    var isRealScene: Boolean = false,
    val challengeEndDate: Long = 0,
    var videoMetadata: VideoMetadata?,
    val combiPlayTags: List<CombiPlayTags>?,
    var tierTagId: Long? = null,
    var courseAddition : Boolean = false,
    var tier: Long? = null,
    var daySeq: Int? = null,
    var audioUrl: String? = null,
    var isWorkoutTour: Int? = null,
    var premium: Int = 0,
    var commodityInfo: CommodityInfoBean? = null,
    var license: LicenseBean? = null,
    var additionDefault: AdditionDefault? = null,
    val postList: PostList? = null,
    val coursePackageNumber: Int = 0,
    val courseType : Int =1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDetails> = Creator()

        /**
         * Builds a challenge-flavoured course from a challenge bean. It copies only the id, name,
         * thumbnail, start date and end date, sets isChallenge to true and passes teamId through.
         * Everything else is null or left at its default.
         */
        fun challengeDetailsToCourseDetails(
            challengeDetailsBean: ChallengeDetailsBean,
            teamId: String? = null
        ): CourseDetails {
            // A non-empty idStr takes priority over the numeric id, for example idStr "42" gives
            // id 42, while a null or empty idStr falls back to challengeDetailsBean.id. A
            // non-numeric idStr makes toLong throw NumberFormatException.
            val id =
                if (!challengeDetailsBean.idStr.isNullOrEmpty()) challengeDetailsBean.idStr.toLong() else challengeDetailsBean.id
            val name = challengeDetailsBean.name
            // also returns the same thumb object, so the fallback below writes into the challenge
            // bean's own thumbnail instead of a copy. An empty or null listPic is replaced by the
            // small image, while a non-empty one returns early and is kept.
            val thumb = challengeDetailsBean.thumb.also {
                if (!it.listPic.isNullOrEmpty()) return@also
                it.listPic = it.small
            }
            val startDate = challengeDetailsBean.startDate
            val endDate = challengeDetailsBean.endDate

            // The first six arguments are positional. They are description "", duration 1, the
            // resolved id, and null for intensity, sunnyIntensity and playCount. The rest are
            // named, so reordering constructor parameters would silently change what these first
            // six mean.
            return CourseDetails(
                "",
                1,
                id,
                null,
                null,
                null,
                name = name,
                startDate = startDate,
                tags = null,
                tagGroups = null,
                thumb = thumb,
                type = 1,
                scene = 1,
                url = "",
                users = null,
                partaker = null,
                upSubscriber = null,
                trainer = null,
                subtitle = null,
                warmupUrl = null,
                soundSource = null,
                hashId = null,
                mapUrl = null,
                isChallenge = true,
                teamId = teamId,
                challengeEndDate = endDate,
                videoMetadata = null,
                combiPlayTags = null,
                postList = null
            )
        }

        /**
         * Builds a real-scene course from a Kinomap bean. It copies the description, duration, id,
         * intensity, view count, name and thumbnail, and sets isRealScene to true.
         */
        fun getConversionCourseDetails(kinomapdetailsbean: KinomapDetailsBean): CourseDetails {
            // A null or empty description becomes "", so the resulting course never carries a null
            // description from this path.
            val description =
                if (kinomapdetailsbean.description.isNullOrEmpty()) "" else kinomapdetailsbean.description
            val duration = kinomapdetailsbean.duration
            val id = kinomapdetailsbean.id
            val intensity = kinomapdetailsbean.intensity
            val viewCount = kinomapdetailsbean.views_count
            val name = kinomapdetailsbean.name

            val isRealScene = true
            // As in the challenge factory, also mutates the Kinomap bean's own thumbnail. The
            // fallback here is the large image, so a bean with listPic "" and large "L" ends up
            // with listPic "L" on both the bean and the course.
            val listPic = kinomapdetailsbean.thumb.also {
                if (!it.listPic.isNullOrEmpty()) return@also
                it.listPic = it.large
            }
            val viewerCount = kinomapdetailsbean.views_count

            // views_count feeds both playCount and viewer, and intensity feeds both intensity and
            // sunnyIntensity. A course built here therefore reports equal values in each pair.
            return CourseDetails(
                description = description,
                duration = duration,
                id = id,
                intensity = intensity,
                playCount = viewCount,
                name = name,
                thumb = listPic,
                type = 1,
                scene = 1,
                sunnyIntensity = intensity,
                viewer = viewerCount,
                hashId = null,
                mapUrl = null,
                url = "",
                users = null,
                partaker = null,
                upSubscriber = null,
                trainer = null,
                subtitle = null,
                warmupUrl = null,
                soundSource = null,
                tags = null,
                tagGroups = null,
                isRealScene = isRealScene,
                videoMetadata = null,
                combiPlayTags = null,
                postList = null
            )
        }
    }

    // Prints only a subset of the fields. Among those left out are sunnyIntensity, scene, teamId,
    // challengeEndDate, combiPlayTags and every field declared after videoMetadata, so two unequal
    // instances can print the same text.
    override fun toString(): String {
        return "CourseDetails(description='" + description + '\''.toString() + ", duration=" + duration + ", id=" + id + ", intensity=" + intensity + ", playCount=" + playCount + ", isFavorite=" + isFavorite + ", isSubscribe=" + isSubscribe + ", isUpcoming=" + isUpcoming + ", name='" + name + '\''.toString() + ", startDate=" + startDate + ", subscribeDate=" + subscribeDate + ", tags=" + tags + ", tagGroups=" + tagGroups + ", thumb=" + thumb + ", type=" + type + ", url='" + url + '\''.toString() + ", users=" + users + ", partaker=" + partaker + ", partakerNum=" + partakerNum + ", upSubscriber=" + upSubscriber + ", upSubscribeNum=" + upSubscribeNum + ", viewer=" + viewer + ", trainer=" + trainer + ", subtitle=" + subtitle + ", warmupUrl=" + warmupUrl + ", soundSource=" + soundSource + ", isEquip=" + isEquip + ", isSelected=" + isSelected + ", kcalCoefficient=" + kcalCoefficient + ", burnKcal=" + burnKcal + ", hashId=" + hashId + ", mapUrl=" + mapUrl + ", status=" + status + ", bluetooth=" + bluetooth + ", control=" + control + ", isChallenge=" + isChallenge + ", isRealScene=" + isRealScene + ", videoMetadata=" + videoMetadata + ')'.toString()
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Doubles are compared with compareTo rather than ==. This makes NaN equal to NaN but 0.0
    // unequal to -0.0, which matches Double.hashCode, so equal objects still hash alike. Lists and
    // nested beans compare through their own equals.
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is CourseDetails && description == other.description && duration == other.duration && id == other.id && intensity == other.intensity && sunnyIntensity == other.sunnyIntensity && playCount == other.playCount && isFavorite == other.isFavorite && isSubscribe == other.isSubscribe && isUpcoming == other.isUpcoming && name == other.name && startDate == other.startDate && subscribeDate == other.subscribeDate && tags == other.tags && tagGroups == other.tagGroups && thumb == other.thumb && type == other.type && scene == other.scene && url == other.url && users == other.users && partaker == other.partaker && partakerNum == other.partakerNum && upSubscriber == other.upSubscriber && upSubscribeNum == other.upSubscribeNum && viewer == other.viewer && trainer == other.trainer && subtitle == other.subtitle && warmupUrl == other.warmupUrl && soundSource == other.soundSource && isEquip == other.isEquip && isSelected == other.isSelected && kcalCoefficient.compareTo(other.kcalCoefficient) == 0 && burnKcal.compareTo(other.burnKcal) == 0 && hashId == other.hashId && mapUrl == other.mapUrl && status == other.status && bluetooth == other.bluetooth && control == other.control && isChallenge == other.isChallenge && teamId == other.teamId && isRealScene == other.isRealScene && challengeEndDate == other.challengeEndDate && videoMetadata == other.videoMetadata && combiPlayTags== other.combiPlayTags
            && tierTagId== other.tierTagId
            && courseAddition == other.courseAddition
            && tier == other.tier
            && daySeq == other.daySeq
            && audioUrl == other.audioUrl
            && isWorkoutTour == other.isWorkoutTour
            && premium == other.premium
            && commodityInfo ==other.commodityInfo
            && license ==other.license
            && additionDefault ==other.additionDefault
            && postList==other.postList
            && coursePackageNumber ==other.coursePackageNumber
            && courseType ==other.courseType


    }

    // Uses the usual 31-multiplier fold over the same fields that equals compares, in declaration
    // order, so objects that are equal produce equal hashes. The arithmetic wraps silently on Int
    // overflow.
    override fun hashCode(): Int {
        // Worked example of the first two steps: a null description starts result at 0. A duration
        // of 60 then gives 0 * 31 + 60 = 60, because a Long's hash of a small positive value is
        // the value itself.
        var result = description?.hashCode() ?: 0
        result = result * 31 + duration.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + intensity.hashCode()
        result = result * 31 + sunnyIntensity.hashCode()
        result = result * 31 + playCount.hashCode()
        result = result * 31 + isFavorite.hashCode()
        result = result * 31 + isSubscribe.hashCode()
        result = result * 31 + isUpcoming.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + startDate.hashCode()
        result = result * 31 + subscribeDate.hashCode()
        result = result * 31 + tags.hashCode()
        result = result * 31 + tagGroups.hashCode()
        result = result * 31 + thumb.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + scene.hashCode()
        result = result * 31 + url.hashCode()
        // Calls such as users.hashCode() on nullable fields go through Kotlin's nullable hashCode
        // extension, which yields 0 for null, so an absent list and an absent object both
        // contribute 0.
        result = result * 31 + users.hashCode()
        result = result * 31 + partaker.hashCode()
        result = result * 31 + partakerNum.hashCode()
        result = result * 31 + upSubscriber.hashCode()
        result = result * 31 + upSubscribeNum.hashCode()
        result = result * 31 + viewer.hashCode()
        result = result * 31 + trainer.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + warmupUrl.hashCode()
        result = result * 31 + soundSource.hashCode()
        result = result * 31 + isEquip.hashCode()
        result = result * 31 + isSelected.hashCode()
        result = result * 31 + kcalCoefficient.hashCode()
        result = result * 31 + burnKcal.hashCode()
        result = result * 31 + hashId.hashCode()
        result = result * 31 + mapUrl.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + bluetooth.hashCode()
        result = result * 31 + control.hashCode()
        result = result * 31 + isChallenge.hashCode()
        result = result * 31 + teamId.hashCode()
        result = result * 31 + isRealScene.hashCode()
        result = result * 31 + challengeEndDate.hashCode()
        result = result * 31 + videoMetadata.hashCode()
        result = result * 31 + combiPlayTags.hashCode()
        result = result * 31 + tierTagId.hashCode()
        result = result * 31 + courseAddition.hashCode()
        result = result * 31 + tier.hashCode()
        result = result * 31 + daySeq.hashCode()
        result = result * 31 + audioUrl.hashCode()
        result = result * 31 + isWorkoutTour.hashCode()
        result = result * 31 + premium.hashCode()
        result = result * 31 + commodityInfo.hashCode()
        result = result * 31 + license.hashCode()
        result = result * 31 + additionDefault.hashCode()
        result = result * 31 + postList.hashCode()
        result = result * 31 + coursePackageNumber.hashCode()
        result = result * 31 + courseType.hashCode()
        return result
    }

    // The write order here is a contract with createFromParcel. Inserting, removing or reordering
    // a write without the matching read shifts every later read onto the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.description)
        dest.writeLong(this.duration)
        dest.writeLong(this.id)
        // Presence-flag pattern for nullable values: intensity 3 writes 1 then 3, and a null
        // intensity writes just 0. The reader reads the flag first and only reads a second Int
        // when the flag is non-zero.
        if (this.intensity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.intensity!!)
        }

        if (this.sunnyIntensity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sunnyIntensity!!)
        }

        if (this.playCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.playCount!!)
        }

        dest.writeInt(if (this.isFavorite) 1 else 0)
        dest.writeInt(if (this.isSubscribe) 1 else 0)
        dest.writeInt(if (this.isUpcoming) 1 else 0)
        dest.writeString(this.name)
        dest.writeLong(this.startDate)
        dest.writeLong(this.subscribeDate)
        // Lists are written as a presence flag, then the size, then each element through its own
        // writeToParcel. A null list writes only 0, while an empty list writes 1 and then 0, so
        // the reader can tell the two apart.
        if (this.tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.tags!!.size)
            val tagIterator: Iterator<*> = this.tags!!.iterator()

            while (tagIterator.hasNext()) {
                val tag = tagIterator.next() as Tag
                tag.writeToParcel(dest, flags)
            }
        }

        if (this.tagGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.tagGroups!!.size)
            val tagGroupIterator: Iterator<*> = this.tagGroups!!.iterator()

            while (tagGroupIterator.hasNext()) {
                val tagGroup = tagGroupIterator.next() as TagGroup
                tagGroup.writeToParcel(dest, flags)
            }
        }

        // thumb is non-null and is written with no presence flag, so the reader must read an
        // ImageDetails unconditionally at this position.
        this.thumb.writeToParcel(dest, flags)
        dest.writeInt(this.type)
        dest.writeInt(this.scene)
        // writeString handles null itself, so nullable strings such as url, subtitle and hashId
        // need no separate presence flag.
        dest.writeString(this.url)
        if (this.users == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.users!!.size)
            val userIterator: Iterator<*> = this.users!!.iterator()

            while (userIterator.hasNext()) {
                val user = userIterator.next() as ParticipatingUsers
                user.writeToParcel(dest, flags)
            }
        }

        if (this.partaker == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.partaker!!.size)
            val partakerIterator: Iterator<*> = this.partaker!!.iterator()

            while (partakerIterator.hasNext()) {
                val partakerItem = partakerIterator.next() as Partaker
                partakerItem.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(this.partakerNum)
        if (this.upSubscriber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.upSubscriber!!.size)
            val subscriberIterator: Iterator<*> = this.upSubscriber!!.iterator()

            while (subscriberIterator.hasNext()) {
                val subscriber = subscriberIterator.next() as Partaker
                subscriber.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(this.upSubscribeNum)
        dest.writeInt(this.viewer)
        if (this.trainer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.trainer!!.writeToParcel(dest, flags)
        }

        dest.writeString(this.subtitle)
        dest.writeString(this.warmupUrl)
        if (this.soundSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            soundSource!!.writeToParcel(dest, flags)
        }

        dest.writeInt(if (this.isEquip) 1 else 0)
        dest.writeInt(if (this.isSelected) 1 else 0)
        // Doubles go out as raw IEEE values, so NaN and -0.0 survive the round trip unchanged.
        dest.writeDouble(this.kcalCoefficient)
        dest.writeDouble(this.burnKcal)
        dest.writeString(this.hashId)
        dest.writeString(this.mapUrl)
        dest.writeInt(this.status)
        dest.writeInt(if (this.bluetooth) 1 else 0)
        if (this.control == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            control!!.writeToParcel(dest, flags)
        }

        dest.writeInt(if (this.isChallenge) 1 else 0)
        dest.writeString(this.teamId)
        dest.writeInt(if (this.isRealScene) 1 else 0)
        dest.writeLong(this.challengeEndDate)
        if (videoMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videoMetadata!!.writeToParcel(dest, flags)
        }

        if (this.combiPlayTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.combiPlayTags!!.size)
            val combiPlayTagIterator: Iterator<*> = this.combiPlayTags!!.iterator()

            while (combiPlayTagIterator.hasNext()) {
                val combiPlayTag = combiPlayTagIterator.next() as CombiPlayTags
                combiPlayTag.writeToParcel(dest, flags)
            }
        }
        // Long-valued nullable fields use the same Int presence flag, but their payload is written
        // with writeLong, and the reader must use readLong to match.
        if (this.tierTagId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.tierTagId!!)
        }
        dest.writeInt(if (this.courseAddition) 1 else 0)

        if (this.tier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.tier!!)
        }
        if (this.daySeq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.daySeq!!)
        }

        dest.writeString(this.audioUrl)
        if (this.isWorkoutTour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.isWorkoutTour!!)
        }
        dest.writeInt(this.premium)

        // The safe-call here runs only after the null check. Because commodityInfo is a mutable
        // property the compiler cannot smart-cast it, and if it became null between the two checks
        // the flag 1 would be written with no payload.
        if (this.commodityInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            commodityInfo?.writeToParcel(dest, flags)
        }
        if (this.license == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            license?.writeToParcel(dest, flags)
        }

        if (this.additionDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionDefault?.writeToParcel(dest, flags)
        }

        if (this.postList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            postList?.writeToParcel(dest, flags)
        }
        // These two plain Ints are the last values in the stream and are read last in
        // createFromParcel.
        dest.writeInt(this.coursePackageNumber)
        dest.writeInt(this.courseType)
    }

    // Reads fields back in the exact order that writeToParcel wrote them. Most nested types use
    // their CREATOR fields, while ImageDetails and LicenseBean use parcelize's parcelableCreator.
    class Creator : Parcelable.Creator<CourseDetails> {
        override fun createFromParcel(parcel: Parcel): CourseDetails {
            val description = parcel.readString()
            val duration = parcel.readLong()
            val id = parcel.readLong()
            // Both readInt calls are evaluated only when needed. The flag is consumed first, and
            // the value is read only for a non-zero flag, mirroring the writer's 0 versus 1 then
            // value.
            val intensity = if (parcel.readInt() == 0) null else parcel.readInt()
            val sunnyIntensity = if (parcel.readInt() == 0) null else parcel.readInt()
            val playCount = if (parcel.readInt() == 0) null else parcel.readInt()
            // Booleans were written as 1 or 0. Any non-zero Int reads back as true.
            val isFavorite = parcel.readInt() != 0
            val isSubscribe = parcel.readInt() != 0
            val isUpcoming = parcel.readInt() != 0
            // name is non-null in the constructor, so a null string at this position makes !!
            // throw NullPointerException and aborts the whole unparcel.
            val name = parcel.readString()!!
            val startDate = parcel.readLong()
            val subscribeDate = parcel.readLong()
            // tags and tagGroups are read with the shared list helper, which consumes the flag,
            // the size and then that many elements.
            val tags = readList(parcel, Tag.CREATOR)
            val tagGroups = readList(parcel, TagGroup.CREATOR)
            // thumb was written without a flag, so it is read directly. A parcel produced by a
            // writer that omitted it would desynchronise every read after this point.
            val thumb = parcelableCreator<ImageDetails>().createFromParcel(parcel)
            val type = parcel.readInt()
            val scene = parcel.readInt()
            val url = parcel.readString()
            val users = readList(parcel, ParticipatingUsers.CREATOR)
            val partaker = readList(parcel, Partaker.CREATOR)
            val partakerNum = parcel.readInt()
            val upSubscriber = readList(parcel, Partaker.CREATOR)
            val upSubscribeNum = parcel.readInt()
            val viewer = parcel.readInt()
            val trainer = if (parcel.readInt() == 0) null else Trainer.CREATOR.createFromParcel(parcel)
            val subtitle = parcel.readString()
            val warmupUrl = parcel.readString()
            val soundSource = if (parcel.readInt() == 0) null else SoundSource.CREATOR.createFromParcel(parcel)
            val isEquip = parcel.readInt() != 0
            val isSelected = parcel.readInt() != 0
            val kcalCoefficient = parcel.readDouble()
            val burnKcal = parcel.readDouble()
            val hashId = parcel.readString()
            val mapUrl = parcel.readString()
            val status = parcel.readInt()
            val bluetooth = parcel.readInt() != 0
            val control = if (parcel.readInt() == 0) null else Control.CREATOR.createFromParcel(parcel)
            val isChallenge = parcel.readInt() != 0
            val teamId = parcel.readString()
            val isRealScene = parcel.readInt() != 0
            val challengeEndDate = parcel.readLong()
            val videoMetadata = if (parcel.readInt() == 0) null else VideoMetadata.CREATOR.createFromParcel(parcel)
            val combiPlayTags = readList(parcel, CombiPlayTags.CREATOR)
            val tierTagId = if (parcel.readInt() == 0) null else parcel.readLong()
            val courseAddition = parcel.readInt() != 0
            val tier = if (parcel.readInt() == 0) null else parcel.readLong()
            val daySeq = if (parcel.readInt() == 0) null else parcel.readInt()
            val audioUrl = parcel.readString()
            val isWorkoutTour = if (parcel.readInt() == 0) null else parcel.readInt()
            val premium = parcel.readInt()
            val commodityInfo = if (parcel.readInt() == 0) null else CommodityInfoBean.CREATOR.createFromParcel(parcel)
            val license = if (parcel.readInt() == 0) null else parcelableCreator<LicenseBean>().createFromParcel(parcel)
            val additionDefault = if (parcel.readInt() == 0) null else AdditionDefault.CREATOR.createFromParcel(parcel)
            val postList = if (parcel.readInt() == 0) null else PostList.CREATOR.createFromParcel(parcel)
            val coursePackageNumber = parcel.readInt()
            val courseType = parcel.readInt()
            // Arguments are passed positionally, so their order must match the constructor
            // parameter order exactly. Swapping two same-typed parameters, such as partakerNum and
            // upSubscribeNum, would still compile but would store values in the wrong fields.
            return CourseDetails(
                description, duration, id, intensity, sunnyIntensity, playCount, isFavorite, isSubscribe,
                isUpcoming, name, startDate, subscribeDate, tags, tagGroups, thumb, type, scene, url, users,
                partaker, partakerNum, upSubscriber, upSubscribeNum, viewer, trainer, subtitle, warmupUrl,
                soundSource, isEquip, isSelected, kcalCoefficient, burnKcal, hashId, mapUrl, status, bluetooth,
                control, isChallenge, teamId, isRealScene, challengeEndDate, videoMetadata, combiPlayTags,
                tierTagId, courseAddition, tier, daySeq, audioUrl, isWorkoutTour, premium, commodityInfo,
                license, additionDefault, postList, coursePackageNumber, courseType
            )
        }

        /**
         * Called by the framework to allocate typed arrays when a parcel holds an array of
         * courses. The elements start as null.
         */
        override fun newArray(size: Int): Array<CourseDetails?> {
            return arrayOfNulls(size)
        }

        // A leading 0 marks a null list; otherwise the size follows, then the items.
        private fun <T> readList(parcel: Parcel, creator: Parcelable.Creator<T>): List<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The size comes straight from the parcel and is used as the initial capacity. A size
            // of 0 yields an empty, non-null list, and a negative size would make the ArrayList
            // constructor throw IllegalArgumentException.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            // Each element is created in sequence from the same parcel, so elements come back in
            // the order writeToParcel iterated them.
            repeat(size) { list.add(creator.createFromParcel(parcel)) }
            return list
        }
    }
}
