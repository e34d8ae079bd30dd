/*
 * Loads an existing post by the id in the fragment arguments and fills the edit screen with its
 * text, topic tags, visibility label and attached course or challenge. initData asks the view
 * model for the details, and the observer in initDataListener copies the result into the views and
 * into the shared NewPostRequest. Topic tags live in one list that the adapter was given in
 * initView, so the observer refills that same list and then notifies the adapter. The post's
 * course is turned into a CourseEasyDetails, which decides the card shown, the image loaded and
 * the courseType and cid written to the request.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.TopicTag
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadEnlargeByGlide
import com.ellarix.common.enumtype.CommentVisibilityType
import com.ellarix.common.network.bean.comment.PostCourse
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.ellarix.feed.R
import com.ellarix.feed.adapter.NewPostTopItemAdapter
import com.ellarix.feed.databinding.FeedFragmentPostReEditBinding
import com.ellarix.feed.view.NewPostAddTopsItemDecoration

class PostReEditFragment : BaseFragment<PostReEditViewModel, FeedFragmentPostReEditBinding>() {
    private val tabsAdapter = NewPostTopItemAdapter(R.layout.feed_layout_tops_item_view)
    /**
     * Handed to the adapter in initView and afterwards only cleared and refilled in place, so the
     * adapter and this field keep pointing at the same data.
     */
    private val topicTagList = ArrayList<TopicTag>()
    /**
     * Built up from the loaded post: shareType, courseEasyDetails, cid and courseType are written
     * into it by the observer and the course helpers.
     */
    var request = NewPostRequest()
    /**
     * Stays 0 when there are no arguments or no "pid" key, and 0 is then passed to the details
     * request as is.
     */
    private var pid: Long = 0
    private var courseEasyDetails: CourseEasyDetails? = null

    companion object {
        fun newInstance(bundle: Bundle) =
            PostReEditFragment().apply {
                arguments = bundle
            }
    }

    override fun layoutResource(): Int = R.layout.feed_fragment_post_re_edit

    override fun viewModelClass(): Class<PostReEditViewModel> = PostReEditViewModel::class.java

    override fun initView() {
        dataBinding.recyclerViewTops.let {
            // Tags flow left to right and wrap onto new rows; turning off vertical scrolling lets
            // the list size to its content instead of scrolling inside the page.
            it.layoutManager = object : FlexboxLayoutManager(it.context, FlexDirection.ROW, FlexWrap.WRAP) {
                override fun canScrollVertically() = false
            }
            it.addItemDecoration(
                NewPostAddTopsItemDecoration(
                    requireContext()
                )
            )
            it.adapter = tabsAdapter
            tabsAdapter.setNewInstance(topicTagList)
        }
    }

    override fun initData() {
        arguments?.let {
            pid = it.getLong("pid", 0)
        }
        // 10 is passed as reviewRows, and the dialog flag keeps its default of true.
        viewModel.getPostDetails(pid, 10)
    }

    override fun initDataListener() {
        viewModel.postDetails.observe(viewLifecycleOwner) {
            dataBinding.et.setText(it.content)
            // A null topic list leaves the current tags and the add-topic row untouched.
            it.topics?.let { ttnList ->
                topicTagList.clear()
                ttnList.forEach { ttn ->
                    topicTagList.add(TopicTag(ttn.tid, ttn.topic, ttn.type))
                }
                tabsAdapter.notifyDataSetChanged()
                // Runs after the refill so the row's visibility matches the new tag count.
                changeAddTopicView()
            }

            request.shareType = it.shareType
            // A shareType that matches none of the three ids leaves the label text as it was.
            when (request.shareType) {
                CommentVisibilityType.PUBLIC.id -> {
                    dataBinding.tvVisibilityMode.text =
                        StringUtils.getString(com.ellarix.common.R.string.social_addpost_private_public)
                }
                CommentVisibilityType.PRIVATE.id -> {
                    dataBinding.tvVisibilityMode.text =
                        StringUtils.getString(com.ellarix.common.R.string.social_addpost_private_private)
                }
                CommentVisibilityType.FRIEND.id -> {
                    dataBinding.tvVisibilityMode.text =
                        StringUtils.getString(com.ellarix.common.R.string.social_addpost_private_friend)
                }
            }
            //course
            postCourseToCourseEasyDetails(it.course)
            // The line above always assigns a non-null value, so only the non-null branch of
            // setCourseViewStatus is reached from here.
            setCourseViewStatus(courseEasyDetails)
            courseEasyDetails?.let { cedVm ->
                request.courseEasyDetails = cedVm
            }
        }
    }

    override fun initViewListener() {

    }

    private fun changeAddTopicView() {
        // The add-topic row hides once the limit is reached, e.g. 4 tags keep it visible and 5 or
        // more hide it.
        dataBinding.llTopic.visibility = if (topicTagList.size >= 5) View.GONE else View.VISIBLE
    }

    private fun postCourseToCourseEasyDetails(postCourse: PostCourse) {
        // Types 1 and 2 count as a course and 3 as a challenge; any other value, such as 0, sets
        // both flags false and is then handled like a course when the card is shown.
        val isCourse = postCourse.courseType == 1 || postCourse.courseType == 2
        val isChallenge = postCourse.courseType == 3
        courseEasyDetails = CourseEasyDetails(
            postCourse.courseDuration, postCourse.cid, postCourse.courseIntensity,
            postCourse.courseName, postCourse.courseThumb, postCourse.partici, isCourse, isChallenge,
            postCourse.startTime, postCourse.endTime
        )
    }

    private fun setCourseViewStatus(myCourseEasyDetails: CourseEasyDetails?) {
        if (myCourseEasyDetails != null) {
            dataBinding.courseViewModel = myCourseEasyDetails
            // Exactly one of the two cards is made visible, chosen by isChallenge.
            if (myCourseEasyDetails.isChallenge) {
                dataBinding.clCourse.visibility = View.GONE
                dataBinding.clChallenge.visibility = View.VISIBLE
            } else {
                dataBinding.clCourse.visibility = View.VISIBLE
                dataBinding.clChallenge.visibility = View.GONE
            }
            request.cid = myCourseEasyDetails.id
            setCourseViewPicAndType(myCourseEasyDetails)
            // A post with a course or challenge attached always enables sending and sharing.
            changeBtnSendStatus(true)
        } else {
            dataBinding.clCourse.visibility = View.GONE
            dataBinding.clChallenge.visibility = View.GONE
        }
    }

    private fun setCourseViewPicAndType(myCourseEasyDetails: CourseEasyDetails?) {
        myCourseEasyDetails?.let {
            if (it.isChallenge) {
                // Challenges get courseType 3 and no image is loaded for them here.
                request.courseType = 3
            } else {
                // Real-scene courses get type 2 and a centered 120x120 image; other courses get
                // type 1 and a banner image, loaded only when the small thumbnail URL is non-null.
                if (it.isRealScene) {
                    dataBinding.ivCoursePic.scaleType = ImageView.ScaleType.CENTER
                    request.courseType = 2
                    dataBinding.ivCoursePic.loadEnlargeByGlide(it.thumb?.small, 120f, 120f)
                } else {
                    request.courseType = 1
                    val url =
                        it.thumb?.small
                    url?.let { u -> dataBinding.ivCoursePic.loadBannerByGlide(u) }
                }
            }
        }
    }

    /**
     * Both buttons always change together, swapping background and enabled state as one.
     */
    private fun changeBtnSendStatus(able: Boolean) {
        if (able) {
            dataBinding.tvSend.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
            dataBinding.tvSend.isEnabled = true
            dataBinding.tvShare.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
            dataBinding.tvShare.isEnabled = true
        } else {
            dataBinding.tvSend.setBackgroundResource(com.ellarix.common.R.drawable.bg_788494_shape_8)
            dataBinding.tvSend.isEnabled = false
            dataBinding.tvShare.setBackgroundResource(com.ellarix.common.R.drawable.bg_a4adb4_shape_8)
            dataBinding.tvShare.isEnabled = false
        }
    }

    override fun onViewClickEvent(view: View) {

    }
}
