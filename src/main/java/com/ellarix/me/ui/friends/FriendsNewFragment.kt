/*
 * Shows a titled screen with three tabs (following, followers, friends), each backed by a child
 * fragment that receives the same "fid" argument. initView reads fid, title and starting tab from
 * the arguments and builds the children in tab order. It then wires a tab navigator whose clicks
 * drive both the indicator helper and the ViewPager2, and selects the starting tab last. The back
 * button finishes the hosting activity, and the search view opens the friend search screen.
 */
package com.ellarix.me.ui.friends

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentFriendsNewBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.SportColorTransitionPagerTitleView
import com.ellarix.me.adapter.FriendsFragmentPagerAdapter
import com.ellarix.me.ui.searchfriends.SearchFriendsActivity
import com.ellarix.me.views.FriendsNavigator
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FriendsNewFragment:BaseFragment<FriendsViewModel, MeFragmentFriendsNewBinding>() {


    /**
     * Defaults to 0 when the argument is absent and is forwarded unchanged to every child
     * fragment.
     */
    private var fid:Long = 0L

    private var mTitle:String = ""

    /**
     * Starting tab index: 0 is following, 1 is followers, 2 is friends; it is not range-checked
     * before selection.
     */
    private var position = 0

    override fun layoutResource() = R.layout.me_fragment_friends_new

    override fun initDataListener() {

    }

    override fun viewModelClass() = FriendsViewModel::class.java

    override fun initView() {

        // When there are no arguments, the defaults stay: fid 0, an empty title and the first tab.
        getArguments()?.let {
            fid = it.getLong("fid",0L)
            mTitle=it.getString("title","")
            position=it.getInt("position",0)

        }
        dataBinding.layoutTitle.tvTitle.text=mTitle

        // Tab order must match the order of the fragments below
        val tabNames = mutableListOf<String>()
        tabNames.add(StringUtils.getString(com.ellarix.common.R.string.homepage_list_following))
        tabNames.add(StringUtils.getString(com.ellarix.common.R.string.homepage_list_follower))
        tabNames.add(StringUtils.getString(com.ellarix.common.R.string.homepage_list_friend))

        // The same Bundle object is passed to all three newInstance calls, so each child is built
        // from identical arguments.
        val bundle = Bundle()
        bundle.putLong("fid",fid)

        val followerFragment:FriendsFollowerFragment = FriendsFollowerFragment.newInstance(bundle)

        val followingFragment:FriendsFollowingFragment = FriendsFollowingFragment.newInstance(bundle)

        val friendsFragment:FriendsFriendsFragment = FriendsFriendsFragment.newInstance(bundle)



        // This list order, not the creation order above, decides which page each tab opens; the
        // follower fragment is created first but added second.
        val fragments:ArrayList<Fragment> = arrayListOf()
        fragments.add(followingFragment)
        fragments.add(followerFragment)
        fragments.add(friendsFragment)
        // The helper is not linked to the pager, so every selection calls it together with
        // setCurrentItem to keep the indicator and the visible page in step.
        val helper = FragmentContainerHelper(dataBinding.magicIndicator)

        // With swiping off, tapping a tab is the only way to change pages, so the helper never
        // misses a page change.
        dataBinding.viewPager2.setUserInputEnabled(false)


        val commonNavigator = FriendsNavigator(context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SportColorTransitionPagerTitleView(requireContext())
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30))
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                simplePagerTitleView.setText(tabNames[index])

                simplePagerTitleView.typeface = Typeface.DEFAULT
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                // Updates the indicator first, then jumps to the page without a smooth scroll.
                simplePagerTitleView.setOnClickListener {
                    helper.handlePageSelected(index)
                    dataBinding.viewPager2.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SFLinePagerIndicator(context)
                indicator.setMode( 2)
                // Sizes are converted from dp to pixels at runtime: a 4dp-tall, 16dp-wide line
                // with a 2dp corner radius, offset 2dp vertically.
                indicator.setLineHeight(AutoSizeUtils.dp2px(getContext(), 4F).toFloat())
                indicator.setLineWidth(AutoSizeUtils.dp2px(getContext(), 16F).toFloat())
                indicator.setRoundRadius(AutoSizeUtils.dp2px(getContext(), 2F).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setYOffset(AutoSizeUtils.dp2px(getContext(), 2F).toFloat())
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                return indicator
            }


        })


        val adapter = FriendsFragmentPagerAdapter(this, fragments)

        dataBinding.let {
            it.magicIndicator.navigator = commonNavigator
            it.viewPager2.adapter = adapter
        }

        // Runs after the navigator and adapter are attached so both exist; for example, position 2
        // opens the friends tab directly.
        helper.handlePageSelected(position)
        dataBinding.viewPager2.setCurrentItem(position, false)

    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.fenSearch.setOnClickListener(this)
    }

    /**
     * Matches the clicked view by id against the two views registered in initViewListener; other
     * ids are ignored.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.fenSearch.id -> {
                SearchFriendsActivity.startActivity(requireActivity())
            }
        }
    }

    override fun initData() {

    }


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): FriendsNewFragment {
            val fragment = FriendsNewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
