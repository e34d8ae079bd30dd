/*
 * Placeholder screen: a BaseFragment on SerachSocialViewModel that inflates
 * feed_fragment_search_social and leaves every setup and click hook empty, so it shows only that
 * layout.
 */
package com.ellarix.feed.ui.searchsocial

import android.os.Bundle
import android.view.View
import com.ellarix.common.base.BaseFragment
import com.ellarix.feed.R
import com.ellarix.feed.databinding.FeedFragmentSelectTopicBinding

class SearchSocialFragment :
    BaseFragment<SerachSocialViewModel, FeedFragmentSelectTopicBinding>() {
    override fun viewModelClass() = SerachSocialViewModel::class.java
    override fun layoutResource() = R.layout.feed_fragment_search_social

    override fun initView() {
    }

    override fun initDataListener() {
    }

    override fun initViewListener() {
    }

    override fun onViewClickEvent(v: View) {
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchSocialFragment {
            // Gives the fragment an empty arguments bundle, so arguments is not null.
            return SearchSocialFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
