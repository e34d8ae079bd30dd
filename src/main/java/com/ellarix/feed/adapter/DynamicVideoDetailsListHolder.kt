/*
 * Fills one post card in a list: the author header, content cut to two lines, a workout or course
 * tag, comment and like counts, a follow button, up to three liker avatars and an inline looping
 * video. The adapter has to call onBinView, onBindVideo and setListener separately. onBinView
 * fills the text and state views, then calls setCommentNumView, setFollowView and setLikeView.
 * onBindVideo builds the player into videoPlay, and its progress callback stores the video length
 * in duration. The seek bar handler wired by setListener needs that value, so seeking works only
 * once playback has reported progress.
 */
package com.ellarix.feed.adapter

import android.annotation.SuppressLint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.loadImageNull
import com.ellarix.common.binding.setBadgeUrl
import com.ellarix.common.binding.setPendantUrl
import com.ellarix.common.binding.setTextFollowType2
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.utils.RrouterCommonModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.feed.databinding.AdapterDynamicDetailsListItemBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING

class DynamicVideoDetailsListHolder(view: View) :
    BaseDataBindingHolder<AdapterDynamicDetailsListItemBinding>(view) {

    /**
     * One builder per holder, reused on every bind. Each onBindVideo call sets all the options
     * again before build.
     */
    private val gsyVideoOptionBuilder = GSYVideoOptionBuilder()
    /**
     * Stays 0 until the first progress callback, so a seek made before then goes to position 0.
     */
    private var duration: Int = 0
    /**
     * Loaded on first use, when a video starts preparing, and then reused for this holder.
     */
    private val animation: Animation by lazy {
        AnimationUtils.loadAnimation(view.context, R.anim.anim_refresh)
    }


    /**
     * Badge, pendant, video and click listeners are not set here; they come from their own
     * methods.
     */
    @SuppressLint("CheckResult")
    fun onBinView(item: Post) {
        dataBinding?.run {
            // Clears the cover so a recycled holder doesn't show the previous post's thumbnail
            // before onBindVideo loads the new one.
            ivConvert.setImageResource(R.color.transparent)
            ivAvatar.loadAvatarByGlide(url = item.avatar)
            // Type 1 shows the level text; any other type shows the trainer icon instead.
            if (item.type == 1) {
                ivTrainerIcon.visibility = View.GONE
                tvLevel.visibility = View.VISIBLE
            } else {
                ivTrainerIcon.visibility = View.VISIBLE
                tvLevel.visibility = View.GONE
            }
            tvName.text = item.nickname
            tvLevel.text = "LV.${item.grade}"
            // createDate is in seconds and is multiplied by 1000 to get the milliseconds the
            // formatter takes.
            tvTime.text = DateUtils.getCustomFormatTime(
                item.createDate * 1000L, "MM/dd/yyyy"
            )
            // Null or empty content clears the text and hides expand, so a recycled row keeps
            // nothing from its last post.
            if (TextUtils.isEmpty(item.content)) {
                tvContent.text = ""
                tvExpand.visibility = View.GONE
            } else {
                setContentLine(item.content!!)
            }
            // A workout takes priority over a course. With neither, the tag is hidden.
            if (item.workout != null) {
                tvCourse.visibility = View.VISIBLE
                tvCourse.setText(R.string.workout_result_mt)
            } else if (item.course == null) {
                tvCourse.visibility = View.GONE
            } else {
                tvCourse.visibility = View.VISIBLE
                if (item.course?.courseType == 5) {
                    // A badge share with cid 0 hides the tag, though its text is still set.
                    if (item.course.cid == 0L) {
                        tvCourse.visibility = View.GONE
                    }
                    tvCourse.setText(R.string.badge_share_post2)
                } else if (item.course.courseType == 3) {
                    tvCourse.setText(R.string.social_video_challenge)
                } else {
                    tvCourse.setText(R.string.social_video_course)
                }
            }
            setCommentNumView(item)
            setFollowView(item)
            setLikeView(item, false)
        }
    }

    // Shows at most two lines of content; longer text is cut and the expand button shown
    private fun setContentLine(content: String) {
        dataBinding?.run {
            val mTextPaint = tvContent.paint
            // Uses the screen width minus 40dp, so the line count doesn't depend on tvContent
            // having been laid out yet.
            val width = tvContent.context.resources.displayMetrics.widthPixels - SizeUtils.dp2px(40f)
            val textLayout = StaticLayout(content, mTextPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)

            if (textLayout.lineCount > 2) {
                // getLineStart(2) is the first character of the third line, so index is the last
                // character of line two. Example: line three starts at 80, so index is 79, and the
                // text is cut to its first 69 characters plus "..." to leave room for the
                // ellipsis.
                val index = textLayout.getLineStart(2) - 1

                val shortenedContent = if (index > 10) {
                    content.substring(0, index - 10) + "..."
                } else {
                    content.substring(0, index) + "..."
                }
                tvContent.text = shortenedContent
                tvExpand.visibility = View.VISIBLE
            } else {
                tvContent.text = content
                tvExpand.visibility = View.GONE
            }
        }
    }


    fun setBadgeImage(item: Post) {
        dataBinding?.ivBadge?.setBadgeUrl(item.badgeUrl)
    }

    fun setPendantImage(item: Post) {
        dataBinding?.ivPendant?.setPendantUrl(item.pendantUrl)
    }

    /**
     * Parses the current user from stored JSON on every call. The follow button is hidden on the
     * user's own post.
     */
    fun setFollowView(item: Post) {
        dataBinding?.run {
            val userInfo =
                GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            if (item.uid != userInfo.uid) {
                tvFollow.visibility = View.VISIBLE
                tvFollow.setTextFollowType2(item.followType)
            } else {
                tvFollow.visibility = View.GONE
            }
        }
    }

    fun setCommentNumView(item: Post) {
        dataBinding?.run {
            tvComment.text = item.reviewCount.toString()
        }
    }

    /**
     * onBinView passes false, so the Lottie heart only plays when a caller refreshes the row after
     * a new like.
     */
    fun setLikeView(item: Post, isPlayLikeAnim: Boolean) {
        dataBinding?.run {
            tvLikeNumber.text = tvLikeNumber.context.getString(R.string.social_post_like1, item.favorCount)
            if (item.isFavor == 1) {
                ivUnLike.visibility = View.GONE
                lottieAnimationView.visibility = View.VISIBLE
                if (isPlayLikeAnim) {
                    lottieAnimationView.playAnimation()
                }
            } else {
                ivUnLike.visibility = View.VISIBLE
                lottieAnimationView.visibility = View.GONE
            }

            tvLike.text = item.favorCount.toString()
            // All three avatars are hidden first, so a recycled row can't keep extra ones. Then
            // one avatar is shown per liker, up to three: two favors show avatars 1 and 2.
            ivLikeAvatar1.visibility = View.GONE
            ivLikeAvatar2.visibility = View.GONE
            ivLikeAvatar3.visibility = View.GONE
            if (!item.favors.isNullOrEmpty()) {
                if (item.favors!!.size > 0) {
                    ivLikeAvatar1.loadAvatarByGlide(item.favors!![0].avatar)
                    ivLikeAvatar1.visibility = View.VISIBLE
                }
                if (item.favors!!.size > 1) {
                    ivLikeAvatar2.loadAvatarByGlide(item.favors!![1].avatar)
                    ivLikeAvatar2.visibility = View.VISIBLE
                }
                if (item.favors!!.size > 2) {
                    ivLikeAvatar3.loadAvatarByGlide(item.favors!![2].avatar)
                    ivLikeAvatar3.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only the first video is used. Position goes to the player with the play tag so it can tell
     * which row is playing.
     */
    fun onBindVideo(item: Post, position: Int) {
        dataBinding?.run {
            if (!item.videos.isNullOrEmpty()) {
                val videoBean = item.videos!![0]
                ivConvert.visibility = View.VISIBLE
                ivConvert.loadImageNull(videoBean.thumbnail)
                gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setLooping(true)
                    .setUrl(videoBean.url)
                    .setThumbPlay(true)
                    .setPlayTag(" dynamic_details_video_tag")
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onStartPrepared(url: String?, vararg objects: Any?) {
                            super.onStartPrepared(url, *objects)
                            // The spinner rotates while the video prepares and is stopped once it
                            // is ready.
                            ivLoading.startAnimation(animation)
                            ivLoading.visibility = View.VISIBLE
                        }

                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            animation.cancel()
                            ivLoading.visibility = View.GONE
                        }

                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            super.onAutoComplete(url, *objects)
                            // The cover comes back when playback ends.
                            ivConvert.visibility = View.VISIBLE
                        }

                        override fun onComplete(url: String?, vararg objects: Any?) {
                            super.onComplete(url, *objects)
                            ivConvert.visibility = View.VISIBLE
                        }
                    })
                    .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                        LogUtils.v("播放器  --> 播放进度  :  $progress  $secProgress  $currentPosition  $duration")
                        // Keeps the length for the seek bar's stop-tracking handler.
                        this@DynamicVideoDetailsListHolder.duration = duration
                        // The seek bar follows playback even while hidden, so it is current when a
                        // pause shows it.
                        seekBar.progress = progress
                    }.setGSYStateUiListener { state ->
                        if (state == CURRENT_STATE_PLAYING) {
                            // When playing starts, the controls hide at once, while the cover
                            // stays 500 ms before hiding.
                            ivStatus.visibility = View.GONE
                            seekBar.visibility = View.GONE
                            ivConvert.postDelayed({
                                ivConvert.visibility = View.GONE
                            }, 500)
                        }
                    }
                    .build(videoPlay)
            }
        }
    }

    /**
     * Taps are debounced. Tapping the video area pauses and tapping the status icon resumes.
     */
    fun setListener(item: Post) {
        dataBinding?.run {
            ClickUtils.applySingleDebouncing(clickView) {
                pauseVideoUi()
            }
            ClickUtils.applySingleDebouncing(ivStatus) {
                playVideoUi()
            }
            ClickUtils.applySingleDebouncing(ivAvatar) {
                MeModuleJumpUtils.goPeoplePage(item.type, item.uid)
            }
            ClickUtils.applySingleDebouncing(tvCourse) {
                if (item.workout != null) {
                    RrouterCommonModuleJump.jumpH5ResultPagePreview(item.workout!!.id)
                } else if (item.course.courseType == 5) {
                    RrouterMeModuleJump.jumpBadgeActivity(item.course.cid)
                } else {
                    CourseListJumpUtils.goCommonOrRealCourseDetails(item.course)
                }
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                // Treats progress as a percentage. Example: progress 25 with duration 120000 seeks
                // to 30000.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    playVideoUi()
                    videoPlay.seekTo((seekBar.progress / 100.0 * duration).toLong())
                }
            })
        }
    }

    /**
     * Resumes playback and hides the controls and the cover.
     */
    private fun playVideoUi() {
        dataBinding?.run {
            videoPlay.onVideoResume(true)
            ivStatus.visibility = View.GONE
            seekBar.visibility = View.GONE
            ivConvert.visibility = View.GONE
        }
    }


    /**
     * Pauses playback and shows the status icon and seek bar. The cover stays as it was.
     */
    private fun pauseVideoUi() {
        dataBinding?.run {
            videoPlay.onVideoPause()
            ivStatus.visibility = View.VISIBLE
            seekBar.visibility = View.VISIBLE
        }
    }

    /**
     * Needs onBindVideo to have built the player into videoPlay first.
     */
    fun startPlayLogic() {
        dataBinding?.videoPlay?.startPlayLogic()
    }
}
