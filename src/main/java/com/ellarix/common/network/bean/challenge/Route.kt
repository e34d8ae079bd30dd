/*
 * Models a route made of coordinate strings plus display and summary values, and turns those
 * strings into map points and cumulative distances. getCoordinatesList parses dirRoute into LatLng
 * values. getAListOfDistancesBasedOnCoordinates builds on that to fill distancesList once and
 * reuse it. distancesList is also parceled, so a computed list travels with the route and is not
 * rebuilt on the receiving side. writeToParcel and CREATOR share one field order, with int flags
 * in front of the nullable kid and distancesList.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

data class Route(
    val dirRoute: List<String>?,
    var kid: Long?,
    var kname: String?,
    val index: Int,
    val thumb: String,
    var available: Boolean,
    var distance: Int,
    var estimatedCalories: Double,
    var time: Int,
    var distancesList: ArrayList<Double>?
) : Parcelable {
    override fun toString(): String {
        return "Route(dirRoute=$dirRoute, kid=$kid," +
                " kname=$kname, index=$index, thumb='$thumb'," +
                " available=$available, distance=$distance, " +
                "estimatedCalories=$estimatedCalories, time=$time, " +
                "distancesList=$distancesList" + ")"
    }

    /**
     * 将 dirRoute 中 "经度,纬度" 形式的字符串解析为坐标列表
     */
    fun getCoordinatesList(): List<LatLng> {
        val list: MutableList<LatLng> = arrayListOf()
        if (!dirRoute.isNullOrEmpty()) {
            // A single try wraps the whole loop, so an entry such as "abc,39.9" stops parsing
            // there, and only the points added before it are returned.
            try {
                dirRoute.forEach {
                    val split = it.split(",")
                    // Entries with fewer than two comma parts, or with an empty part, are skipped.
                    // Parts after the second are ignored.
                    if (split.isNotEmpty() && split.size >= 2) {
                        if (split[0].isNotEmpty() && split[1].isNotEmpty()) {
                            // The first part is the longitude and the second the latitude, so
                            // "116.4,39.9" becomes LatLng(39.9, 116.4).
                            list.add(LatLng(split[1].toDouble(), split[0].toDouble()))
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return list
    }

    /**
     * 获取到每个点对应路径距离的列表
     */
    fun getAListOfDistancesBasedOnCoordinates(): List<Double> {
        // The list is computed only while distancesList is null. A list already supplied by the
        // constructor or a parcel is returned as it is.
        if (distancesList == null) {
            distancesList = arrayListOf()
            val coordinatesList = getCoordinatesList()
            // Entry i is the spherical length in meters from point 0 to point i, so legs of 100 m
            // and 50 m give [0.0, 100.0, 150.0]. Each step measures the whole prefix again.
            coordinatesList.forEachIndexed { index, latLng ->
                val computeLength = SphericalUtil.computeLength(
                    coordinatesList.subList(
                        0, index + 1
                    )
                )
                distancesList!!.add(computeLength)
            }
        }
        return distancesList!!
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(dirRoute)
        // A 0 or 1 flag comes before kid so the reader knows whether a long follows.
        if (kid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(kid!!)
        }
        dest.writeString(kname)
        dest.writeInt(index);
        dest.writeString(thumb);
        dest.writeInt(if (available) 1 else 0)
        dest.writeInt(distance)
        dest.writeDouble(estimatedCalories)
        dest.writeInt(time)
        // Flag, then size, then each value. createFromParcel mirrors this at the hasDistances read.
        if (distancesList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distancesList!!.size)
            for (double in distancesList!!) {
                dest.writeDouble(double);
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Route> {
            override fun createFromParcel(parcel: Parcel): Route {
                // Returns null when writeStringList was given a null list.
                val dirRoute = parcel.createStringArrayList()
                var kid: Long?
                val kidFlag = parcel.readInt()
                kid = if (kidFlag == 0) {
                    null
                } else {
                    parcel.readLong()
                }

                val kname = parcel.readString()
                val index = parcel.readInt()
                val thumb = parcel.readString()
                val available = parcel.readInt() != 0
                val distance = parcel.readInt()
                val estimatedCalories = parcel.readDouble()
                val time = parcel.readInt()
                val hasDistances = parcel.readInt() != 0
                var list: ArrayList<Double>? = null
                if (hasDistances) {
                    list = arrayListOf()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        val double = parcel.readDouble()
                        list.add(double)
                    }
                }

                return Route(dirRoute, kid, kname,
                    index, thumb!!, available, distance, estimatedCalories, time, list)
            }

            override fun newArray(size: Int): Array<Route?> {
                return arrayOfNulls(size)
            }
        }
    }


}
