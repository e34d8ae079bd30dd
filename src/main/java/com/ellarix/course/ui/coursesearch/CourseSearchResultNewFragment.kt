package com.ellarix.course.ui.coursesearch

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentCourseSearchResultNewBinding
import com.ellarix.course.event.CourseSearchResultReturnEvent
import org.greenrobot.eventbus.EventBus

/**
 * 搜索结果页: the searched text on top and the result list (CourseSearchResultListFragment) below.
 * The search text and keyword id go to the activity-scoped CourseSearchResultNewViewModel, where
 * the list and its filter read them. Tapping the search text goes back to the search page with the
 * text to edit.
 */
class CourseSearchResultNewFragment :
    BaseFragment<CourseSearchResultNewViewModel, FragmentCourseSearchResultNewBinding>() {

    /**
     * Page index of the search page, handed back to it with the search text.
     */
    var pageIndex = 0

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = CourseSearchResultNewFragment().apply {
            arguments = bundle
        }
    }

    override fun layoutResource(): Int = R.layout.fragment_course_search_result_new

    override fun viewModelClass(): Class<CourseSearchResultNewViewModel> =
        CourseSearchResultNewViewModel::class.java

    override fun initView() {
        // Set before the result list is created, because its first load reads them.
        arguments?.let {
            viewModel.searchContent = it.getString("searchContent", "")
            viewModel.keywordsId = it.getLong("keywordsId", 0)
            pageIndex = it.getInt("pageIndex", 0)
        }
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.ivBack)
        dataBinding.tvSearchContent.text = viewModel.searchContent
        val container: FrameLayout = dataBinding.container
        // On recreation the child fragment manager restores the list itself.
        if (childFragmentManager.findFragmentById(container.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(container.id, CourseSearchResultListFragment())
                .commitNow()
        }
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.ivBack, this)
        ClickUtils.applySingleDebouncing(dataBinding.llSearchContent, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.llSearchContent.id -> {
                // The search page takes the text and page back for editing.
                EventBus.getDefault().post(CourseSearchResultReturnEvent(viewModel.searchContent, pageIndex))
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        viewModel.getCourseFilterItem()
    }

    override fun initDataListener() {
    }
}
