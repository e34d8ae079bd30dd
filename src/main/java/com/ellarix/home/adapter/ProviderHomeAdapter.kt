/*
 * Feeds the home screen list from items of any type, turning each item's class into a HomeItemType
 * code. BaseProviderMultiAdapter then hands the item to the provider registered for that code.
 * Five providers are added in init, and all except the invite-friends one receive the hosting
 * fragment. getItemType is the only place where data classes are tied to view types, so a new card
 * class needs a branch there and a provider whose type matches that code.
 */
package com.ellarix.home.adapter

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ellarix.common.network.bean.plan.PlanEmptyBean
import com.ellarix.home.adapter.tabadapter.ActionableTasksCardProvider
import com.ellarix.home.adapter.tabadapter.HealthDataCardProvider
import com.ellarix.home.adapter.tabadapter.InviteFriendsCardProvider
import com.ellarix.home.adapter.tabadapter.MarketingProvider
import com.ellarix.home.adapter.tabadapter.WorkoutClassesCardProvider
import com.ellarix.home.bean.ActionableTasksCardBean
import com.ellarix.home.bean.ChallengeStatusCardBean
import com.ellarix.home.bean.DailyTaskCardBean
import com.ellarix.home.bean.HealthDataCardBean
import com.ellarix.home.bean.HomeBannerBean
import com.ellarix.home.bean.InviteFriendsCardBean
import com.ellarix.home.bean.LatestCardBean
import com.ellarix.home.bean.SocialCardBean
import com.ellarix.home.bean.SubjectCardBean
import com.ellarix.home.bean.TipsCardBean
import com.ellarix.home.bean.TopCardBean
import com.ellarix.home.bean.UpcomingCardBean
import com.ellarix.home.bean.WorkoutClassesCardBean
import com.ellarix.home.bean.dailyplan.DailyPlanBean

class ProviderHomeAdapter(fragment: Fragment) : BaseProviderMultiAdapter<Any>() {
    /**
     * Providers are registered at construction so they exist before the first item is laid out;
     * the code each one answers to is defined inside the provider.
     */
    init {
        addItemProvider(MarketingProvider(fragment))
        addItemProvider(InviteFriendsCardProvider())
        addItemProvider(WorkoutClassesCardProvider(fragment))
        addItemProvider(ActionableTasksCardProvider(fragment))
        addItemProvider(HealthDataCardProvider(fragment))
    }

    /**
     * Branches are checked in order and the first match wins; for example, a HealthDataCardBean
     * gives 0x10. An object matching no branch gives -1.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        // Indexing data directly throws if position is outside the list.
        return when (data[position]) {
            is TopCardBean -> HomeItemType.HOME_TOP_TYPE_INT
            is List<*> -> HomeItemType.HOME_CHALLENGES_TYPE_INT
            is TipsCardBean -> HomeItemType.HOME_TIPS_TYPE_INT
            is LatestCardBean -> HomeItemType.HOME_COURSES_TYPE_INT
            is SocialCardBean -> HomeItemType.HOME_SOCIAL_TYPE_INT
            is UpcomingCardBean -> HomeItemType.HOME_UPCOMING_TYPE_INT
            is SubjectCardBean -> HomeItemType.HOME_SUBJECT_TYPE_INT
            is DailyTaskCardBean -> HomeItemType.HOME_DAILY_TASKS_TYPE_INT
            is HomeBannerBean -> HomeItemType.HOME_MARKETING_TYPE_INT
            is PlanEmptyBean -> HomeItemType.HOME_PLAN_EMPTY_TYPE_INT
            is DailyPlanBean -> HomeItemType.HOME_PLAN_TYPE_INT
            is ChallengeStatusCardBean -> HomeItemType.CHALLENGE_STATUS_TYPE_INT
            is InviteFriendsCardBean -> HomeItemType.HOME_INVITE_FRIENDS_TYPE_INT
            is WorkoutClassesCardBean -> HomeItemType.HOME_WORKOUT_CLASSES_TYPE_INT
            is ActionableTasksCardBean -> HomeItemType.HOME_ACTIONABLE_TASKS_TYPE_INT
            is HealthDataCardBean -> HomeItemType.HOME_HEALTH_DATA_TYPE_INT
            else -> -1
        }
    }
}
