/*
 * Renders a sports home screen as a list of sections. Each SportsHomeListBean row is drawn by one
 * of six registered layouts, and list sections are filled by a nested RecyclerView or a banner
 * carousel. Nested adapters and layout managers are attached once when a row's view holder is
 * created, and convert later only swaps data into them, so the casts in the refresh helpers depend
 * on that creation step having run for the same item type. Header clicks log analytics chosen by
 * the section's itemType, then navigate by its separate type field. Item clicks go through jump,
 * which logs by section and then opens a detail screen chosen by the course's own type.
 */
package com.ellarix.main.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.adapter.BannerItemAdapter
import com.ellarix.common.bean.Record
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enum_.OutdoorLogEventEnum
import com.ellarix.common.enumtype.CourseTypeEnum
import com.ellarix.common.enumtype.SportsHomeTypeEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.SportsHomeListBean
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.IndoorPageBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.OutdoorBuriedPointUtils
import com.ellarix.common.view.home.HomeItemDecoration
import com.ellarix.main.R
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

/**
 * The constructor's type is compared with OUTDOOR_SPORTS and INDOOR_SPORTS only to pick analytics
 * events; any other value skips all logging, but header and item navigation still happen. The base
 * adapter starts with no data.
 */
class SportsHomeAdapter(var type: Int) : BaseMultiItemQuickAdapter<SportsHomeListBean, BaseViewHolder>(null) {
    companion object {
        val OUTDOOR_SPORTS = 1
        val INDOOR_SPORTS = 2
    }

    /**
     * Stays null until setRecommendedRefreshListener is called; while unset, tapping the
     * Recommended header only logs the event.
     */
    private var onRecommendedRefreshListener: (() -> Unit)? = null

    /**
     * Audio and WorldTour share the horizontal layout, and Trending and Recommended share the
     * vertical one; each layout must contain the view ids that the matching create and refresh
     * helpers look up.
     */
    init {
        addItemType(SportsHomeTypeEnum.Audio.type, R.layout.fragment_workout_horizontal_item)
        addItemType(SportsHomeTypeEnum.WorldTour.type, R.layout.fragment_workout_horizontal_item)
        addItemType(SportsHomeTypeEnum.Trending.type, R.layout.fragment_outdoor_sports_home_item_vertical)
        addItemType(SportsHomeTypeEnum.Recommended.type, R.layout.fragment_outdoor_sports_home_item_vertical)
        addItemType(SportsHomeTypeEnum.Challenge.type, R.layout.fragment_outdoor_sports_home_item_carousel)
        addItemType(SportsHomeTypeEnum.Invite.type, R.layout.fragment_outdoor_sports_home_item_invite)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Invite has no case here because its binding in convert needs no nested list; any
        // unregistered view type also gets no setup.
        when (viewType) {
            SportsHomeTypeEnum.Challenge.type -> carouselItemViewHolderCreated(viewHolder, viewType)
            SportsHomeTypeEnum.Audio.type -> audioItemViewHolderCreated(viewHolder)
            SportsHomeTypeEnum.WorldTour.type -> horizontalItemViewHolderCreated(viewHolder, viewType)
            SportsHomeTypeEnum.Trending.type -> verticalItemViewHolderCreated(viewHolder, viewType)
            SportsHomeTypeEnum.Recommended.type -> verticalItemViewHolderCreated(viewHolder, viewType)
        }
    }

    private fun carouselItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.getView<Banner<ChallengeListItemBean, BannerItemAdapter>>(R.id.bannerView).apply {
            // refreshCarousel calls this again with other values on every bind, so these values
            // apply only until the first bind.
            setBannerGalleryEffect(19, 12)
            // Set here and again in refreshCarousel; both listeners route the tapped challenge to
            // jumpChallenge.
            setOnBannerListener { courseDetails, _ ->
                jumpChallenge(courseDetails)
            }
        }
    }

    private fun audioItemViewHolderCreated(viewHolder: BaseViewHolder) {
        viewHolder.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SportsHomeAdapter.context, RecyclerView.HORIZONTAL, false)
            // Added only when the holder is created, so rebinding the row does not stack extra
            // decorations on the nested list.
            addItemDecoration(HomeItemDecoration(this@SportsHomeAdapter.context))
            adapter = SportsHomeAudioItemAdapter()
        }
    }

    private fun horizontalItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SportsHomeAdapter.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(HomeItemDecoration(this@SportsHomeAdapter.context))
            // The nested adapter receives the section's view type.
            adapter = SportsHomeItemAdapter(viewType)
        }
    }

    private fun verticalItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.getView<RecyclerView>(R.id.recyclerView).apply {
            // With no orientation argument, the layout manager scrolls vertically.
            layoutManager = LinearLayoutManager(this@SportsHomeAdapter.context)
            adapter = SportsHomeVerticalItemAdapter()
        }
    }

    /**
     * Invite rows only wire the invite button and return before the header code, which looks up
     * R.id.all and R.id.title.
     */
    override fun convert(holder: BaseViewHolder, item: SportsHomeListBean) {
        if (item.itemType == SportsHomeTypeEnum.Invite.type) {
            // Rapid repeated taps are ignored, so the invite screen is not opened twice.
            ClickUtils.applySingleDebouncing(holder.getView<TextView>(R.id.invite)) {
                FeedModuleJumpUtils.goInviteFriends()
            }
            return
        }
        holder.getView<TextView>(R.id.all).apply {
            // The label is chosen by item.type rather than itemType; getViewOrNull lets layouts
            // without an ic_refresh view skip the visibility change.
            if (item.type == CourseTypeEnum.Recommended.type) {
                text = StringUtils.getString(com.ellarix.common.R.string.refresh)
                holder.getViewOrNull<ImageView>(R.id.ic_refresh)?.visibility = View.VISIBLE
            } else {
                text = StringUtils.getString(com.ellarix.common.R.string.btn_common_view_all)
                holder.getViewOrNull<ImageView>(R.id.ic_refresh)?.visibility = View.GONE
            }
            holder.setText(R.id.title, item.title)
            // The listener is replaced on every bind, so it always captures the item currently
            // shown in this holder.
            setOnClickListener {
                // This first when only logs; the second one navigates. Example: an indoor
                // Challenge section whose type is Challenges logs INDOOR_CHALLENGE_VIEW_ALL, then
                // opens the challenges list.
                when (item.itemType) {
                    SportsHomeTypeEnum.Audio.type -> {
                        if (type == OUTDOOR_SPORTS) {
                            FirebaseAnalytics.getInstance(context).logEvent(OutdoorLogEventEnum.OUTDOOR_AUDIO_VIEW_ALL.value,null)
                        }
                    }
                    SportsHomeTypeEnum.WorldTour.type -> {
                        if (type == INDOOR_SPORTS) {
                            FirebaseAnalytics.getInstance(context).logEvent(IndoorLogEventEnum.INDOOR_WORLD_COURSE_VIEW_ALL.value,null)
                        }
                    }
                    SportsHomeTypeEnum.Trending.type -> {
                        if (type == INDOOR_SPORTS) {
                            FirebaseAnalytics.getInstance(context).logEvent(IndoorLogEventEnum.INDOOR_TRENDING_VIEW_ALL.value,null)
                        }
                    }
                    SportsHomeTypeEnum.Challenge.type -> {
                        if (type == OUTDOOR_SPORTS) {
                            FirebaseAnalytics.getInstance(context).logEvent(OutdoorLogEventEnum.OUTDOOR_CHALLENGE_VIEW_ALL.value,null)
                        } else if (type == INDOOR_SPORTS) {
                            FirebaseAnalytics.getInstance(context).logEvent(IndoorLogEventEnum.INDOOR_CHALLENGE_VIEW_ALL.value,null)
                        }
                    }
                }
                when (item.type) {
                    CourseTypeEnum.Video.type -> {
                        // Video sections open the course list filtered by this section's single
                        // tagId.
                        CourseListJumpUtils.jumpCourseList(item.title, arrayListOf(item.tagId))
                    }
                    CourseTypeEnum.Audio.type -> {
                        CourseListJumpUtils.jumpCourseList(item.title, arrayListOf(), 2)
                    }
                    CourseTypeEnum.WorldTour.type -> {
                        RrouterCourseModuleJump.jumpCourseWordTourActivity()
                    }
                    CourseTypeEnum.Challenges.type -> {
                        RrouterCourseModuleJump.jumpChallengesListActivity()
                    }
                    CourseTypeEnum.Recommended.type -> {
                        // The header does not navigate in this case; it logs the event and asks
                        // the host to reload recommendations.
                        IndoorPageBuriedPointUtils.indoorRecomRefresh()
                        onRecommendedRefreshListener?.invoke()
                    }
                }
            }
        }

        // The header is already bound at this point; this step fills the section's body by layout
        // type.
        when (item.itemType) {
            SportsHomeTypeEnum.Trending.type, SportsHomeTypeEnum.Recommended.type -> {
                refreshVertical(holder, item)
            }
            SportsHomeTypeEnum.WorldTour.type -> {
                refreshHorizontal(holder, item)
            }
            SportsHomeTypeEnum.Audio.type -> {
                refreshAudio(holder, item)
            }
            SportsHomeTypeEnum.Challenge.type -> {
                refreshCarousel(holder, item)
            }
        }
    }

    /**
     * The cast works only because audioItemViewHolderCreated installed this adapter type for the
     * Audio view type. A null list is passed on as null.
     */
    private fun refreshAudio(holder: BaseViewHolder, item: SportsHomeListBean) {
        (holder.getView<RecyclerView>(R.id.recyclerView).adapter as SportsHomeAudioItemAdapter).apply {
            setNewInstance(item.list?.toMutableList())
            // Re-registered on each bind so that position indexes the data just set; every item is
            // cast to CourseDetails.
            setOnItemClickListener { adapter, _, position ->
                jump(adapter.data[position] as CourseDetails, item.itemType)
            }
        }
    }

    /**
     * Same pattern as refreshAudio, but relies on horizontalItemViewHolderCreated having installed
     * SportsHomeItemAdapter.
     */
    private fun refreshHorizontal(holder: BaseViewHolder, item: SportsHomeListBean) {
        (holder.getView<RecyclerView>(R.id.recyclerView).adapter as SportsHomeItemAdapter).apply {
            setNewInstance(item.list?.toMutableList())
            setOnItemClickListener { adapter, _, position ->
                jump(adapter.data[position] as CourseDetails, item.itemType)
            }
        }
    }

    /**
     * Serves both Trending and Recommended, which were given SportsHomeVerticalItemAdapter at
     * creation.
     */
    private fun refreshVertical(holder: BaseViewHolder, item: SportsHomeListBean) {
        (holder.getView<RecyclerView>(R.id.recyclerView).adapter as SportsHomeVerticalItemAdapter).apply {
            setNewInstance(item.list?.toMutableList())
            setOnItemClickListener { adapter, _, position ->
                jump(adapter.data[position] as CourseDetails, item.itemType)
            }
        }
    }

    private fun refreshCarousel(viewHolder: BaseViewHolder, item: SportsHomeListBean) {
        // Shows the first challenge's name and term text, matching the banner's first page before
        // any page change fires.
        if (!item.challengeList.isNullOrEmpty()) {
            viewHolder.setText(R.id.name, item.challengeList!![0].name)
            viewHolder.setText(R.id.author,ChallengeUtils.formatTermDescription(item.challengeList!![0]))
        }
        // When challengeList is null, the banner is left as it was; an empty but non-null list
        // still gets a new adapter.
        item.challengeList?.let { list ->
            viewHolder.getView<Banner<ChallengeListItemBean, BannerItemAdapter>>(R.id.bannerView).apply {
                setBannerGalleryEffect(108, 8)
                setAdapter(BannerItemAdapter(list))
                // Auto looping is turned off, so pages change only when the user swipes.
                isAutoLoop(false)
                setOnBannerListener { courseDetails, _ ->
                    jumpChallenge(courseDetails)
                }
                // keep the name and term text in sync with the selected challenge page
                addOnPageChangeListener(object : OnPageChangeListener {
                    // Left empty; only page selection updates the text.
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // position is used as an index into challengeList, which is read again when
                    // the callback fires rather than copied at bind time.
                    override fun onPageSelected(position: Int) {
                        if (!item.challengeList.isNullOrEmpty()) {
                            viewHolder.setText(R.id.name, item.challengeList!![position].name)
                            viewHolder.setText(R.id.author,ChallengeUtils.formatTermDescription(item.challengeList!![position]))
                        }
                    }
                })
            }
        }
    }

    /**
     * Logging is picked by the section type and this adapter's indoor or outdoor type, and
     * navigation by data.type. Example: an indoor WorldTour course with data.type 1 calls
     * indoorWorldtourCourseClick(id), then goCourseDetails(id).
     */
    private fun jump(data: CourseDetails, itemType: Int) {
        when (itemType) {
            SportsHomeTypeEnum.Audio.type -> {
                // Audio item clicks are recorded only on the outdoor screen, through both an
                // analytics event and the buried-point call with the course id.
                if (type == OUTDOOR_SPORTS) {
                    FirebaseAnalytics.getInstance(context).logEvent(OutdoorLogEventEnum.OUTDOOR_AUDIO_CLICK.value,null)
                    OutdoorBuriedPointUtils.outdoorAudioCourseClick(data.id)
                }
            }
            SportsHomeTypeEnum.WorldTour.type -> {
                if (type == INDOOR_SPORTS) {
                    IndoorBuriedPointUtils.indoorWorldtourCourseClick(data.id)
                }
            }
            SportsHomeTypeEnum.Trending.type -> {
                if (type == INDOOR_SPORTS) {
                    FirebaseAnalytics.getInstance(context).logEvent(IndoorLogEventEnum.INDOOR_TRENDING_CLICK.value,null)
                }
            }
            SportsHomeTypeEnum.Challenge.type -> {
                if (type == OUTDOOR_SPORTS) {
                    FirebaseAnalytics.getInstance(context).logEvent(OutdoorLogEventEnum.OUTDOOR_CHALLENGE_CLICK.value,null)
                } else if (type == INDOOR_SPORTS) {
                    FirebaseAnalytics.getInstance(context).logEvent(IndoorLogEventEnum.INDOOR_CHALLENGE_CLICK.value,null)
                }
            }
            SportsHomeTypeEnum.Recommended.type -> {
                if (type == INDOOR_SPORTS) {
                    IndoorBuriedPointUtils.indoorRecomCourseClick(data.id)
                }
            }
        }
        when (data.type) {
            // Type 1 passes only the id, while type 2 passes the whole CourseDetails object.
            1 -> CourseListJumpUtils.goCourseDetails(data.id)
            2 -> CourseListJumpUtils.goCourseDetails(data)
            else -> RrouterCourseModuleJump.jumpRealSceneDetailsActivity(
                Record(
                    data.burnKcal,
                    data.description,
                    data.duration,
                    data.id,
                    data.intensity ?: 1,
                    data.name,
                    data.hashId,
                    data.mapUrl,
                    data.thumb
                )
            )
        }
    }

    /**
     * Both banner click listeners call this; only the challenge's id is forwarded to the
     * login-module route.
     */
    fun jumpChallenge(courseDetails: ChallengeListItemBean) {
        RrouterLoginModuleJump.jumpChallenge(courseDetails.id)
    }

    /**
     * Holds a single callback, so each call replaces the previous listener.
     */
    fun setRecommendedRefreshListener(onRecommendedListener: () -> Unit) {
        this.onRecommendedRefreshListener = onRecommendedListener
    }
}
