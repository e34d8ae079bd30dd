/*
 * Location helpers that take the last cached position from LocationManager, reverse-geocode it to
 * comma-joined text, and split that text into a list with the state turned into an abbreviation.
 * getLastKnownLocation supplies the position to getLatLng and both address builders, and each
 * addressInterception method parses one builder's output. getLastKnownLocation does not catch its
 * own exceptions. In the builders, a caught exception gives an empty string; getLatLng gives null
 * and the parsers a fallback list. No state is kept between calls.
 */
package com.ellarix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.maps.model.LatLng;
import com.ellarix.common.enumtype.UsStateName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取位置工具类
 */
public class LocalLocationUtils {
    /**
     * Returns null when no fix is cached, since the null location throws inside the try, or when
     * any lookup fails.
     */
    public static LatLng getLatLng(Activity activity) {
        try {
            Location location = getLastKnownLocation(activity);
            Geocoder mGeocoder = new Geocoder(activity, Locale.US);

            return new LatLng(location.getLatitude(),location.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //通过经纬度获取地址
    public static String getLocationAddress(Activity activity) {
        try {
            // This Geocoder is built with the default locale, unlike the Locale.US one in
            // getLatLng.
            Geocoder mGeocoder = new Geocoder(activity);
            LogUtils.v("位置工具类" + "  --> " + "isPresent : " + mGeocoder.isPresent());
            Location location = getLastKnownLocation(activity);
            // It takes the single best match; a null location or an empty result throws, and the
            // method returns an empty string.
            Address add = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);
            LogUtils.v("位置工具类" + "  --> " + "当前位置 : " + add);

            StringBuilder mStringBuilder = new StringBuilder();

            // The result looks like United States,California,Los Angeles; a null field appears as
            // the word null.
            mStringBuilder.append(add.getCountryName()).append(",").append(add.getAdminArea()).append(",").append(add.getLocality());

            return mStringBuilder.toString();
        } catch (Exception e) {
            LogUtils.v("位置工具类" + "  --> " + "抛异常了 : " + e.getMessage().toString());
            e.printStackTrace();
            return "";
        }
    }

    //通过经纬度获取地址
    public static String getLocationAddressWithLl(Activity activity) {
        try {
            Geocoder mGeocoder = new Geocoder(activity);
            LogUtils.v("位置工具类" + "  --> " + "isPresent : " + mGeocoder.isPresent());
            Location location = getLastKnownLocation(activity);
            Address add = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);
            LogUtils.v("位置工具类" + "  --> " + "当前位置 : " + add);

            StringBuilder mStringBuilder = new StringBuilder();

            // The matched address's longitude is appended before its latitude, giving five fields.
            mStringBuilder.append(add.getCountryName()).append(",").append(add.getAdminArea()).append(",").append(add.getLocality()).append(",").append(add.getLongitude()).append(",").append(add.getLatitude());

            return mStringBuilder.toString();
        } catch (Exception e) {
            LogUtils.v("位置工具类" + "  --> " + "抛异常了 : " + e.getMessage().toString());
            e.printStackTrace();
            return "";
        }
    }

    //获取当前经纬度
    public static Location getLastKnownLocation(Activity mActivity) {
        LocationManager mLocationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        String locationProvider;
        // An enabled network provider wins; otherwise GPS is used whether or not it is enabled.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            //获取网络定位信息
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            //如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        // The no-op listener drops every update, so the caller only ever gets the cached fix read
        // below. Without location permission this throws SecurityException.
        // A single update refreshes the cached fix for a later call and then ends by itself.
        mLocationManager.requestSingleUpdate(locationProvider, getListener(), Looper.getMainLooper());
        // This may be null when the provider has no cached fix; both branches below return the
        // same value.
        Location location = mLocationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            //不为空,显示地理位置经纬度
            LogUtils.v("位置工具类" + "  --> " + "当前位置 : " + location);
            return location;

        }

        LogUtils.v("位置工具类" + "  --> " + "当前位置 : " + location);
        return location;
    }

    /**
     * Returns a fresh no-op listener for each request.
     */
    private static LocationListener getListener() {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                //当坐标改变时触发此函数,如果Provider传进相同的坐标,它就不会被触发
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                //当Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
            }

            @Override
            public void onProviderEnabled(String provider) {
                //当Provider被用户打开时触发此函数
            }

            @Override
            public void onProviderDisabled(String provider) {
                //当Provider被用户关闭时触发此函数
            }
        };
    }

    /**
     * Defaults to [US, CA, Industry] when the address is empty or has no comma. Otherwise it
     * returns the comma-split parts, with part 1 swapped for its UsStateName abbreviation if
     * recognised.
     */
    public static List<String> addressInterception(Activity activity) {
        String locationAddress = getLocationAddress(activity);
        LogUtils.v("位置工具类" + "  --> " + "当前位置 : " + locationAddress);
        List<String> lists = new ArrayList<>();
        lists.add("US");
        lists.add("CA");
        lists.add("Industry");
        if (StringUtils.isEmpty(locationAddress)) return lists;
        if (!locationAddress.contains(",")) return lists;
        try {
            String[] split = locationAddress.split(",");
            // Once the list is cleared, a failure below returns the partial list rather than the
            // defaults. For example, "abc," splits to one element, get(1) throws, and [abc] comes
            // back.
            lists.clear();
            for (int i = 0; i < split.length; i++) {
                lists.add(split[i]);
            }
            // Example: United States,California,Los Angeles splits into three parts; a match for
            // California replaces part 1 with its abbreviation, while unrecognised names stay as
            // given.
            if (UsStateName.Companion.getType(lists.get(1)) != null) {
                lists.set(1, UsStateName.Companion.getType(lists.get(1)).getAbbreviation());
            }
            LogUtils.v("位置工具类" + "  --> " + "最后回调数据 : " + lists.toString());
            return lists;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lists;
    }

    /**
     * Parses the output of getLocationAddressWithLl, so a full success gives five strings ending
     * in longitude and latitude.
     */
    public static List<String> addressInterceptionWithLl(Activity activity) {
        String locationAddress = getLocationAddressWithLl(activity);
        LogUtils.v("位置工具类" + "  --> " + "当前位置 : " + locationAddress);
        List<String> lists = new ArrayList<>();
        lists.add("US");
        lists.add("CA");
        lists.add("Industry");
        if (StringUtils.isEmpty(locationAddress)) return lists;
        if (!locationAddress.contains(",")) return lists;
        try {
            LogUtils.v("位置工具类" + "  --> " + "kkkXXXXX : " + locationAddress);
            String[] split = locationAddress.split(",");
            lists.clear();
            for (int i = 0; i < split.length; i++) {
                LogUtils.v("位置工具类" + "  --> " + "XXXXX : " + split[i]);
                lists.add(split[i]);
            }
            if (UsStateName.Companion.getType(lists.get(1)) != null) {
                lists.set(1, UsStateName.Companion.getType(lists.get(1)).getAbbreviation());
            }
            LogUtils.v("位置工具类" + "  --> " + "最后回调数据 : " + lists.toString());
            return lists;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lists;
    }
}
