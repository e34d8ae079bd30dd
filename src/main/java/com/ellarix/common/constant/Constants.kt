/*
 * Groups string constants into nested objects. Each key equals its constant's name, and because
 * each is a const val it can be used directly as a when branch or an annotation argument.
 */
package com.ellarix.common.constant

/**
 * 常量
 */
object Constants {

    /**
     * H5 页面分享时传回的页面标识，用来选择要生成分享图的 H5 地址
     */
    object H5Static {
        /**
         * Matching is an exact, case-sensitive string comparison, so a key must be spelled exactly
         * as the page sends it.
         */
        const val bodyPlateShape = "bodyPlateShape"
        const val currentPlanDone = "currentPlanDone"
        const val cyclingChallengeLevel = "cyclingChallengeLevel"
        const val cyclingChallengeRoute = "cyclingChallengeRoute"
        const val enduranceRankingCommon = "enduranceRankingCommon"
        const val enduranceRankingElite = "enduranceRankingElite"
        const val goalChallengeDetails = "goalChallengeDetails"
        const val goalChallengeEnded = "goalChallengeEnded"
        const val goalRanking = "goalRanking"
        const val historyPlan = "historyPlan"
        const val planRecordForLast7Days = "planRecordForLast7Days"
        const val powerRankingCommon = "powerRankingCommon"
        const val powerRankingElite = "powerRankingElite"
        const val promotionPoster = "promotionPoster"
        const val selfAdvancedPlan = "selfAdvancedPlan"
        const val soulmateDetails = "soulmateDetails"
        const val traineePlan = "traineePlan"
        const val trainingRecordSharing = "trainingRecordSharing"
        const val weightLosingPlan = "weightLosingPlan"
    }
}
