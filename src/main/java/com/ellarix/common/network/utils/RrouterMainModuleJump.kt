/*
 * Opens the main screen through ARouter and chooses its starting page with int extras.
 * "mainPageGo" selects the top-level page (0 home, 1 course, 2 challenges, 3 social, per the
 * comments here), and "workoutPageGo" or "challengesTabId" selects a sub-page.
 */
package com.ellarix.common.network.utils

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 主模块页面（ARouter路由跳转）
 */
object RrouterMainModuleJump {

    /**
     * 跳转到主界面
     */
    fun jumpMainActivity() {
        // No "mainPageGo" is sent, so MainActivity decides which page to show.
        ARouter.getInstance()
            .build("/main/MainActivity")
            .navigation()
    }

    /**
     * 跳转到主页
     */
    fun jumpMainActivityToHome() {
        ARouter.getInstance()
            .build("/main/MainActivity")
            .withInt("mainPageGo", 0)
            .navigation()
    }

    /**
     * 跳转到课程
     */
    fun jumpMainActivityToCourse() {
        // Equivalent to jumpMainActivityToWorkout(0).
        ARouter.getInstance()
            .build("/main/MainActivity")
            .withInt("mainPageGo", 1)
            .withInt("workoutPageGo", 0)
            .navigation()
    }

    /**
     * The caller's type is passed unchanged as the sub-page index inside page 1.
     */
    fun jumpMainActivityToWorkout(type: Int) {
        ARouter.getInstance()
            .build("/main/MainActivity")
            .withInt("mainPageGo", 1)
            .withInt("workoutPageGo", type)
            .navigation()
    }

    /**
     * 跳转到社交
     */
    fun jumpMainActivityToSocial() {
        ARouter.getInstance()
            .build("/main/MainActivity")
            .withInt("mainPageGo", 3)
            .navigation()
    }

    /**
     * 跳转到挑战
     */
    fun jumpMainActivityToChallenges(tagId:Long) {
        // The challenges page uses index 2, and it also receives the tag id as a long.
        ARouter.getInstance()
            .build("/main/MainActivity")
            .withInt("mainPageGo", 2)
            .withLong("challengesTabId", tagId)
            .navigation()
    }
}
