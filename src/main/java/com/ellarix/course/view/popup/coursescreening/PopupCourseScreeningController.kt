/*
 * Builds and runs a full-screen popup for choosing course filters from a filter tree held in a
 * shared, companion-level home bean. Each top-level filter becomes a single-choice row. Choosing
 * an item there reveals its second-level groups, and choosing within those reveals third-level
 * groups, all as RecyclerViews added to one linear layout. Links between levels are kept in maps
 * keyed by "titleId|itemId" strings, and view visibility doubles as the record of which branches
 * are active. Each tap, and each release of the duration slider, sends a live callback of grouped
 * ids. The done button builds the full result (ids, groups, display names, duration range) and
 * dismisses. Call updateFilterType and setFilterItemData before initSecondView, because it reads
 * the type, position and saved selection they store.
 */
package com.ellarix.course.view.popup.coursescreening

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ellarix.common.R
import com.ellarix.common.bean.CourseScreeningCallbackBean
import com.ellarix.common.bean.CourseScreeningControllerBean
import com.ellarix.common.bean.CourseScreeningSaveBean
import com.ellarix.common.databinding.PopupCourseScreeningControllerBinding
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.network.bean.coursefilter.FiltersChildrenBean
import com.ellarix.common.network.bean.coursefilter.FiltersChildrenTypeBean
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.course.bean.CourseHomeBean
import com.ellarix.course.bean.CourseTitleBean
import com.ellarix.course.bean.FilterfieldsSecondViewBean
import com.ellarix.course.bean.FilterfieldsThirdViewBean
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 筛选控制器
 */
class PopupCourseScreeningController constructor(context: Context, lifecycleOwner: LifecycleOwner? = null) :
        BasePopupWindow(context) {


    /**
     * Applied to the data binding in onCreateContentView so bound data can follow a lifecycle; may
     * stay null.
     */
    var lifecycleOwner: LifecycleOwner? = lifecycleOwner

    /**
     * 对应课程分类父类
     */
    lateinit var mCourseTitleBean: CourseTitleBean
    /**
     * Set by updateFilterType. In initSecondView the workoutType child at index mTypePosition - 1
     * is preselected, so 3 picks the third child, while 0 or a negative value matches no index and
     * preselects nothing.
     */
    var mTypePosition = 0

    /**
     * 筛选类型
     */
    var mFilterType: FilterTypeEnum = FilterTypeEnum.Equipment

    /**
     * 回调
     */
    private var onScreeningCallback: ((CourseScreeningCallbackBean) -> Unit)? = null

    /**
     * 点击回调
     */
    private var onClickTagCallBack: ((CourseScreeningCallbackBean) -> Unit)? = null

    /**
     * 数据Bean
     */
    var mSaveCourseScreeningBean: CourseScreeningSaveBean = CourseScreeningSaveBean()

    /**
     * 强度RecyclerView适配器
     */
    lateinit var intensityTypeAdapter: PopupCourseScreeningControllerAdapter

    /**
     * 最外层头部布局
     */
    lateinit var headerDatabinding: PopupCourseScreeningControllerBinding

    /**
     * 筛选条件数量
     */
    var fiterNum: Long? = null

    /**
     *  一级类型 RVList
     */
    var fatherViewList: ArrayList<RecyclerView>? = null

    /**
     *  二级类型 Map
     */
    var secondViewHashMap: HashMap<String, FilterfieldsSecondViewBean>? = null

    /**
     *  一级类型 Map (TitleId, id)
     */
    var fatherViewSelectedHashMap: HashMap<String, Int>? = null

    /**
     *  三级类型 Map
     */
    var thirdViewHashMap: HashMap<String, FilterfieldsThirdViewBean>? = null


    /**
     * 回调参数
     */
    var timeRange: ArrayList<Int> = ArrayList()
    /**
     * Flat list of every chosen item id, rebuilt by the done handler: first-level values,
     * second-level items (intensity included), visible third-level items, then standalone
     * intensity items.
     */
    var tagIds: ArrayList<Int> = ArrayList()
    /**
     * Grouped form of the same choices built by the done handler: one list per chosen first-level
     * value, one per second-level RecyclerView under it, one per visible third-level RecyclerView,
     * and a final intensity list when any intensity item is chosen.
     */
    var tagGroupId: ArrayList<ArrayList<Int>> = ArrayList()
    /**
     * Grouped ids rebuilt on every tap by clickTagDataCallbackProcessing, in the same layout as
     * tagGroupId, for the live callback.
     */
    var selectedTagGroudId: ArrayList<ArrayList<Int>> = ArrayList()
    /**
     * Display names for the chosen items and the duration range, filled in tree order by the done
     * handler.
     */
    var tagsNameList: ArrayList<String> = ArrayList()
    /**
     * Passed unchanged into both callbacks; this class does not assign it.
     */
    var classType: Int? = null

    /**
     * Entries use the form "titleId|itemId", for example "12|34" for item 34 under group 12. The
     * done handler rebuilds it and then uses it to look up display names.
     */
    var titleAndItemIds: ArrayList<String> = ArrayList() // 当前已选标签的集合

    /**
     * Holds the requestParameter (item id) of the chosen workoutType item, and -1 when none is
     * chosen or after reset.
     */
    var workoutTypeSelectIndex: Int = -1  //锻炼类型总标签下  当前选中标签的select

    /**
     * State here is shared by every popup instance, so the home bean set once is read by all of
     * them.
     */
    companion object {

        /**
         * Id given to the intensity group injected by setCourseHomeBean. Views for this group go
         * into llContentIntensity, and its chosen items are collected into the intensity group
         * rather than a second-level group.
         */
        const val intensityTitleId = "-16000"
        /**
         * Position value used for the default title bean below.
         */
        val DEFAULT_POSITION = -1
        /**
         * Default title bean built with DEFAULT_POSITION as its position argument.
         */
        var DEFAULT_COURSE_TITLE_BEAN: CourseTitleBean = CourseTitleBean("", DEFAULT_POSITION)
        /**
         * Filter tree and intensity list read by initSecondView, initIntensityTypeRecyclerView and
         * the done handler. It must be set before a popup is constructed, or that popup's
         * intensity list starts empty.
         */
        private var courseHomeBean: CourseHomeBean? = null
        /**
         * Stores the bean and changes its filter tree in place. An "Intensity" group made from
         * bean.intensity is added to the children of the primaryNSecondaryCourses filter's child
         * whose id is 1080.
         */
        fun setCourseHomeBean(bean: CourseHomeBean) {
            courseHomeBean = bean
            // Scans every filter without stopping early, so when several filters have that clazz
            // the last matching index wins.
            var position = -1
            courseHomeBean?.filters?.forEachIndexed { index, filtersFatherBean ->
                if (filtersFatherBean.clazz == "primaryNSecondaryCourses") {
                    position = index
                }
            }
            // If no filter has that clazz, or intensity is null, the tree is left unchanged.
            if (position != -1) {
                courseHomeBean?.intensity?.let { intensity ->
                    val filtersChildrenTypeBean = FiltersChildrenTypeBean().apply {
                        // The name and id set here match intensityTitleId, which is how
                        // initSecondView and both callbacks recognise this group later.
                        name = "Intensity"
                        id = "-16000"
                    }

                    // Each intensity entry becomes a leaf with only its id and name copied, so
                    // these items have no deeper levels.
                    val list = ArrayList<FiltersChildrenBean>()
                    intensity.forEach { bean ->
                        list.add(FiltersChildrenBean().apply {
                            id = bean.id
                            name = bean.name
                        })
                    }
                    filtersChildrenTypeBean.children = list
                    // The same group instance is added to every child with id 1080, so several
                    // matches would share one children list.
                    courseHomeBean?.filters?.get(position)?.children?.forEach { bean ->
                        if (bean.id == 1080) {
                            bean.children.add(filtersChildrenTypeBean)  // 添加强度
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout during construction so headerDatabinding exists before any other method
     * touches it.
     */
    init { setContentView(onCreateContentView()) }
    /**
     * Inflates the popup layout with data binding, passes on the lifecycle owner, and returns the
     * root for setContentView.
     */
    fun onCreateContentView(): View {
        headerDatabinding = DataBindingUtil.inflate<PopupCourseScreeningControllerBinding>(LayoutInflater.from(context),
                R.layout.popup_course_screening_controller, null, false).apply {
            this.lifecycleOwner = this@PopupCourseScreeningController.lifecycleOwner
        }
        return headerDatabinding.root
    }

    /**
     * Runs once the content view exists. It sets up the intensity list, slider and buttons, which
     * creates intensityTypeAdapter needed later by setFilterItemData and both callbacks. The
     * filter tree itself is built only when initSecondView is called.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        /**
         * 更新高度确保头部spaceView的高度与状态栏高度一致
         */
        headerDatabinding.viewBarSpace.layoutParams = headerDatabinding.viewBarSpace.layoutParams.apply {
            // Sizes the spacer to the status bar height so the header content starts below the
            // status bar.
            height = BarUtils.getStatusBarHeight()
        }
        initIntensityTypeRecyclerView()
        initTimeType()
        initViewListener()

    }

    /**
     * 根据筛选数据生成多级筛选视图
     */
    fun initSecondView() {
        // Fresh collections on every call, so earlier view references are dropped from the maps
        // and lists.
        fatherViewList = ArrayList()
        secondViewHashMap = HashMap()
        fatherViewSelectedHashMap = HashMap()
        thirdViewHashMap = HashMap()
        // Hides the standalone intensity section for every type except FeaturedCourse.
        hideIntensityView()

        // One title plus one single-choice RecyclerView per top-level filter with children.
        // primaryNSecondaryCourses is skipped for FeaturedCourse, see isNeedPrimaryCourses.
        courseHomeBean?.filters?.forEachIndexed { topIndex, bean ->
            if (isNeedPrimaryCourses(bean.clazz)) {
                bean.children?.let { secondFloorBeans ->
                    if (secondFloorBeans.isNotEmpty()) {
                        // Only the filter at index 0 gets the larger top margin, so the first
                        // title sits further from the header.
                        headerDatabinding.llContent.addView(
                                createTitleView(bean.name),
                                if (topIndex == 0) {
                                    createTitleLayoutParams(true)
                                } else {
                                    createTitleLayoutParams()
                                })

                        KLogUtils.e("Filter", "FirstTitle:${bean.name},titleId:${bean.id},size:${bean?.children?.size}")

                        // First-level RecyclerView for this filter, kept in fatherViewList so
                        // reset can clear its choices.
                        val fatherRecyclerView = RecyclerView(context)
                        val adapter = PopupCourseScreeningControllerAdapter()
                        // First-level items are single choice: tapping the chosen item clears it,
                        // and tapping another makes it the only choice, updating
                        // fatherViewSelectedHashMap (one value per filter id) and titleAndItemIds
                        // to match.
                        adapter.setOnItemClickListener { clickAdapter, _, position ->

                            if (adapter.data[position].whetherChoose) {
                                // Clearing drops this filter from fatherViewSelectedHashMap, so
                                // neither callback sees any of its levels.
                                adapter.data[position].whetherChoose = false
                                fatherViewSelectedHashMap?.remove(bean.id)
                                titleAndItemIds.remove("${bean.id}|${adapter.data[position].requestParameter}")
                                if (bean.clazz == "workoutType") {
                                    workoutTypeSelectIndex = -1
                                }
                            } else {
                                // Every item's flag is rewritten so exactly one stays chosen, and
                                // keys of the others are removed from titleAndItemIds.
                                adapter.data.forEachIndexed { index, data ->
                                    data.whetherChoose = index == position
                                    if (data.whetherChoose) {
                                        fatherViewSelectedHashMap?.put(bean.id, adapter.data[index].requestParameter)
                                        titleAndItemIds.add("${bean.id}|${adapter.data[index].requestParameter}")
                                        if (bean.clazz == "workoutType") {
                                            workoutTypeSelectIndex = adapter.data[index].requestParameter
                                        }
                                    } else {
                                        titleAndItemIds.remove("${bean.id}|${adapter.data[index].requestParameter}")
                                    }
                                }
                            }
                            // Whole list refresh, since choosing one item can clear another.
                            clickAdapter.notifyDataSetChanged()

                            // Shows the second level of the tapped item only when it is now
                            // chosen, and hides the second levels of this filter's other items.
                            val isSelect = adapter.data[position].whetherChoose
                            // Keys starting with "filterId|" belong to this filter, so only its
                            // own second-level groups are touched.
                            secondViewHashMap?.forEach { t, filterfieldsSecondViewBean ->
                                if (t.startsWith("${bean.id}|")) {
                                    // The tapped item's own groups follow the new choice state.
                                    if (t == "${bean.id}|${adapter.data[position].requestParameter}") {
                                        filterfieldsSecondViewBean.secondTitleList.forEach { view ->
                                            if (isSelect) {
                                                view.visibility = View.VISIBLE
                                            } else {
                                                view.visibility = View.GONE
                                            }
                                        }
                                        filterfieldsSecondViewBean.secondRecyclerViewList.forEach { view ->
                                            if (isSelect) {
                                                view.visibility = View.VISIBLE
                                            } else {
                                                view.visibility = View.GONE
                                            }
                                            // Third-level groups under a second-level item are
                                            // shown only when that item is chosen and its parent
                                            // is now chosen, so hiding a parent also hides its
                                            // descendants.
                                            val adapter = view.adapter as PopupCourseScreeningControllerAdapter
                                            adapter.data.forEach { data ->
                                                val bean1 = thirdViewHashMap?.get(
                                                        "${data.titleId}|${data.requestParameter}")
                                                if (bean1 != null) {
                                                    // Both must hold: a chosen second-level item stays
                                                    // hidden while its first-level parent is cleared.
                                                    val thirdLevelVisibility = if (data.whetherChoose && isSelect) {
                                                        View.VISIBLE
                                                    } else {
                                                        View.GONE
                                                    }
                                                    bean1.thirdTitleList.forEach { view1 ->
                                                        view1.visibility = thirdLevelVisibility
                                                    }
                                                    bean1.thirdRecyclerViewList.forEach { view1 ->
                                                        view1.visibility = thirdLevelVisibility
                                                    }
                                                }
                                            }

                                        }
                                    } else {
                                        // Sibling groups of this filter are hidden along with
                                        // every third-level group under their items.
                                        filterfieldsSecondViewBean.secondTitleList.forEach { view ->
                                            view.visibility = View.GONE
                                        }
                                        filterfieldsSecondViewBean.secondRecyclerViewList.forEach { view ->
                                            view.visibility = View.GONE
                                            val adapter = view.adapter as PopupCourseScreeningControllerAdapter
                                            adapter.data.forEach { data ->
                                                thirdViewHashMap?.get(
                                                        "${data.titleId}|${data.requestParameter}")?.apply {
                                                    this.thirdTitleList.forEach { view1 ->
                                                        view1.visibility = View.GONE
                                                    }
                                                    this.thirdRecyclerViewList.forEach { view1 ->
                                                        view1.visibility = View.GONE
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                            // Sends the live grouped selection after the views are updated, since
                            // that callback reads third-level visibility.
                            clickTagDataCallbackProcessing()
                        }
                        // Flow layout that does not scroll itself, so rows wrap inside the outer
                        // scrolling layout.
                        fatherRecyclerView?.layoutManager = initWaterfallLayoutManager()
                        fatherRecyclerView?.adapter = adapter
                        fatherRecyclerView?.isVerticalScrollBarEnabled = false
                        fatherRecyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                        // Items are built from the filter's children and marked chosen when their
                        // key is in the saved selection.
                        val fatherTempList = ArrayList<CourseScreeningControllerBean>()
                        bean?.let {
                            bean.children?.let { children ->
                                if (bean.clazz == "workoutType") {
                                    // For workoutType, the child at index mTypePosition - 1 is
                                    // preselected. Its key is added to the saved list so the loop
                                    // below marks it and records it in fatherViewSelectedHashMap.
                                    children.forEachIndexed { index, child ->
                                        if (index == mTypePosition - 1) {
                                            workoutTypeSelectIndex = child.id
                                            // This writes into the bean passed to
                                            // setFilterItemData, so the preselected key stays in
                                            // that bean.
                                            mSaveCourseScreeningBean.titleAndItemIds.add("${bean.id}|${child.id}")
                                        }
                                    }
                                }
                                // Each child matching a saved key is marked chosen and written to
                                // fatherViewSelectedHashMap; if several match, the last one
                                // written wins in the map.
                                children.forEach {
                                    var isSelect = false
                                    mSaveCourseScreeningBean.titleAndItemIds.forEach { listSelect ->
                                        if (listSelect == "${bean.id}|${it.id}") {
                                            fatherViewSelectedHashMap?.put(bean.id, it.id)
                                            if (bean.clazz == "workoutType") {
                                                workoutTypeSelectIndex = it.id
                                            }
                                            isSelect = true
                                        }
                                    }
                                    fatherTempList.add(CourseScreeningControllerBean(titleId = bean.id,
                                            displayText = it.name, requestParameter = it.id, whetherChoose = isSelect))
                                }
                            }
                        }
                        // The RecyclerView is placed under its title before its second-level
                        // views, so child levels appear below their parent row.
                        headerDatabinding.llContent.addView(fatherRecyclerView, createRecyclerViewLayoutParams())
                        fatherViewList?.add(fatherRecyclerView)
                        // Items are set after the RecyclerView is attached; both orders show the
                        // same list.
                        adapter.setList(fatherTempList)

                        bean?.let {
                            bean.children?.let { children ->
                                children.forEach { child ->
                                    KLogUtils.e("Filter", "children:${child.name},id:${child.id}")

                                    // Groups every second-level title and RecyclerView belonging
                                    // to one first-level item under the key "filterId|childId".
                                    val secondView = FilterfieldsSecondViewBean()
                                    secondView.tileAndItemId = "${bean.id}|${child.id}"

                                    // Second-level views start visible only when their parent item
                                    // is in the saved selection.
                                    var isAddView = false
                                    mSaveCourseScreeningBean.titleAndItemIds.forEach { values ->
                                        if (values == "${bean.id}|${child.id}") {
                                            isAddView = true
                                        }
                                    }

                                    // Only groups with at least one item get a title and
                                    // RecyclerView; empty groups produce no views.
                                    child?.let {
                                        child.children?.forEach { secondFloorChildren ->
                                            secondFloorChildren.children?.let {
                                                if (it.isNotEmpty()) {
                                                    KLogUtils.e("Filter", "SecondListTitle:${secondFloorChildren.name}${secondFloorChildren.id}")
                                                    val view = createTitleView(secondFloorChildren.name).apply {
                                                        visibility = if (isAddView) View.VISIBLE else View.GONE
                                                    }
                                                    // The injected intensity group goes into its own
                                                    // container; every other group goes into the main
                                                    // content layout.
                                                    if (secondFloorChildren.id == intensityTitleId) {
                                                        headerDatabinding.llContentIntensity.addView(view, createTitleLayoutParams())
                                                    } else {
                                                        headerDatabinding.llContent.addView(view, createTitleLayoutParams())
                                                    }
                                                    secondView.secondTitleList.add(view)
                                                    val recyclerView = RecyclerView(context)
                                                    recyclerView.isVerticalScrollBarEnabled = false
                                                    recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                                                    val adapter = PopupCourseScreeningControllerAdapter()
                                                    // Second-level tap: multi 0 is single choice with
                                                    // tap-again-to-clear, multi 1 toggles the item, and
                                                    // any other multi value leaves choices unchanged.
                                                    adapter.setOnItemClickListener { clickAdapter, _, position ->
                                                        when (secondFloorChildren.multi) {
                                                            0 -> {
                                                                if (adapter.data[position].whetherChoose) {
                                                                    adapter.data[position].whetherChoose = false
                                                                } else {
                                                                    adapter.data.forEachIndexed { index, data ->
                                                                        data.whetherChoose = index == position
                                                                    }
                                                                }
                                                            }
                                                            1 -> {
                                                                adapter.data[position].whetherChoose = !adapter.data[position].whetherChoose
                                                            }
                                                        }
                                                        // Shows the third level of the tapped item when it
                                                        // is now chosen and hides it otherwise.
                                                        val values = adapter.data[position].whetherChoose
                                                        thirdViewHashMap?.forEach { t, filterfieldsThirdViewBean ->
                                                            if (filterfieldsThirdViewBean.tileAndItemId == "${secondFloorChildren.id}|${adapter.data[position].requestParameter}") {
                                                                filterfieldsThirdViewBean.thirdTitleList.forEach { view ->
                                                                    if (values) {
                                                                        view.visibility = View.VISIBLE
                                                                    } else {
                                                                        view.visibility = View.GONE
                                                                    }
                                                                }
                                                                filterfieldsThirdViewBean.thirdRecyclerViewList.forEach { view ->
                                                                    if (values) {
                                                                        view.visibility = View.VISIBLE
                                                                    } else {
                                                                        view.visibility = View.GONE
                                                                    }
                                                                }
                                                            } else if (t.startsWith("${secondFloorChildren.id}|")) {
                                                                if (secondFloorChildren.multi == 0) {
                                                                    filterfieldsThirdViewBean.thirdTitleList.forEach { view ->
                                                                        view.visibility = View.GONE
                                                                    }
                                                                    filterfieldsThirdViewBean.thirdRecyclerViewList.forEach { view ->
                                                                        view.visibility = View.GONE
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Refreshes the list before sending the live
                                                        // callback, which reads the new choice flags.
                                                        clickAdapter.notifyDataSetChanged()
                                                        clickTagDataCallbackProcessing()
                                                    }
                                                    // render 0 uses the wrapping flow layout, and any
                                                    // other value uses a four-column grid.
                                                    val layoutManager: RecyclerView.LayoutManager
                                                    layoutManager = if (secondFloorChildren.render == 0) {
                                                        initWaterfallLayoutManager()
                                                    } else {
                                                        //强度
                                                        GridLayoutManager(context, 4)
                                                    }
                                                    recyclerView.layoutManager = layoutManager
                                                    recyclerView.adapter = adapter
                                                    val tempList = ArrayList<CourseScreeningControllerBean>()
                                                    secondFloorChildren?.let {
                                                        secondFloorChildren.children?.forEach { thirdFloorChildren ->
                                                            KLogUtils.e("Filter", "SecondListContent:${"name:${thirdFloorChildren.name},id:${thirdFloorChildren.id}"}")
                                                            var isSelect = false
                                                            mSaveCourseScreeningBean.titleAndItemIds.forEach { listSelect ->
                                                                if (listSelect == "${secondFloorChildren.id}|${thirdFloorChildren.id}") {
                                                                    isSelect = true
                                                                }
                                                            }
                                                            // render 0 adds plain text items and render 1 adds
                                                            // items with icon and selected icon. Other render
                                                            // values add no items for this group.
                                                            when (secondFloorChildren.render) {
                                                                0 -> tempList.add(CourseScreeningControllerBean(titleId = secondFloorChildren.id,
                                                                        displayText = thirdFloorChildren.name, requestParameter = thirdFloorChildren.id, whetherChoose = isSelect))
                                                                1 -> tempList.add(CourseScreeningControllerBean(secondFloorChildren.id,
                                                                        thirdFloorChildren.name, thirdFloorChildren.id, 1, isSelect, icon = thirdFloorChildren.icon, selectedIcon = thirdFloorChildren.selectedIcon))
                                                            }
                                                        }
                                                    }
                                                    adapter.setList(tempList)

                                                    // Hidden unless the parent item was saved as chosen;
                                                    // the first-level tap handler shows it later.
                                                    recyclerView.visibility = if (isAddView) View.VISIBLE else View.GONE
                                                    if (secondFloorChildren.id == intensityTitleId) {
                                                        headerDatabinding.llContentIntensity.addView(recyclerView, createRecyclerViewLayoutParams())
                                                    } else {
                                                        headerDatabinding.llContent.addView(recyclerView, createRecyclerViewLayoutParams())
                                                    }
                                                    secondView.secondRecyclerViewList.add(recyclerView)
                                                    // The same secondView is stored for each group of
                                                    // this child, so the entry ends up holding all of
                                                    // the child's groups.
                                                    secondViewHashMap!!.put("${bean.id}|${child.id}", secondView)
                                                    //三级筛选数据
                                                    secondFloorChildren.children.forEach { thirdFloorChildren ->
                                                        val thirdView = FilterfieldsThirdViewBean()
                                                        // Groups third-level views under the second-level
                                                        // item that reveals them, keyed "groupId|itemId" to
                                                        // match the tap handler's lookup.
                                                        thirdView.tileAndItemId = "${secondFloorChildren.id}|${thirdFloorChildren.id}"
                                                        thirdFloorChildren.children.forEach { fourFloorChildren ->
                                                            fourFloorChildren.children?.let {
                                                                // As at the second level, only groups with items
                                                                // produce views.
                                                                if (it.isNotEmpty()) {
                                                                    KLogUtils.e("Filter", "ThirdListTitle:name:${fourFloorChildren.name},titleId:${secondFloorChildren.id},fatherName：${thirdFloorChildren.name},Id:${thirdFloorChildren.id}")
                                                                    // Third-level views start visible only when their
                                                                    // second-level parent item is in the saved
                                                                    // selection.
                                                                    var isAddView = false
                                                                    mSaveCourseScreeningBean.titleAndItemIds.forEach { values ->
                                                                        if (values == "${secondFloorChildren.id}|${thirdFloorChildren.id}") {
                                                                            isAddView = true
                                                                        }
                                                                    }
                                                                    val thirdTitle = createTitleView(fourFloorChildren.name).apply {
                                                                        visibility = if (isAddView) View.VISIBLE else View.GONE
                                                                    }
                                                                    headerDatabinding.llContent.addView(thirdTitle, createTitleLayoutParams())
                                                                    thirdView.thirdTitleList.add(thirdTitle)
                                                                    val thirdRecyclerView = RecyclerView(context)
                                                                    thirdRecyclerView.isVerticalScrollBarEnabled = false
                                                                    thirdRecyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                                                                    val adapter = PopupCourseScreeningControllerAdapter()
                                                                    // Third-level tap uses the same multi rules as the
                                                                    // second level but shows or hides no further levels.
                                                                    adapter.setOnItemClickListener { clickAdapter, _, position ->
                                                                        when (fourFloorChildren.multi) {
                                                                            0 -> {
                                                                                if (adapter.data[position].whetherChoose) {
                                                                                    adapter.data[position].whetherChoose = false
                                                                                } else {
                                                                                    adapter.data.forEachIndexed { index, data ->
                                                                                        data.whetherChoose = index == position
                                                                                    }
                                                                                }
                                                                            }
                                                                            1 -> {
                                                                                adapter.data[position].whetherChoose = !adapter.data[position].whetherChoose
                                                                            }
                                                                        }

                                                                        clickAdapter.notifyDataSetChanged()
                                                                        clickTagDataCallbackProcessing()
                                                                    }
                                                                    val layoutManager: RecyclerView.LayoutManager
                                                                    // Same layout choice as the second level: render 0
                                                                    // gives a flow layout, any other value a four-column
                                                                    // grid.
                                                                    layoutManager = if (fourFloorChildren.render == 0) {
                                                                        initWaterfallLayoutManager()
                                                                    } else {
                                                                        //强度
                                                                        GridLayoutManager(context, 4)
                                                                    }
                                                                    thirdRecyclerView.layoutManager = layoutManager
                                                                    thirdRecyclerView.adapter = adapter
                                                                    val tempList = ArrayList<CourseScreeningControllerBean>()
                                                                    fourFloorChildren?.let {
                                                                        fourFloorChildren.children?.forEach { fiveFloorChildren ->
                                                                            KLogUtils.e("Filter", "ThirdListContent:${"name:${fiveFloorChildren.name},id:${fiveFloorChildren.id}"}")
                                                                            var isSelect = false
                                                                            mSaveCourseScreeningBean.titleAndItemIds.forEach { listSelect ->
                                                                                if (listSelect == "${fourFloorChildren.id}|${fiveFloorChildren.id}") {
                                                                                    isSelect = true
                                                                                }
                                                                            }
                                                                            // Same render rules as the second level; unmatched
                                                                            // render values add no items.
                                                                            when (fourFloorChildren.render) {
                                                                                0 -> tempList.add(CourseScreeningControllerBean(titleId = fourFloorChildren.id,
                                                                                        displayText = fiveFloorChildren.name, requestParameter = fiveFloorChildren.id, whetherChoose = isSelect))
                                                                                1 -> tempList.add(CourseScreeningControllerBean(fourFloorChildren.id,
                                                                                        fiveFloorChildren.name, fiveFloorChildren.id, 1, isSelect, icon = fiveFloorChildren.icon, selectedIcon = fiveFloorChildren.selectedIcon))
                                                                            }
                                                                        }

                                                                    }
                                                                    adapter.setList(tempList)

                                                                    // Visibility is what both callbacks check, so a
                                                                    // hidden third-level group is left out of the result
                                                                    // even if items in it are chosen.
                                                                    thirdRecyclerView.visibility = if (isAddView) View.VISIBLE else View.GONE
                                                                    headerDatabinding.llContent.addView(thirdRecyclerView, createRecyclerViewLayoutParams())
                                                                    thirdView.thirdRecyclerViewList.add(thirdRecyclerView)
                                                                }
                                                            }
                                                            // Stored for every second-level item, even one
                                                            // without deeper groups, leaving empty view lists
                                                            // there.
                                                            thirdViewHashMap?.put("${secondFloorChildren.id}|${thirdFloorChildren.id}", thirdView)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When the saved bean has a count, the done button shows it after the label, e.g. a count
        // of 3 gives the label followed by "(3)".
        mSaveCourseScreeningBean?.filterNum?.let {
            val fiterB = it
            headerDatabinding.done.text = "${StringUtils.getString(R.string.btn_common_done)}(${fiterB})"
        }
    }


    /**
     * 创建标题单元
     */
    private fun createTitleView(titleName: String): TextView {
        // Title text view, 16sp, in the shared dark text colour.
        return TextView(context).apply {
            text = titleName
            textSize = 16f
            setTextColor(ColorUtils.getColor(R.color.color_232834))
        }
    }

    /**
     * 创建标题布局参数
     */
    private fun createTitleLayoutParams(isTopTitleView: Boolean = false): LinearLayout.LayoutParams {
        // Left margin 16dp for all titles; top margin 20dp for the first title and 4dp for the
        // rest.
        return LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            if (isTopTitleView) {
                setMargins(AutoSizeUtils.dp2px(context, 16f),
                        AutoSizeUtils.dp2px(context, 20f),
                        0,
                        0)
            } else {
                setMargins(AutoSizeUtils.dp2px(context, 16f),
                        AutoSizeUtils.dp2px(context, 4f),
                        0,
                        0)
            }
        }
    }

    /**
     * 创建RecyclerView布局参数
     */
    private fun createRecyclerViewLayoutParams(): LinearLayout.LayoutParams {
        // Full-width list with a 16dp gap above it, separating it from its title.
        return LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0,
                    AutoSizeUtils.dp2px(context, 16f),
                    0,
                    0)
        }
    }


    /**
     * 初始化点击事件
     */
    private fun initViewListener() {

        // 外扩点击区域
        ClickUtils.expandClickArea(headerDatabinding.ivBack, AutoSizeUtils.dp2px(context, 12f))

        //返回关闭
        headerDatabinding.ivBack.setOnClickListener {
            // Closing with back sends no result callback.
            dismiss()
        }

        //重置
        headerDatabinding.reset.setOnClickListener {
            // Clears choices in place and keeps the popup open.
            reset()
        }

        //done按钮
        headerDatabinding.done.setOnClickListener {
            // The result is built and sent before dismissing, while the views still hold the
            // choices.
            coursesFilterDataCallbackProcessing()
            dismiss()
        }
        // The slider reports only when a drag ends, so the live callback fires once per drag
        // rather than on every move.
        headerDatabinding.range.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                clickTagDataCallbackProcessing()
            }

            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

        })
    }

    /**
     * 课程自定义回调
     */
    private fun coursesFilterDataCallbackProcessing() {
        // Start and end of the duration range, converted from slider progress to whole numbers.
        timeRange.clear()
        timeRange.add(with(NumberFormattingUtils) { headerDatabinding.range.leftSeekBar.progress.floatToInt() })
        timeRange.add(with(NumberFormattingUtils) { headerDatabinding.range.rightSeekBar.progress.floatToInt() })

        // All result lists are cleared so each done press rebuilds them from the current views.
        titleAndItemIds.clear()
        tagIds.clear()
        tagGroupId.clear()
        tagsNameList.clear()
        val tempSecond: ArrayList<Int> = ArrayList()
        val tempThird: ArrayList<Int> = ArrayList()
        val tempIntensity: ArrayList<Int> = ArrayList()
        // One entry per first-level filter with a choice. Group order follows HashMap iteration,
        // which is not defined, so callers cannot rely on group order.
        fatherViewSelectedHashMap?.forEach { fatherTitleId, fatherValue ->
            titleAndItemIds.add("$fatherTitleId|$fatherValue")
            tagIds.add(fatherValue)
            tagGroupId.add(arrayListOf(fatherValue))

            // 1级下添加二级数据
            secondViewHashMap?.get("${fatherTitleId}|$fatherValue")?.apply {
                // Second-level groups are collected only under a chosen first-level value, found
                // by its "filterId|value" key; visibility is not checked here.
                this.secondRecyclerViewList.forEach { secondView ->
                    val temp: ArrayList<Int> = ArrayList()
                    val adapter = secondView.adapter as PopupCourseScreeningControllerAdapter
                    adapter.data.filter { it.whetherChoose }
                            .forEach lit@{
                                tagIds.add(it.requestParameter)
                                titleAndItemIds.add("${it.titleId}|${it.requestParameter}")
                                // Intensity items go to tagIds and titleAndItemIds but into the
                                // separate intensity group, not this second-level group.
                                if (it.titleId == intensityTitleId) {
                                    tempIntensity.add(it.requestParameter)
                                    return@lit
                                }
                                tempSecond.add(it.requestParameter)
                                temp.add(it.requestParameter)
                            }
                    // The list is added even when empty, so tagGroupId can contain empty groups.
                    tagGroupId.add(temp)
                }
            }
        }

        // 2级下添加三级数据
        thirdViewHashMap?.forEach { t, u ->
            u.thirdRecyclerViewList.forEach { thirdView ->
                if (thirdView.visibility == View.VISIBLE) {
                    // Only visible third-level RecyclerViews count, and they are visible only when
                    // their whole parent chain is chosen.
                    val temp: ArrayList<Int> = ArrayList()
                    val adapter = thirdView.adapter as PopupCourseScreeningControllerAdapter
                    adapter.data.filter { it.whetherChoose }
                            .forEach lit@{
                                tagIds.add(it.requestParameter)
                                temp.add(it.requestParameter)
                                titleAndItemIds.add("${it.titleId}|${it.requestParameter}")
                                tempThird.add(it.requestParameter)
                            }
                    tagGroupId.add(temp)
                }
            }
        }

        // 获取Home筛选名称
        courseHomeBean?.filters?.toMutableList()?.forEach { first ->
            first.children?.forEach { second ->
                var isSecond = false
                // Names are taken from the home tree in tree order, matching each level against
                // the freshly rebuilt titleAndItemIds.
                titleAndItemIds.forEach { s ->
                    if (s == "${first.id}|${second.id}") {
                        tagsNameList.add(second.name)
                        isSecond = true
                    }
                }
                // Third-level names are looked up only below a matched second-level item.
                if (isSecond) {
                    second.children.forEach { third ->
                      third.children.forEach { four ->
                        var isThird = false
                        // A group's item name is added when "groupId|itemId" was collected from a
                        // chosen item.
                        titleAndItemIds.forEach { t ->
                            if (t == "${third.id}|${four.id}") {
                                tagsNameList.add(four.name)
                                isThird = true
                            }
                        }
                        // Names from the next level down are looked up only below a matched item.
                        if (isThird) {
                            four.children.forEach { five ->
                                five.children?.forEach { six ->
                                    titleAndItemIds.forEach { s ->
                                        if (s == "${five.id}|${six.id}") {
                                            // Deepest names come from third-level choices.
                                            tagsNameList.add(six.name)
                                        }
                                    }
                                }
                            }
                        }
                      }
                    }
                }
            }
        }

        // 强度
        if (!isAllCourse()) {
            // The standalone intensity list counts only for FeaturedCourse, where it is the
            // visible intensity section.
            intensityTypeAdapter.data.filter {
                it.whetherChoose
            }.forEach {
                tempIntensity.add(it.requestParameter)
                tagIds.add(it.requestParameter)
                tagsNameList.add(it.displayText)
            }
        }
        // Intensity ids from either source form one final group, added only when at least one is
        // chosen.
        if (tempIntensity.isNotEmpty()) {
            tagGroupId.add(tempIntensity)
        }

        // 时间进度条
        if (timeRange.size > 1 && (timeRange[0] != 0 || timeRange[1] != 90)) {
            // Added only when the range differs from the default 0 to 90. For example, left 10 and
            // right 45 produce "10-45 min".
            var tempTimeRangeName = ""
            timeRange.forEachIndexed { index, s ->
                when (index) {
                    0 -> tempTimeRangeName = "$s"
                    1 -> tempTimeRangeName += "-$s min"
                }
            }
            tagsNameList.add(tempTimeRangeName)
        }
        KLogUtils.e("BackTagGroupId", "first:${tagGroupId}")
        KLogUtils.e("BackTagGroupId", "second:${tempSecond}")
        KLogUtils.e("BackTagGroupId", "third:${tempThird}")
        // Final result for the owner. It carries the count set by setFilterNum and the current
        // workoutType id.
        onScreeningCallback?.invoke(CourseScreeningCallbackBean(mCourseTitleBean.optType, classType, timeRange, tagIds, false, tagGroupId, fiterNum, tagsNameList, titleAndItemIds, workoutTypeSelectIndex))
    }

    /**
     * 点击事件实时返回回调
     */
    private fun clickTagDataCallbackProcessing() {
        // Live version of the grouping used on every tap. It builds only the grouped ids and the
        // current slider range.
        selectedTagGroudId.clear()
        val tempSecond: ArrayList<Int> = ArrayList()
        val tempThird: ArrayList<Int> = ArrayList()
        val tempIntensity: ArrayList<Int> = ArrayList()
        val selectedTimeRange: ArrayList<Int> = ArrayList()
        // Slider values are read fresh each time, so the live callback sees the range even before
        // done is pressed.
        selectedTimeRange.add(with(NumberFormattingUtils) { headerDatabinding.range.leftSeekBar.progress.floatToInt() })
        selectedTimeRange.add(with(NumberFormattingUtils) { headerDatabinding.range.rightSeekBar.progress.floatToInt() })
        // Same grouping rules as the done handler: chosen first-level values, their second-level
        // groups, visible third-level groups, then intensity.
        fatherViewSelectedHashMap?.forEach { fatherTitleId, fatherValue ->

            selectedTagGroudId.add(arrayListOf(fatherValue))

            // 1级下添加二级数据
            secondViewHashMap?.get("${fatherTitleId}|$fatherValue")?.apply {
                this.secondRecyclerViewList.forEach { secondView ->
                    val temp = ArrayList<Int>()
                    val adapter = secondView.adapter as PopupCourseScreeningControllerAdapter
                    adapter.data.filter { it.whetherChoose }
                            .forEach lit@{
                                // Intensity items are kept out of the second-level group and
                                // collected for the final intensity group.
                                if (it.titleId == intensityTitleId) {
                                    tempIntensity.add(it.requestParameter)
                                    return@lit
                                }
                                tempSecond.add(it.requestParameter)
                                temp.add(it.requestParameter)
                            }
                    // Added even when empty, as in the done handler.
                    selectedTagGroudId.add(temp)
                }
            }
        }

        // 2级下添加三级数据
        thirdViewHashMap?.forEach { t, u ->
            u.thirdRecyclerViewList.forEach { thirdView ->
                if (thirdView.visibility == View.VISIBLE) {
                    // Only visible third-level groups are read, as in the done handler.
                    val temp: ArrayList<Int> = ArrayList()
                    val adapter = thirdView.adapter as PopupCourseScreeningControllerAdapter
                    adapter.data.filter { it.whetherChoose }
                            .forEach lit@{
                                temp.add(it.requestParameter)
                                tempThird.add(it.requestParameter)
                            }
                    selectedTagGroudId.add(temp)
                }
            }
        }

        // Standalone intensity choices count only for FeaturedCourse.
        if (!isAllCourse()) {
            intensityTypeAdapter.data.filter {
                it.whetherChoose
            }.forEach {
                tempIntensity.add(it.requestParameter)
            }
        }
        // The intensity group is added only when something in it is chosen.
        if (tempIntensity.isNotEmpty()) {
            selectedTagGroudId.add(tempIntensity)
        }
        // tagIds is not rebuilt here; the list passed is whatever the done handler last filled.
        onClickTagCallBack?.invoke(CourseScreeningCallbackBean(mCourseTitleBean.optType, classType,
                selectedTimeRange, tagIds, false, selectedTagGroudId))
    }

    /**
     * 设置自定义筛选的监听的监听点击回调
     */
    fun setScreeningListener(callback: (screeningBean: CourseScreeningCallbackBean) -> Unit): PopupCourseScreeningController {
        // Stores the done callback and returns this popup so setup calls can be chained.
        onScreeningCallback = callback
        return this
    }

    /**
     * 点击事件回调
     */
    fun setClickTagCallBackListener(callback: (screeningBean: CourseScreeningCallbackBean) -> Unit): PopupCourseScreeningController {
        // Stores the live tap callback and returns this popup for chaining.
        onClickTagCallBack = callback
        return this
    }


    /**
     * 重置操作
     */
    private fun reset() {
        // Clears standalone intensity choices and puts the slider back to its default 0 to 90.
        val adapter = headerDatabinding.intensityTypeRecyclerView.adapter as PopupCourseScreeningControllerAdapter
        resetAdapter(adapter)
        // Matches initTimeType, so after reset the done handler treats the range as default and
        // adds no duration name.
        headerDatabinding.range.setProgress(0f, 90f)

        // Hides every third-level title and list and clears their choices.
        thirdViewHashMap?.forEach { t, filterFieldsThirdViewBean ->
            filterFieldsThirdViewBean.thirdTitleList.forEach { view ->
                view.visibility = View.GONE
            }
            filterFieldsThirdViewBean.thirdRecyclerViewList.forEach { view ->
                view.visibility = View.GONE
                val adapter = view.adapter as PopupCourseScreeningControllerAdapter
                resetAdapter(adapter)
            }
        }
        // Hides every second-level title and list and clears their choices.
        secondViewHashMap?.forEach { t, filterFieldsSecondViewBean ->
            filterFieldsSecondViewBean.secondTitleList.forEach { view ->
                view.visibility = View.GONE
            }
            filterFieldsSecondViewBean.secondRecyclerViewList.forEach { view ->
                view.visibility = View.GONE
                val adapter = view.adapter as PopupCourseScreeningControllerAdapter
                resetAdapter(adapter)
            }
        }
        // Clears first-level choices; those lists stay visible.
        fatherViewList?.forEach {
            val adapter = it.adapter as PopupCourseScreeningControllerAdapter
            resetAdapter(adapter)
        }
        // Matches the cleared views so later callbacks report no workoutType and no first-level
        // choice.
        workoutTypeSelectIndex = -1
        fatherViewSelectedHashMap?.clear()
        // Drops the count from the done label.
        headerDatabinding.done.text = StringUtils.getString(R.string.btn_common_done)
    }

    /**
     * Marks every item unchosen and refreshes the whole list.
     */
    private fun resetAdapter(adapter: PopupCourseScreeningControllerAdapter) {
        adapter.data.forEachIndexed { index, data ->
            data.whetherChoose = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 筛选类型跟随 [FilterTypeEnum] 的更新而更新
     */
    fun updateFilterType(filterType: FilterTypeEnum, typePosition: Int, courseTitleBean: CourseTitleBean): PopupCourseScreeningController {
        // Debug log of the new type and position.
        LogUtils.v("在哪里  -->  " + filterType + "     " + typePosition)
        // Stores values read later: type by isAllCourse and hideIntensityView, position by
        // initSecondView, and the title bean by both callbacks. Call this before initSecondView
        // and before any tap.
        mFilterType = filterType
        mTypePosition = typePosition
        mCourseTitleBean = courseTitleBean
        // The header title comes from the filter type.
        headerDatabinding.tvPopTitle.text = mFilterType.filterTitle
        return this
    }

    /**
     * 初始化强度类型View RecyclerView
     */
    private fun initIntensityTypeRecyclerView() {
        // Standalone intensity items toggle independently, so several can be chosen, and each tap
        // sends the live callback.
        intensityTypeAdapter = PopupCourseScreeningControllerAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                intensityTypeAdapter.data[position].whetherChoose = !intensityTypeAdapter.data[position].whetherChoose
                adapter.notifyDataSetChanged()
                clickTagDataCallbackProcessing()
            }
        }
        headerDatabinding.intensityTypeRecyclerView.apply {
            // Flow layout that does not scroll itself, as for the filter lists.
            val layoutManager: FlexboxLayoutManager = initWaterfallLayoutManager()
            this.layoutManager = layoutManager
            adapter = intensityTypeAdapter
        }
        val tempList = ArrayList<CourseScreeningControllerBean>()
        // Filled from the shared home bean at view creation; if no bean was set yet, this list
        // stays empty.
        courseHomeBean?.intensity?.forEach {
            tempList.add(CourseScreeningControllerBean(displayText = it.name, requestParameter = it.id))
        }
        intensityTypeAdapter.setList(tempList)
    }

    /**
     * 流布局
     */
    private fun initWaterfallLayoutManager(): FlexboxLayoutManager {
        // 嵌套在外层滚动布局中，自身不纵向滚动
        val manager = object : FlexboxLayoutManager(context) {
            // The list sits inside an outer scrolling layout, so it lays out all rows and leaves
            // vertical scrolling to the parent.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        return manager.apply {
            // Items flow left to right in rows, wrap onto new rows and are centred vertically
            // within each row.
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.FLEX_START
        }
    }

    /**
     * 初始化时间条
     */
    private fun initTimeType() {
        // Default range 0 to 90, the same values the done handler compares against to decide
        // whether to add a duration name.
        headerDatabinding.range.setProgress(0f, 90f)
        // Slider indicator shows whole numbers only.
        headerDatabinding.range.setIndicatorTextDecimalFormat("0")
    }

    /**
     * 是否需要Primary Courses模块
     */
    private fun isNeedPrimaryCourses(filterClazz: String): Boolean {
        // primaryNSecondaryCourses is built only when isAllCourse is true; every other filter
        // clazz is always built.
        return if (filterClazz == "primaryNSecondaryCourses") isAllCourse() else true
    }

    /**
     * 是否是课程Tab
     */
    private fun isAllCourse(): Boolean {
        // True for every filter type except FeaturedCourse.
        return mFilterType != FilterTypeEnum.FeaturedCourse
    }

    /**
     * 隐藏强度View
     */
    private fun hideIntensityView() {
        // Only hides; nothing here makes the section visible again, so it keeps its layout
        // visibility for FeaturedCourse.
        if (mFilterType != FilterTypeEnum.FeaturedCourse) {
            headerDatabinding.intensity.visibility = View.GONE
            headerDatabinding.intensityTypeRecyclerView.visibility = View.GONE
        }
    }

    /**
     * 程序数据初始化完成后更新标签选中外观
     */
    fun setFilterItemData(saveCourseScreeningBean: CourseScreeningSaveBean) {
        // initSecondView reads this bean's titleAndItemIds to preselect items and show branches,
        // so call this first.
        mSaveCourseScreeningBean = saveCourseScreeningBean

        // 更新进度条
        if (!mSaveCourseScreeningBean.timeRange.isNullOrEmpty() && mSaveCourseScreeningBean.timeRange!!.size > 1) {
            // Applied only when at least two values are saved; the first is the start and the
            // second the end.
            headerDatabinding.range.setProgress(
                    mSaveCourseScreeningBean.timeRange!![0].toFloat(), mSaveCourseScreeningBean.timeRange!![1].toFloat())
        }

        // Marks standalone intensity items whose id appears in saved tagIds. It only sets flags to
        // true and leaves existing choices in place.
        intensityTypeAdapter.data.forEach { data ->
            saveCourseScreeningBean.tagIds.forEach { tagId ->
                if (data.requestParameter == tagId) {
                    data.whetherChoose = true
                }
            }
        }
        intensityTypeAdapter.notifyDataSetChanged()
    }


    /**
     * 设置筛选的条件数量
     */
    fun setFilterNum(fNum: Long) {
        // Stored for the done result and shown on the done button, e.g. 5 gives the label followed
        // by "(5)".
        fiterNum = fNum
        headerDatabinding.done.text = "${StringUtils.getString(R.string.btn_common_done)}($fNum)"
    }

    /**
     * Returns no animation, so the popup is shown without a show animation.
     */
    override fun onCreateShowAnimation(): Animation? {
        return null
    }
}
