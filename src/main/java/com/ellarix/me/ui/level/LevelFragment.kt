/*
 * Shows the signed-in user's level page: initData reads the uid from SpUtils and requests the
 * grade page, and the gradePageBean observer fills a three-column badge grid, the experience
 * progress bar and a hint line. Taps on a badge open BadgeInfoDialog for that uid, and the header
 * buttons open level records or an introduction web page. The top bars fade in as the scroll view
 * moves.
 */
package com.ellarix.me.ui.level

import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentLevelBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.adapter.LevelItemAdapter
import com.ellarix.me.ui.badgeinfo.BadgeInfoDialog
import com.ellarix.me.views.LevelItemDecoration

/**
 *@description 我的等级页面
 */
class LevelFragment : BaseFragment<LevelViewModel, MeFragmentLevelBinding>() {
    /**
     * Read from SpUtils in initData; stays 0 when nothing is stored.
     */
    var uid: Long = 0
    var adapter = LevelItemAdapter(R.layout.me_layout_level_item_view)
    var listBadges = arrayListOf<Badge>()
    /**
     * A tenth of the screen height, half the range the profile pages use: 2400 px gives 240 px.
     */
    var heightAlphaRange: Float = ScreenUtils.getScreenHeight() / 10f

    override fun layoutResource(): Int {
        return R.layout.me_fragment_level
    }

    override fun viewModelClass(): Class<LevelViewModel> {
        return LevelViewModel::class.java
    }

    override fun initView() {

        //控件测量
        val layoutParams = dataBinding.viewBar.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        dataBinding.viewBar.layoutParams = layoutParams
        //recyclerView
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView.adapter = adapter
        // The adapter gets listBadges itself, so the observer's clear, addAll and
        // notifyDataSetChanged update the grid.
        adapter.setNewInstance(listBadges)
        val levelItemDecoration = LevelItemDecoration(requireContext());
        dataBinding.recyclerView.addItemDecoration(levelItemDecoration)

        dataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY.toFloat() < heightAlphaRange) {
                // Alpha grows linearly: with a 240 px range, scrollY 60 gives 0.25; from 240 on
                // both bars stay opaque.
                dataBinding.viewBar.alpha = scrollY.toFloat() / heightAlphaRange
                dataBinding.viewBarSecond.alpha = scrollY.toFloat() / heightAlphaRange
            } else {
                dataBinding.viewBar.alpha = 1f
                dataBinding.viewBarSecond.alpha = 1f
            }
        })

    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.tvRecords, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvIntroduction, this)

        adapter.setOnItemClickListener { _, view, position ->
            if(view.id == R.id.cl_item){
                var badge = listBadges[position]
                // Opens the badge dialog for the stored uid and the tapped badge id, indexed into
                // listBadges by adapter position.
                BadgeInfoDialog(uid, badge.bid).show(requireActivity().supportFragmentManager,"")
            }

        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }
            dataBinding.tvRecords.id -> {
                LevelRecordActivity.startActivity(requireContext())
            }
            dataBinding.tvIntroduction.id -> {
                // Opens the level introduction page in the web activity.
                RrouterLoginModuleJump.jumpWebActivity("https://h5.company.example/share/state-grade.html")
            }
        }
    }

    override fun initData() {
        var uid = SpUtils.geUid()
        // An empty or null stored uid leaves this.uid at 0.
        if (!uid.isNullOrEmpty()) {
            KLogUtils.e("uidStr", uid)
            this.uid = uid.toLong()
        }
        // Requests the grade page; the result arrives through gradePageBean.
        viewModel.getMyGradePage(true)
    }

    override fun initDataListener() {
        viewModel.gradePageBean.observe(viewLifecycleOwner, {
            // Replaces every badge in the same list the adapter holds, then redraws.
            listBadges.clear()
            listBadges.addAll(it.badges)
            adapter.notifyDataSetChanged()
            dataBinding.gradePageViewModel = it
            // Bar max is expNext and progress expNow: expNow 300, expNext 500 fills 60%, and at
            // grade 4 the hint says 200 more to reach level 5.
            dataBinding.progressBar.max = it.expNext.toInt()
            dataBinding.progressBar.progress = it.expNow.toInt()
            dataBinding.tvHint.text = StringUtils.getString(
                com.ellarix.common.R.string.me_level_note,
                (it.expNext - it.expNow).toString(),
                (it.grade + 1).toString()
            )

            // At max level the bar is forced full at 100 of 100 and the hint switches to the
            // top-level text with the current grade.
            if (it.isMax == 1) {
                dataBinding.progressBar.max = 100
                dataBinding.progressBar.progress = 100
                dataBinding.tvHint.text =
                    StringUtils.getString(com.ellarix.common.R.string.me_level_note_high, it.grade.toString())
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): LevelFragment {
            return LevelFragment()
        }
    }
}
