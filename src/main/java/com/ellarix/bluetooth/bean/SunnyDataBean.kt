/*
 * Holds one snapshot of 22 integer exercise readings and carries it across Android Parcel
 * boundaries. writeToParcel writes every field as an Int in declaration order. The nested Creator
 * rebuilds an instance by reading the same 22 Ints back and passing them by position to the
 * constructor, so the two orders must stay identical. equals, hashCode and toString are written
 * out by hand over the same field list, so an added or reordered field has to be changed in all
 * five places.
 */
package com.ellarix.bluetooth.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable Int that defaults to 0, so an instance can be built with no
 * arguments and filled in field by field. Because the fields are var, changing one after the
 * object is stored in a hash-based set or map changes its hashCode and can make it unfindable
 * there.
 */
data class SunnyDataBean(
    /**
    速度
     */
    var speed: Int = 0,

    /**
    踏频
     */
    var cadence: Int = 0,

    /**
    步频率
     */
    var stepsFrequency: Int = 0,

    /**
    功率
     */
    var power: Int = 0,

    /**
    卡路里
     */
    var calories: Int = 0,

    /**
    心率
     */
    var heartRate: Int = 0,

    /**
    运动时间
     */
    var elapsedTime: Int = 0,

    /**
    剩余时间
     */
    var remainingTime: Int = 0,

    /**
    次数
     */
    var count: Int = 0,

    /**
    步数
     */
    var steps: Int = 0,

    /**
    距离
    */
    var distance: Int = 0,

    /**
    总距离
     */
    var totalDistance: Int = 0,

    /**
    阻力档位
     */
    var resistanceLevel: Int = 0,

    /**
    坡度范围
     */
    var inclination: Int = 0,

    /**
    总次数
     */
    var totalCount: Int = 0,

    /**
    总步数
     */
    var totalSteps: Int = 0,

    /**
    模式切换
     */
    var modeSwitch: Int = 0,
    /**
    速度档位
     */
    var speedLevel: Int = 0,
    /**
    运动方向
     */
    var movementDirection: Int = 0,

    /**
    高度
     */
    var height: Int = 0,
    /**
    总高度
     */
    var totalHeight: Int = 0,

    /**
    楼层数
     */
    var floors: Int = 0
) : Parcelable {
    override fun toString(): String {
        // Prints each field on its own line with its English name, the label from its property
        // comment in parentheses, and its value. The closing parenthesis comes after the last
        // field's trailing comma and line break.
        return "SunnyDataBean(\n" +
                "speed (速度) =$speed, \n" +
                "cadence (踏频) =$cadence, \n" +
                "stepsFrequency (步频率) =$stepsFrequency, \n"+
                "power (功率) =$power, \n" +
                "calories (卡路里) =$calories, \n" +
                "heartRate (心率) =$heartRate, \n" +
                "elapsedTime (运动时间) =$elapsedTime,\n" +
                "remainingTime (剩余时间) =$remainingTime, \n" +
                "count (次数) =$count, \n" +
                "steps (步数) =$steps, \n" +
                "distance (距离) =$distance, \n" +
                "totalDistance (总距离) =$totalDistance, \n" +
                "resistanceLevel (阻力档位) =$resistanceLevel, \n" +
                "inclination (坡度范围) =$inclination, \n" +
                "totalCount (总次数) =$totalCount, \n" +
                "totalSteps (总步数) =$totalSteps, \n" +
                "modeSwitch (模式切换) =$modeSwitch, \n" +
                "speedLevel (速度档位) =$speedLevel, \n" +
                "movementDirection (运动方向) =$movementDirection,\n" +
                "height (高度) =$height, \n" +
                "totalHeight (总高度) =$totalHeight, \n" +
                "floors (楼层数) =$floors, \n" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        // When both references are the same object, this returns true without making the 22 field
        // comparisons.
        if (this === other) return true
        // Returns false for null or for any other type. Passing this check also smart-casts other,
        // which gives typed access to its fields below.
        if (other !is SunnyDataBean) return false

        // Fields are compared one at a time and the first mismatch returns false, so equality
        // holds only when all 22 values match.
        if (speed != other.speed) return false
        if (cadence != other.cadence) return false
        if (stepsFrequency != other.stepsFrequency) return false
        if (power != other.power) return false
        if (calories != other.calories) return false
        if (heartRate != other.heartRate) return false
        if (elapsedTime != other.elapsedTime) return false
        if (remainingTime != other.remainingTime) return false
        if (count != other.count) return false
        if (steps != other.steps) return false
        if (distance != other.distance) return false
        if (totalDistance != other.totalDistance) return false
        if (resistanceLevel != other.resistanceLevel) return false
        if (inclination != other.inclination) return false
        if (totalCount != other.totalCount) return false
        if (totalSteps != other.totalSteps) return false
        if (modeSwitch != other.modeSwitch) return false
        if (speedLevel != other.speedLevel) return false
        if (movementDirection != other.movementDirection) return false
        if (height != other.height) return false
        if (totalHeight != other.totalHeight) return false
        if (floors != other.floors) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a multiplier of 31, and Int overflow wraps
        // silently. For example, speed 2 and cadence 3 give 31*2+3 = 65 after the next line,
        // before stepsFrequency is added in.
        var result = speed
        result = 31 * result + cadence
        result = 31 * result + stepsFrequency
        result = 31 * result + power
        result = 31 * result + calories
        result = 31 * result + heartRate
        result = 31 * result + elapsedTime
        result = 31 * result + remainingTime
        result = 31 * result + count
        result = 31 * result + steps
        result = 31 * result + distance
        result = 31 * result + totalDistance
        result = 31 * result + resistanceLevel
        result = 31 * result + inclination
        result = 31 * result + totalCount
        result = 31 * result + totalSteps
        result = 31 * result + modeSwitch
        result = 31 * result + speedLevel
        result = 31 * result + movementDirection
        result = 31 * result + height
        result = 31 * result + totalHeight
        result = 31 * result + floors
        return result
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds only plain Ints and no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is the parcel layout. createFromParcel reads by position only, so
        // swapping two lines here without swapping the matching constructor parameters would put
        // values into the wrong fields without any error.
        dest.writeInt(speed)
        dest.writeInt(cadence)
        dest.writeInt(stepsFrequency)
        dest.writeInt(power)
        dest.writeInt(calories)
        dest.writeInt(heartRate)
        dest.writeInt(elapsedTime)
        dest.writeInt(remainingTime)
        dest.writeInt(count)
        dest.writeInt(steps)
        dest.writeInt(distance)
        dest.writeInt(totalDistance)
        dest.writeInt(resistanceLevel)
        dest.writeInt(inclination)
        dest.writeInt(totalCount)
        dest.writeInt(totalSteps)
        dest.writeInt(modeSwitch)
        dest.writeInt(speedLevel)
        dest.writeInt(movementDirection)
        dest.writeInt(height)
        dest.writeInt(totalHeight)
        dest.writeInt(floors)
    }

    class Creator : Parcelable.Creator<SunnyDataBean> {
        override fun createFromParcel(parcel: Parcel): SunnyDataBean {
            // Kotlin evaluates the 22 reads left to right, which fills the constructor parameters
            // in declaration order and mirrors writeToParcel exactly.
            return SunnyDataBean(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SunnyDataBean?> {
            // The returned array holds only nulls until the caller fills it.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SunnyDataBean> = Creator()
    }
}
