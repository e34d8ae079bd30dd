/*
 * Carries one post's data and copies it by hand into an Android Parcel and back. writeToParcel
 * writes the fields one after another, and CREATOR.createFromParcel reads them back in the same
 * order to call the constructor. Each nullable list or object is preceded by an int flag (1
 * present, 0 null), and each list is preceded by its size. Nested beans write and read themselves
 * through their own writeToParcel and creators. Any field that is added, removed or reordered must
 * change in both methods at the same place.
 */
package com.ellarix.common.network.bean.comment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.bean.TopicTag
import com.ellarix.common.bean.TopicTagNew
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.network.bean.ImageDetails

/**
 * The properties declared as var (favorCount, favors, isFavor, followType, isPreview) can change
 * after the object is built, and the Parcel holds whatever values they have when writeToParcel
 * runs.
 */
data class PostDetails(
    val avatar: String = "",
    val content: String,
    val count: Long,
    val reviewCount: Long,
    var favorCount: Long,
    val courseDuration: Int,
    val courseIntensity: Int,
    val courseIntensityText : String,
    val courseName: String,
    val courseThumb: String,
    val cursor: Long,
    var favors : ArrayList<Favor> ?,
    val grade : String,
    val id: Long,
    val images: ArrayList<ImageDetails> = arrayListOf(),
    var isFavor : Int = 0,
    val nickname: String,
    val uid: Long,
    val createDate: Long,
    val tagIds: String,
    val tagNames: String,
    val tags: ArrayList<TopicTag> = arrayListOf(),
    val reviews: ArrayList<ReviewFirst>,
    var followType: Int,
    val type : Int = 1, // 1 正常帖子 ，9 体测帖子
    val course: PostCourse ,
    val topFlag: Int = 0 ,// 置顶标志：置顶为 1，取消置顶为 0
    val postType: Int = 0 ,//视频：2，图文： 0
    val link: PostLink,
    val status : Int = 9 ,// 状态：待审核、审核不通过 9 ，审核中 20 ，审核通过 10
    val topics: ArrayList<TopicTagNew> = arrayListOf(),
    val shareType : Int = 3, // 分享的类型 0-预留字段，初始不使用 1-朋友圈 2-分享给好友  3-保存（加水印） 4-生成长按 5-二维码
    val source : Int = 1, // 1. 主动发的动态 , 2. 体测生成的勋章动态、课程分享动态
    val bid : Long, // 徽章id
    val pendantUrl : String? ,// 勋章-挂件的colorUrl
    val badgeUrl : String? ,// 勋章-点亮url
    val videos : List<VideoBean>? ,
    val badge : BadgeShareBean? ,
    val workout: PostWorkoutBean? ,
    val shareSnaps: ArrayList<ImageDetails>? ,
    val liveStream: LiveInfoBean? , // 直播内容
    var isPreview : Boolean,
) : Parcelable {

    // Fields are written in constructor parameter order. The reader has no field names or markers
    // to go by, so it relies only on this sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeLong(count)
        parcel.writeLong(reviewCount)
        parcel.writeLong(favorCount)
        parcel.writeInt(courseDuration)
        parcel.writeInt(courseIntensity)
        parcel.writeString(courseIntensityText)
        parcel.writeString(courseName)
        parcel.writeString(courseThumb)
        parcel.writeLong(cursor)
        // The flag keeps null apart from an empty list. Null writes [0], an empty list writes [1,
        // 0], and two favors write [1, 2] followed by each favor's own data.
        favors?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { favor ->
                favor.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(grade)
        parcel.writeLong(id)

        // images, tags, reviews and topics are non-null, so only a size and then the elements are
        // written, with no presence flag. The reader reads the size straight away.
        parcel.writeInt(images.size)
        images.forEach { image ->
            image.writeToParcel(parcel, flags)
        }
        parcel.writeInt(isFavor)
        parcel.writeString(nickname)
        parcel.writeLong(uid)
        parcel.writeLong(createDate)
        parcel.writeString(tagIds)
        parcel.writeString(tagNames)
        parcel.writeInt(tags.size)
        tags.forEach { tag ->
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeInt(reviews.size)
        reviews.forEach { review ->
            review.writeToParcel(parcel, flags)
        }
        parcel.writeInt(followType)
        parcel.writeInt(type)
        // course and link are non-null and written inline with no flag, so the reader always calls
        // their creators.
        course.writeToParcel(parcel, flags)
        parcel.writeInt(topFlag)
        parcel.writeInt(postType)
        link.writeToParcel(parcel, flags)
        parcel.writeInt(status)
        parcel.writeInt(topics.size)
        topics.forEach { topic ->
            topic.writeToParcel(parcel, flags)
        }
        parcel.writeInt(shareType)
        parcel.writeInt(source)
        parcel.writeLong(bid)
        // writeString stores null itself, so these two nullable strings need no flag of their own.
        parcel.writeString(pendantUrl)
        parcel.writeString(badgeUrl)
        // Inside apply, size and forEach refer to the videos list. The reader rebuilds it as an
        // ArrayList.
        videos?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // A present badge writes 1 and then its own fields. workout and liveStream below follow
        // the same layout.
        badge?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        workout?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // shareSnaps uses the same flag, size and elements layout as favors and videos.
        shareSnaps?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        liveStream?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPreview) 1 else 0)
    }

    // Returning 0 reports that no special objects, such as file descriptors, are in the written
    // data.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostDetails> = object : Parcelable.Creator<PostDetails> {

            // Each read must match the write at the same position. A single missing or extra read
            // shifts every later value and corrupts the rest of the object.
            override fun createFromParcel(parcel: Parcel): PostDetails {

                // The !! on these strings matches their non-null properties. A parcel that holds
                // null here throws a NullPointerException instead of producing a partly built
                // post.
                val avatar = parcel.readString()!!
                val content = parcel.readString()!!
                val count = parcel.readLong()
                val reviewCount = parcel.readLong()
                val favorCount = parcel.readLong()
                val courseDuration = parcel.readInt()
                val courseIntensity = parcel.readInt()
                val courseIntensityText = parcel.readString()!!
                val courseName = parcel.readString()!!
                val courseThumb = parcel.readString()!!
                val cursor = parcel.readLong()
                // A flag of 0 gives null. Otherwise the next int is the count, and that many Favor
                // objects are read.
                val favors = if (parcel.readInt() == 0) null else ArrayList<Favor>().apply {
                    val favorLen = parcel.readInt()
                    for (i in 0 until favorLen) {
                        add(Favor.CREATOR.createFromParcel(parcel))
                    }
                }
                val grade = parcel.readString()!!
                val id = parcel.readLong()
                // parcelableCreator from kotlinx.parcelize looks up the creator of the given type.
                // The loop reads exactly imageLen elements, so a size of 0 gives an empty list.
                val images = arrayListOf<ImageDetails>().apply {
                    val imageLen = parcel.readInt()
                    for (i in 0 until imageLen) {
                        add(parcelableCreator<ImageDetails>().createFromParcel(parcel))
                    }
                }

                // This value goes to the isFavor parameter by position, not by name.
                val isFavour = parcel.readInt()
                val nickname = parcel.readString()!!
                val uid = parcel.readLong()
                val createDate = parcel.readLong()
                val tagIds = parcel.readString()!!
                val tagNames = parcel.readString()!!
                val tags = arrayListOf<TopicTag>().apply {
                    val len = parcel.readInt()
                    for (i in 0 until len) {
                        add(parcelableCreator<TopicTag>().createFromParcel(parcel))
                    }
                }
                val reviews = arrayListOf<ReviewFirst>().apply {
                    val len = parcel.readInt()
                    for (i in 0 until len) {
                        add(parcelableCreator<ReviewFirst>().createFromParcel(parcel))
                    }
                }
                val followType = parcel.readInt()
                val type = parcel.readInt()
                // course and link are read with no flag, to match the unconditional writes.
                val course = PostCourse.CREATOR.createFromParcel(parcel)
                val topFlag = parcel.readInt()
                val postType = parcel.readInt()
                val link = PostLink.CREATOR.createFromParcel(parcel)
                val status = parcel.readInt()
                val topics = arrayListOf<TopicTagNew>().apply {
                    val len = parcel.readInt()
                    for (i in 0 until len) {
                        add(parcelableCreator<TopicTagNew>().createFromParcel(parcel))
                    }
                }
                val shareType = parcel.readInt()
                val source = parcel.readInt()
                val bid = parcel.readLong()
                val pendantUrl = parcel.readString()
                val badgeUrl = parcel.readString()
                // This mirrors the flag and size layout of videos. A 0 flag returns null and reads
                // no size.
                val videos = if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<VideoBean>().apply {
                        val len = parcel.readInt()
                        for ( i in 0 until len) {
                            add(VideoBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // The branch reads the badge's data only when the flag is nonzero, just as the
                // writer wrote it only when the badge was present.
                val badge = if (parcel.readInt() == 0) {
                    null
                } else {
                    BadgeShareBean.CREATOR.createFromParcel(parcel)
                }
                val workout = if (parcel.readInt() == 0) {
                    null
                } else {
                    PostWorkoutBean.CREATOR.createFromParcel(parcel)
                }
                // shareSnaps is read with the same layout as favors and videos.
                val shareSnaps = if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<ImageDetails>().apply {
                        val len = parcel.readInt()
                        for (i in 0 until len) {
                            add(parcelableCreator<ImageDetails>().createFromParcel(parcel))
                        }
                    }
                }
                val liveStream = if (parcel.readInt() == 0) {
                    null
                } else {
                    LiveInfoBean.CREATOR.createFromParcel(parcel)
                }
                // Any nonzero int gives true, matching the 1 the writer uses for true.
                val isPreview = parcel.readInt() != 0
                // All 42 arguments are passed by position, so the constructor's default values
                // never apply here. Their order must match the parameter list exactly, because a
                // swap of two same-typed values would compile but mix up the fields.
                return PostDetails(avatar, content, count, reviewCount, favorCount, courseDuration, courseIntensity,
                    courseIntensityText, courseName, courseThumb, cursor, favors, grade, id, images, isFavour,
                    nickname, uid, createDate, tagIds, tagNames, tags, reviews, followType, type, course, topFlag,
                    postType, link, status, topics, shareType, source, bid, pendantUrl, badgeUrl,
                    videos, badge, workout, shareSnaps, liveStream, isPreview
                )
            }

            // Returns an array of the requested size filled with nulls, which the Parcel fills in
            // when it reads arrays of this type.
            override fun newArray(size: Int): Array<PostDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
