/*
 * Mutable holder for the source-page, user, team, course-tag, plan and tracking fields described
 * below. Every field has a default, so callers set only the ones that apply.
 */
package com.ellarix.common.bean

import com.ellarix.common.network.bean.home.CourseChannelBean

/**
 * Not all defaults are zero: type starts at 3 and category and timeRange at 1. An untouched
 * instance therefore marks a jump to a plan or album from a recommendation banner.
 */
class MessageExtBean {
    //来源，0是网页,1是首页底部tab页,2是我的页面,3是详情页,4是专辑页,5是广告页
    var scene: Int = 0

    //用户类型：0免费，1付费，2公会会员
    var userType: Int = 0

    //	团队ID，无团队传空字符窜
    var teamId: String = ""

    //	课程标签列表，无课程标签传空数组
    var equipTagIds: ArrayList<CourseChannelBean> = arrayListOf()

    //	课程分组标签ID，无课程分组传""
    var tagGroupId: String = ""

    //课程分类，正课传''，猜你喜欢传'guess'， 其他专辑传‘classType' 如: ”wildTrailRun“/”treadmill“/”zumbaStepDance“/”sports“/”yogaPilates“/”fatReductionStrength“/”fitnessBeauty“
    var classType: String = ""

    //	tab名称，网页传'',底部tab: “Course”/“Current Affairs”/“Mine” ， 猜你喜欢传“猜你喜欢”“guess”，其他专辑传专辑名称
    var name: String = ""

    //	健身计划专辑用：计划类型，0付费健身计划，1免费健身计划，2公会福利计划
    var planType: String = ""

    //	健身计划专辑用：计划过期日期秒数
    var planEndDate: Long = 0

    // 0=非新人付费计划，1=付费新人入门计划，2=付费新人加强计划
    var newFlag: Int = 0

    //埋点数据用,1是跳转课程，2是跳转报道，3是跳转健身计划/专辑/运动小组,4是跳转直播,5是跳转商城
    var type: Int = 3

    //埋点数据用,1是推荐banner,2是专辑banner
    var category: Int = 1

    //埋点数据用,1是正课banner,2是我的页面banner,3是报道banner
    var timeRange: Int = 1

    //埋点数据用, 当前被点击的子频道id
    var tagId: String = ""

    //埋点数据用, 当前被点击的子频道所在的父频道id
    var categoryId: String = ""
}
