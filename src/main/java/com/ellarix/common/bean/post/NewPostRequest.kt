/*
 * Gathers everything a new post carries in one mutable object: text, picked image and snapshot
 * files, location, visibility and source ids, topic data, and optional shared course, badge,
 * workout or record data. Each property is a var with a default, except imagesAdd, which is a
 * fixed list filled in place. Nullable ids and texts stay null until set, while pid, status and
 * videoDuration start at zero.
 */
package com.ellarix.common.bean.post

import com.ellarix.common.bean.WorkOverRecordBean
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.enumtype.CommentSourceType
import com.ellarix.common.enumtype.CommentVisibilityType
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

class NewPostRequest {

    var content: String? = null

    var images  = arrayListOf<File>()

    var shareSnaps  = arrayListOf<File>()

    var lat: Double? = null

    var lng: Double? = null

    var shareType = CommentVisibilityType.PUBLIC.id // 帖子可见范围

    var  source = CommentSourceType.COMMON.id // 帖子来源
    var  courseType: Int? = null // 帖子来源 课程分类

    var tagId :Long? = null // 发帖绑定的圈子id

    var tagList :String? = null // 发帖绑定的话题LIst


    var cid: Long? = null // 课程id

    var address: String? = null // 地址

    var imagesStr  = arrayListOf<LocalMedia>()  // 非空

    var courseEasyDetails: CourseEasyDetails? = null // 分享课程
    var newTopic: String? = null // 新话题

    /**
     * fromJsonVideoList produces text in this shape from one UploadUrlBean.
     */
    var videoListStr: String? = null // JSON 数组格式 [{"duration":0,"thumbnail":"?","url":"?"}]
    val imagesAdd = arrayListOf<ImageDetails>()
    var pid = 0L

    var isFromAudit = false

    var videoPath = "" // 视频所选的路径

    var videoDuration=0L

    var status = 0
    // 发帖分享的徽章
    var badgeDetail : BadgeShareBean? = null
    // 发帖分享的动作圈子
    var workoutId: Long? = null
    var workOverRecordBean: WorkOverRecordBean? =null
}
