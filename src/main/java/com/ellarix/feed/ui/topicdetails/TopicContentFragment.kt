/*
 * Shows a topic's intro text and closes its host activity when the close icon is tapped. The text
 * comes from the "intro" argument, which initView reads before displaying it.
 */
package com.ellarix.feed.ui.topicdetails

import android.os.Bundle
import android.view.View
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.feed.R
import com.ellarix.feed.databinding.FeedFragmentTopContentBinding

class TopicContentFragment :
    BaseFragment<BaseViewModel, FeedFragmentTopContentBinding>() {

    override fun viewModelClass() = BaseViewModel::class.java

    override fun layoutResource() = R.layout.feed_fragment_top_content

    private var intro: String = ""
    override fun initData() {}

    override fun initDataListener() {}

    override fun initView() {
        arguments?.let {
            // A missing key or a missing bundle leaves the text empty.
            intro = it.getString("intro", "")

        }
        dataBinding.tvTopicContent.text = intro
    }

    override fun initViewListener() {
        // Routes the tap to this fragment's listener; onViewClickEvent handles the close icon's
        // id.
        dataBinding.ivClose.setOnClickListener(this)
    }

    override fun onViewClickEvent(v: View) {
        if (v.id == dataBinding.ivClose.id) {
            requireActivity().finish()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): TopicContentFragment {
            return TopicContentFragment().apply {
                arguments = bundle
            }
        }
    }


}
