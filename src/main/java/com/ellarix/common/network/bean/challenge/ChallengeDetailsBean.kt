/*
 * Holds the details of one challenge, including its routes, weights, rankings, reward rules and
 * optional game settings, and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields one after another, and the nested Creator reads them back in exactly the same
 * order. Any change to one side must be copied to the other, or every later field is read from the
 * wrong bytes. Each nullable non-String value goes in behind an int flag (0 means null, 1 means
 * present), and each list goes in as its size followed by its elements.
 */
package com.ellarix.common.network.bean.challenge

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails

/**
 * The equals, hashCode and toString overrides below take the place of the ones a data class would
 * generate. Several fields are var and take part in hashCode, so changing one while the object is
 * a key in a HashMap or HashSet makes it unfindable there. selectedRoute has a default but is
 * followed by required parameters, so the default only helps calls that use named arguments.
 */
data class ChallengeDetailsBean(
    val bestResult: Double,
    var courseRule: CourseRule?,
    val distance: Double,
    val endDate: Long,
    var id: Long,
    val idStr: String?,
    val introduction: String?,
    val isExpire: Boolean,
    val isJoin: Boolean,
    val membershipPeriod: Int,
    val name: String,
    val partNum: Int,
    val ranking: Ranking,
    val route: List<Route>,
    var selectedIndex: Int?,
    val startDate: Long,
    val status: Int,
    val stint: Int,
    var mode: Int,
    val thumb: ImageDetails,
    val workoutNum: Int,
    var weights: List<Weights>,
    var selectedRoute: Int = 0,
    val instRewardDescr: String?,
    val actRewardDescr: String?,
    val goalType: Int?,
    val goalValue: Double?,
    val players: Int?,
    val bgMusic: String?,
    val topicId: Long?,
    val instRewardRules: List<ChallengeActivityGameReward>?,
    val equipTagld: Long?,
    var workout: List<Workout>?

) : Parcelable {
    /**
     * Prints the game-related fields first, under Chinese labels, and then the remaining fields.
     * membershipPeriod, weights and workout are not printed.
     */
    override fun toString(): String {
        return "ChallengeDetailsBean(\n" +
                "游戏数据 : \n" +
                "即时奖励描述 = $instRewardDescr " +
                "  ----  " +
                "活动奖励描述 = $actRewardDescr " +
                "   ----  " +
                "背景音乐 = $bgMusic " +
                "\n" +
                "目标类型 = $goalType " +
                " 目标值 = $goalValue " +
                "  " +
                "每局游戏人数 = $players" +
                "\n" +
                "话题ID = $topicId " +
                "   " +
                "设备类型 = $equipTagld " +
                "\n" +
                "即时奖励 = $instRewardRules" +
                "\n" +
                "bestResult=$bestResult, courseRule=$courseRule, distance=$distance, endDate=$endDate, id=$id, idStr=$idStr, introduction=$introduction, isExpire=$isExpire, isJoin=$isJoin, name='$name', partNum=$partNum, ranking=$ranking, route=$route, selectedIndex=$selectedIndex, startDate=$startDate, status=$status, stint=$stint, mode=$mode, thumb=$thumb, workoutNum=$workoutNum, selectedRoute=$selectedRoute)"
    }

    /**
     * Zero tells Parcel the object holds no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The order of writes here is the wire format that Creator.createFromParcel expects. For
     * example, a null courseRule writes only the int 0, so the next value read back is distance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(bestResult)
        // Presence flag: the reader checks this int before it decides whether to read a
        // CourseRule.
        if (courseRule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            courseRule!!.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(distance)
        parcel.writeLong(endDate)
        parcel.writeLong(id)
        // Parcel.writeString stores null itself, so nullable Strings need no presence flag, unlike
        // the nullable numbers and objects.
        parcel.writeString(idStr)
        parcel.writeString(introduction)
        parcel.writeInt(if (isExpire) 1 else 0)
        parcel.writeInt(if (isJoin) 1 else 0)
        parcel.writeInt(membershipPeriod)
        parcel.writeString(name)
        parcel.writeInt(partNum)
        // ranking and thumb are non-null and are written without a flag, so the reader always
        // builds them.
        ranking.writeToParcel(parcel, flags)
        // Writes the size first so the reader knows how many Route objects follow. An empty list
        // writes just 0.
        parcel.writeInt(route.size)
        for (routeLoop in route) {
            routeLoop.writeToParcel(parcel, flags)
        }
        // The flag and the value are written separately because a nullable Int has no null marker
        // inside the Parcel.
        if (selectedIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedIndex!!)
        }
        parcel.writeLong(startDate)
        parcel.writeInt(status)
        parcel.writeInt(stint)
        parcel.writeInt(mode)
        thumb.writeToParcel(parcel, flags)
        parcel.writeInt(workoutNum)
        parcel.writeInt(weights.size)
        for (weightsLoop in weights) {
            weightsLoop.writeToParcel(parcel, flags)
        }
        // selectedRoute is written between the weights list and the reward strings, and Creator
        // reads it back at that same point.
        parcel.writeInt(selectedRoute)
        parcel.writeString(instRewardDescr)
        parcel.writeString(actRewardDescr)
        if (goalType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goalType!!)
        }
        if (goalValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(goalValue!!)
        }
        if (players == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(players!!)
        }
        parcel.writeString(bgMusic)
        if (topicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(topicId!!)
        }
        // The flag keeps a null list apart from an empty one: null writes 0, while an empty list
        // writes 1 and then a size of 0.
        if (instRewardRules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instRewardRules.size)
            for (instRewardRulesLoop in instRewardRules) {
                instRewardRulesLoop.writeToParcel(parcel, flags)
            }
        }
        if (equipTagld == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(equipTagld!!)
        }
        // workout is a var, so it is read again with !! each time it is used rather than
        // smart-cast.
        if (workout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workout!!.size)
            for (workoutLoop in workout!!) {
                workoutLoop.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Compares every constructor field, in declaration order, and returns false on the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChallengeDetailsBean) return false

        // Double.compareTo counts NaN as equal to NaN and 0.0 as different from -0.0. That matches
        // Double.hashCode, so equal objects still hash alike.
        if (bestResult.compareTo(other.bestResult) != 0) return false
        if (courseRule != other.courseRule) return false
        if (distance.compareTo(other.distance) != 0) return false
        if (endDate != other.endDate) return false
        if (id != other.id) return false
        if (idStr != other.idStr) return false
        if (introduction != other.introduction) return false
        if (isExpire != other.isExpire) return false
        if (isJoin != other.isJoin) return false
        if (membershipPeriod != other.membershipPeriod) return false
        if (name != other.name) return false
        if (partNum != other.partNum) return false
        if (ranking != other.ranking) return false
        if (route != other.route) return false
        if (selectedIndex != other.selectedIndex) return false
        if (startDate != other.startDate) return false
        if (status != other.status) return false
        if (stint != other.stint) return false
        if (mode != other.mode) return false
        if (thumb != other.thumb) return false
        if (workoutNum != other.workoutNum) return false
        if (weights != other.weights) return false
        if (selectedRoute != other.selectedRoute) return false
        if (instRewardDescr != other.instRewardDescr) return false
        if (actRewardDescr != other.actRewardDescr) return false
        if (goalType != other.goalType) return false
        // goalValue is a boxed Double?, so != calls Double.equals, which treats NaN and signed
        // zero the same way compareTo does above.
        if (goalValue != other.goalValue) return false
        if (players != other.players) return false
        if (bgMusic != other.bgMusic) return false
        if (topicId != other.topicId) return false
        if (instRewardRules != other.instRewardRules) return false
        if (equipTagld != other.equipTagld) return false
        if (workout != other.workout) return false

        return true
    }

    /**
     * Folds each field into the running result with the usual multiply-by-31 step, and a null
     * field adds 0. For example, with bestResult = 0.0 (hash 0) and courseRule = null, the result
     * after two steps is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = bestResult.hashCode()
        result = 31 * result + (courseRule?.hashCode() ?: 0)
        result = 31 * result + distance.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (idStr?.hashCode() ?: 0)
        result = 31 * result + (introduction?.hashCode() ?: 0)
        result = 31 * result + isExpire.hashCode()
        result = 31 * result + isJoin.hashCode()
        result = 31 * result + membershipPeriod.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + partNum.hashCode()
        result = 31 * result + ranking.hashCode()
        result = 31 * result + route.hashCode()
        result = 31 * result + (selectedIndex?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + stint.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + thumb.hashCode()
        result = 31 * result + workoutNum.hashCode()
        result = 31 * result + weights.hashCode()
        result = 31 * result + selectedRoute.hashCode()
        result = 31 * result + (instRewardDescr?.hashCode() ?: 0)
        result = 31 * result + (actRewardDescr?.hashCode() ?: 0)
        // Uses the boxed Int's value directly, which equals Int.hashCode. A goalType of 5 adds 5,
        // and null adds 0.
        result = 31 * result + (goalType ?: 0)
        result = 31 * result + (goalValue?.hashCode() ?: 0)
        result = 31 * result + (players ?: 0)
        result = 31 * result + (bgMusic?.hashCode() ?: 0)
        result = 31 * result + (topicId?.hashCode() ?: 0)
        result = 31 * result + (instRewardRules?.hashCode() ?: 0)
        result = 31 * result + (equipTagld?.hashCode() ?: 0)
        result = 31 * result + (workout?.hashCode() ?: 0)
        return result
    }

    /**
     * Android looks for this creator through the static CREATOR field declared in the companion
     * object.
     */
    class Creator : Parcelable.Creator<ChallengeDetailsBean> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ChallengeDetailsBean {
            // Arguments are evaluated left to right, so their order is the read order. The name
            // string is asserted non-null, so a Parcel holding null at that spot throws
            // NullPointerException.
            return ChallengeDetailsBean(
                parcel.readDouble(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CourseRule.CREATOR.createFromParcel(parcel)
                },
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                Ranking.CREATOR.createFromParcel(parcel),
                ArrayList<Route>().apply {
                    // Reads the size prefix written by writeToParcel, then builds exactly that
                    // many Route objects. A size of 0 gives an empty ArrayList.
                    val size = parcel.readInt()
                    for (index in 0 until size) {
                        add(Route.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Only reached when the flag was non-zero, so the int read here is the stored
                    // selectedIndex and not the next field.
                    parcel.readInt()
                },
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcelableCreator<ImageDetails>().createFromParcel(parcel),
                parcel.readInt(),
                ArrayList<Weights>().apply {
                    val size = parcel.readInt()
                    for (index in 0 until size) {
                        add(Weights.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This runs only after a flag of 1. It reads the size and then that many
                    // rewards, which reproduces both null and empty lists faithfully.
                    ArrayList<ChallengeActivityGameReward>().apply {
                        val size = parcel.readInt()
                        for (index in 0 until size) {
                            add(ChallengeActivityGameReward.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<Workout>().apply {
                        val size = parcel.readInt()
                        for (index in 0 until size) {
                            add(Workout.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills in when it reads arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<ChallengeDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeDetailsBean> = Creator()
    }
}
