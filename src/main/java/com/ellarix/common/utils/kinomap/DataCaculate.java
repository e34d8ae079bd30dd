/*
 * Converts route samples carrying speed and elevation into chart data, with a device level for
 * each sample. A first pass finds the elevation bounds, and the span divided by the requested
 * level count gives the height of one level. A second pass holds the last recorded elevation until
 * a sample differs from it by more than one level. It then maps the held value onto the device
 * range and returns the samples both as one flat list and grouped by held value. A null result
 * means the span is too small to split.
 */
package com.ellarix.common.utils.kinomap;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataCaculate {

    /**
     * KinomapConvertData 转换Kinomap使用的数据格式:用于显示ECharts柱图
     * @param listObj   元数据
     * @param elevationLevel    高度级别
     * @param deviceElevationMix    设备最小档位
     * @param deviceElevationMax    设备最大档位
     */
    public KinomapConvertData caculateAndConvertData(JSONArray listObj, Integer elevationLevel,Integer deviceElevationMix,Integer deviceElevationMax) {

        // Elevations recorded at each level change, in order. The last entry is the value
        // currently held, and the size minus one is the index of the current group in
        // mTotalObjArr.
        List<Integer> mTotalHashSet = new ArrayList<>();
        JSONArray mTotalObjArr = new JSONArray();
        JSONArray mTotalJSONArr = new JSONArray();

        int length = listObj.length();

        int returnElevation = 0;
        Integer elevationMax = 0;
        Integer elevationMix = 0;
        Integer speedMax = 0;
        for (int i = 0; i < length; i++) {
            JSONObject itemJson = listObj.optJSONObject(i);
            int speedTime = itemJson.optInt("speed", 0);
            int elevationTime = itemJson.optInt("elevation", 0);

            // optInt reads a missing key as 0, so samples without a speed or an elevation take no
            // part in the bounds.
            if(speedTime == 0 || elevationTime == 0){
                continue;
            }

            //计算最大速度   最大高度   最小高度
            if(speedMax <= speedTime){
                speedMax = speedTime;
            }
            if(elevationMax <= elevationTime){
                elevationMax = elevationTime;
            }
            // Starting at 0 lets the first kept sample seed the minimum; after that, only equal or
            // lower values replace it.
            if(elevationMix <= 0 || elevationMix >= elevationTime){
                elevationMix = elevationTime;
            }
        }

        double elevationSpan = elevationMax - elevationMix;
        // Height of one level: bounds 100 and 300 with 10 levels give a span of 200 and 20 per
        // level. A negative level count makes this negative, and the check below rejects it.
        double elevationPer =  elevationSpan / elevationLevel;


        if(elevationSpan <=1 || elevationPer<=0){
            System.out.println(">>>>return ElevationSpan < 1!!!!");
            return null;
        }

        for (int i = 0; i < length; i++) {
            JSONObject itemJson = listObj.optJSONObject(i);
            int elevationTime = itemJson.optInt("elevation");

            if (elevationTime > 0) {
                returnElevation = 0;
                if(mTotalHashSet.size() > 0){
                    returnElevation = mTotalHashSet.stream().skip(mTotalHashSet.size() - 1).findFirst().orElse(0);
                }

                // With a level height of 20 and 100 held, a sample at 115 keeps 100, while 125
                // becomes the new held value and starts a new group. The list is empty only for
                // the first placed point.
                if(returnElevation == 0){
                    mTotalHashSet.add(elevationTime);
                    returnElevation = elevationTime;
                }else{
                    //与上一个记录的高度相差超过一级时才记录新的高度
                    boolean isAdd = returnElevation > elevationTime ? (float) (returnElevation - elevationTime) > elevationPer : (float) (elevationTime - returnElevation) > elevationPer;
                    if (isAdd) {
                        mTotalHashSet.add(elevationTime);
                        returnElevation = elevationTime;
                    }
                }

                // Maps the held value onto the device range, truncating. With minimum 100, level
                // height 20 and held 165 the index is 3, so a device minimum of 1 becomes level 4,
                // capped at the device maximum. A held value below the minimum gives a negative
                // index and so the device minimum.
                int elevationIndex = (int)((returnElevation - elevationMix)/elevationPer);
                System.out.println(">>> returnElevation:"+returnElevation+"|"+elevationMix+"|"+elevationPer+"|"+elevationIndex);
                JSONArray jsonArray = new JSONArray();
                int addIndex = mTotalHashSet.size() - 1;

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ID", returnElevation);
                    jsonObject.put("item", itemJson);
                    if((deviceElevationMix + elevationIndex) > deviceElevationMax){
                        jsonObject.put("deviceElevation", deviceElevationMax);
                    }else if(elevationIndex < 0){
                        jsonObject.put("deviceElevation", deviceElevationMix);
                    }else{
                        jsonObject.put("deviceElevation", deviceElevationMix + elevationIndex);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // While the held value is unchanged, addIndex equals the last group's index and
                // the point is appended. After a new value is recorded, addIndex runs one past the
                // last group, so a new group is started.
                if (mTotalObjArr.length() - 1 == addIndex) {
                    JSONArray subArray = mTotalObjArr.optJSONArray(addIndex);
                    subArray.put(jsonObject);
                    try {
                        mTotalObjArr.put(addIndex, subArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    jsonArray.put(jsonObject);
                    mTotalObjArr.put(jsonArray);
                }

                mTotalJSONArr.put(jsonObject);
            }
        }

        KinomapConvertData data = new KinomapConvertData();
        data.listObj = mTotalObjArr;
        data.listJson = mTotalJSONArr;
        data.t1 = elevationMix;
        data.t2 = elevationMax;
        data.t3 = (int)elevationSpan;

        return data;
    }
    /**
     * The holder class is initialised only on the first getInstance call, so the single instance
     * is created lazily and exactly once.
     */
    private static class SingletonHolder {
        private static final DataCaculate INSTANCE = new DataCaculate();
    }
    private DataCaculate() {}
    public static final DataCaculate getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public class KinomapConvertData{
        JSONArray listObj;
        JSONArray listJson;
        //最小高度
        Integer t1;
        //最大高度
        Integer t2;
        //高度差
        Integer t3;
    }
}
