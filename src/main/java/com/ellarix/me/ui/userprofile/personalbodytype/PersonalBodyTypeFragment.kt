/*
 * Shows one body-type page. It reads a type number and a name from the arguments, asks the view
 * model for health info, and fills the page when the healthInfo LiveData emits. initData sends the
 * request, and the observer set in initDataListener passes each result to updatePageData. Back
 * closes the activity, the all-data row opens the recorded-data screen with the same type number,
 * and tapping an article opens its url and title in a web page.
 */
package com.ellarix.me.ui.userprofile.personalbodytype

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentPersonalBodyTypeBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enumtype.BodyType
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.me.adapter.HealthArticlesAdapter
import com.ellarix.me.bean.HealthInfoPageBean
import com.ellarix.me.bean.RecommArticle
import com.ellarix.me.ui.userprofile.alldata.AllRecordedDataActivity
import com.ellarix.me.views.UserProfileArticlesItemDecoration

class PersonalBodyTypeFragment : BaseFragment<PersonalBodyTypeViewModel, FragmentPersonalBodyTypeBinding>() {

    companion object {

        fun newInstance(bundle: Bundle): PersonalBodyTypeFragment {
            val fragment = PersonalBodyTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Stays 0 until initData reads the arguments. It is also the number passed on to the all-data
     * screen.
     */
    var jumpType : Int = 0
    var typeName : String? = null

    var LOG = "个人身体类型页面"

    /**
     * The adapter shows this list and the click handler indexes it by position, so updatePageData
     * refills this same instance.
     */
    var mListArticles = ArrayList<RecommArticle>()
    var mAdapterArticles = HealthArticlesAdapter(R.layout.me_layout_health_articles_item_view)


    override fun layoutResource(): Int {
        return R.layout.fragment_personal_body_type
    }

    override fun viewModelClass(): Class<PersonalBodyTypeViewModel> {
        return PersonalBodyTypeViewModel::class.java
    }

    override fun initView() {
        // Pushes the back button down by the status bar height so it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)

        initRecyclerView()
    }


    fun initRecyclerView() {
        dataBinding.run {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            recyclerView.addItemDecoration(UserProfileArticlesItemDecoration(requireContext()))
            recyclerView.adapter = mAdapterArticles
        }

        // The same list object is kept from here on, so later clear and addAll calls appear after
        // notifyDataSetChanged.
        mAdapterArticles.setNewInstance(mListArticles)
        mAdapterArticles.setOnItemClickListener { adapter, view, position ->
            mListArticles.get(position)?.run {
                RrouterLoginModuleJump.jumpWebActivity(url, title)
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.allDataCl.setOnClickListener(this)
    }

    override fun initData() {
        arguments?.run {
            // Bundle.getInt gives 0 when the key is missing, so a launch without this extra asks
            // for type 0.
            jumpType = getInt("PersonalBodyType")
            typeName = getString("PersonalBodyName")
            LogUtils.v("$LOG  --> jumpType : $jumpType　　　　typeName : $typeName")

            // A missing name leaves the title as the layout sets it.
            typeName?.let {
                dataBinding.title.text = it
            }

            // The request is sent only when arguments exist.
            viewModel.getHealthInfo(jumpType)
        }
    }

    override fun initDataListener() {

        viewModel.healthInfo.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            updatePageData(it)
        })
    }

    override fun onViewClickEvent(view: View) {
        when(view.id) {
            dataBinding.back.id -> requireActivity().finish()
            R.id.allDataCl -> AllRecordedDataActivity.startActivity(requireContext(), jumpType)
        }
    }


    fun updatePageData(data : HealthInfoPageBean) {
        // A null otherValue keeps the previous value text. Otherwise BodyType maps the value to
        // its display text.
        data.otherValue?.let {
            dataBinding.bodyTypeValue.text = BodyType.getTypeCopywriting(it)
        }

        // The about heading and the intro are hidden or shown together, so the heading never shows
        // without text.
        if (data.intro.isNullOrEmpty()) {
            dataBinding.about.visibility = View.GONE
            dataBinding.intro.visibility = View.GONE
        } else {
            dataBinding.intro.text = data.intro
            dataBinding.about.visibility = View.VISIBLE
            dataBinding.intro.visibility = View.VISIBLE
        }

        // Only a non-empty result replaces the list contents. A null or empty result hides the
        // heading and leaves the list as it is.
        if (!data.recommArticles.isNullOrEmpty()) {
            mListArticles.clear()
            mListArticles.addAll(data.recommArticles)
            mAdapterArticles.notifyDataSetChanged()
            dataBinding.tvRelatedArticles.visibility = View.VISIBLE
        } else {
            dataBinding.tvRelatedArticles.visibility = View.GONE
        }
    }

    override fun isOpenNewDesignSize(): Boolean {
        return false
    }

}
