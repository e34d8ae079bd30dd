/*
 * Builds each feature repository by getting its network singleton and passing it to that
 * repository's getInstance, so callers never wire these dependencies themselves.
 */
package com.ellarix.common.network

import com.ellarix.common.network.db.LinDatabase

/**
 *  注入
 */
object InjectorUtil {

    /**
     *登录
     */
    fun geLoginRepository(): LoginRepository {
        return LoginRepository.getInstance(LoginNetWork.getInstance())
    }

    /**
     * 首页
     */
    fun getHomeRepository(): HomeRepository {
        // Home is the only repository here that also gets local storage: the homeLocaData() result
        // from the LinDatabase instance, alongside its network layer.
        return HomeRepository.getInstance(
            HomeNetWork.getInstance(),
            LinDatabase.getInstanse().homeLocaData()
        )
    }

    /**
     * 户外运动
     */
    fun getOutdoorRepository(): OutdoorRepository {
        return OutdoorRepository.getInstance(OutdoorNetWork.getInstance())
    }

    /**
     * 室内运动
     */
    fun getIndoorRepository(): IndoorRepository {
        // IndoorRepository.getInstance keeps its first instance, so the IndoorNetWork passed here
        // matters only on the first call.
        return IndoorRepository.getInstance(IndoorNetWork.getInstance())
    }

    /**
     * 运动记录
     */
    fun getExerciseRecordRepository(): ExerciseRecordRepository {
        return ExerciseRecordRepository.getInstance(ExerciseRecordNetWork.getInstance())
    }

    /**
     * 运动器械
     */
    fun getDeviceNetWork(): DeviceRepository {
        return DeviceRepository.getInstance(DeviceNetWork.getInstance())
    }

    /**
     * 训练挑战
     */
    fun geChallengeRepository(): ChallengeRepository {
        return ChallengeRepository.getInstance(ChallengeNetWork.getInstance())
    }

    /**
     * 支付接口
     */
    fun getPayNetWork(): PayRepository {
        return PayRepository.getInstance(PayNetWork.getInstance())
    }

    /**
     * 其他平台
     */
    fun getOtherPlatformsNetWork(): OtherPlatformsRepository {
        return OtherPlatformsRepository.getInstance(OtherPlatformsNetWork.getInstance())
    }
}
