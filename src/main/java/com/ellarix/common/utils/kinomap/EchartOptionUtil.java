/*
 * Shows a route's raw elevations as a bar chart, one bar per sample, with runs of equal held
 * elevation in cycling colors. It also converts device speeds into playback rates from 0.5 to 2.
 * The constructor reduces the chart to bare bars, and reloadData passes samples through
 * DataCaculate, keeps the flat point list and bounds in fields and rebuilds the bar data. During
 * playback, syncElevationTime finds the point at the current time through caculatePostionX, which
 * stores its index in currntIdx for the highlight, and returns that point's device level. The
 * static speed tables are chosen per device type.
 */
package com.ellarix.common.utils.kinomap;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.ellarix.common.enumtype.BackgroundDeviceType;
import com.ellarix.common.utils.charts.XYMarkerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EchartOptionUtil {

    BarChart mBarChart;
    /**
     * Flat point list from DataCaculate; each entry becomes one bar, in order.
     */
    JSONArray mTotalObjArr = new JSONArray();
    //最小高度
    int mMinElevation = 0;
    //最大高度度
    int mMaxElevation = 0;
    int mElevationSpan = 0;
    /**
     * Written by caculatePostionX and read by syncElevationTime to pick the bar to highlight.
     */
    int currntIdx = 0;
    public EchartOptionUtil(BarChart chart) {
        mBarChart = chart;

        mBarChart.setDrawGridBackground(false);
        final XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(false);



        XYMarkerView mv = new XYMarkerView(chart.getContext(), xAxis.getValueFormatter());
        mBarChart.setMarker(mv); // Set the marker to the chart

        // With touch off the chart ignores gestures, so the drag and scale flags below matter only
        // if touch is turned back on.
        mBarChart.setTouchEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(true);

        Description description = mBarChart.getDescription();
        description.setEnabled(false);

        mBarChart.setDrawValueAboveBar(false);

        mBarChart.setDrawBarShadow(false);

        mBarChart.getAxisLeft().setEnabled(false);

        mBarChart.getAxisRight().setEnabled(false);

        mBarChart.getLegend().setEnabled(false);


    }

    /**
     * 设置数据
     * @param listObj
     */
    public boolean reloadData(JSONArray listObj, int deviceElevationProgress, int deviceElevationMin, int deviceElevationMax) {

        // deviceElevationProgress is used as the number of levels the elevation span is split
        // into. A null result leaves the chart and fields untouched and returns false.
        DataCaculate.KinomapConvertData data = DataCaculate.getInstance().caculateAndConvertData(listObj, deviceElevationProgress, deviceElevationMin, deviceElevationMax);

        if(data!=null) {
            mTotalObjArr = data.listJson;

            mMinElevation = data.t1;
            mMaxElevation = data.t2;
            mElevationSpan = data.t3;
            mBarChart.getAxisLeft().setAxisMinimum(0f);
            mBarChart.getAxisLeft().setGranularity(1f);
            // clear() drops the current chart data, so setDataCount always builds a new data set
            // with fresh run colors instead of swapping values into the old one.
            mBarChart.clear();
            setDataCount();

            // A non-null result already means a span above 1, so in practice only an empty point
            // list makes this return false.
            if(mMaxElevation-mMinElevation > 1 && mTotalObjArr.length() > 0){
                return true;
            }
        }

        return false;
    }


    public void reloadDataFromTest() {
    }

    /**
     * Bar height is the sample's raw elevation, not its device level. Each entry carries its point
     * JSON as data for the marker.
     */
    private void setDataCount() {

        int pointCount = mTotalObjArr.length();
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < pointCount; i++) {
            JSONObject itemJson = mTotalObjArr.optJSONObject(i);
            int suchValue = itemJson.optJSONObject("item").optInt("elevation");

            values.add(new BarEntry(i, suchValue, itemJson));
        }

        // This path only swaps in new values and keeps the old colors array. After reloadData's
        // clear it is not taken.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, "");
            set.setDrawIcons(false);
            int[] colors = new int[pointCount];


            int[] colorser = {ColorTemplate.rgb("#2ecc71"), ColorTemplate.rgb("#f1c40f"), ColorTemplate.rgb("#e74c3c"), ColorTemplate.rgb("#3498db")};
            int colorindex = 0;
            int lastID = 0;
            // Moves to the next of four colors whenever the held elevation in ID changes, wrapping
            // after the fourth. lastID starts at 0, so the first run already gets the second
            // color: IDs 100, 100, 140, 100 give color indexes 1, 1, 2, 3.
            for (int i = 0; i < pointCount; i++) {

                JSONObject itemJson = mTotalObjArr.optJSONObject(i);

                int suchID = itemJson.optInt("ID");

                if (lastID != suchID) {
                    colorindex++;
                    if (colorindex > 3) {
                        colorindex = 0;
                    }
                }

                lastID = suchID;
                colors[i] = colorser[colorindex];
            }

            set.setColors(colors);
            set.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // A bar width of 1 makes neighbouring bars touch, with no gaps.
            data.setBarWidth(1f);
            mBarChart.setData(data);
        }
    }

    /**
     * Flips value labels on every data set; it needs chart data, so a successful reload must come
     * first.
     */
    public void showBar() {
        for (IDataSet set : mBarChart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        mBarChart.invalidate();
    }

    /**
     * caculatePostionX returns the matched point's position and device level. The bar at currntIdx
     * is highlighted only when that position is above 0, so no data (0), no match (-1) and a match
     * at position 0 highlight nothing. The level is returned, which is 0 or -1 in the first two
     * cases.
     */
    public int syncElevationTime(double realTime) {
        int[] doubleArray = caculatePostionX(realTime);
        int posionX = doubleArray[0];
        int elevation = doubleArray[1];
        if (posionX > 0) {
            mBarChart.highlightValue(currntIdx, 0, true);
        }
        return elevation;
    }


    /**
     * 计算播放器速度（1~2倍）
     *
     * @param type       类型
     * @param deviceSpeed 设备速度
     */
    public static double caculatePlayerSpeedByType(int type, double deviceSpeed) {
        if (type == BackgroundDeviceType.Treadmill.getId()) {//跑步机
            return caculatePlayerSpeed(deviceSpeed);
        } else if (type == BackgroundDeviceType.Rower.getId()) {
            //划船器
            return caculateRowerPlayerSpeed(deviceSpeed);
        } else if (type == BackgroundDeviceType.Bikes.getId() || type == BackgroundDeviceType.MiniBikeSunny.getId() || type == BackgroundDeviceType.Elliptical.getId() || type == BackgroundDeviceType.MiniElliptical.getId()) {
            //健身单车,实景小单车,椭圆机,椭圆小机
            return caculateIndoorBikePlayerSpeed(deviceSpeed);
        } else if (type == BackgroundDeviceType.RidingMachine.getId()) {
            //骑马机
            return caculateRidingMachinePlayerSpeed(deviceSpeed);

        } else if (type == BackgroundDeviceType.BikeSunny.getId()) {
            //实景单车
            return caculateStepperPlayerSpeed(deviceSpeed);

        } else if (type == BackgroundDeviceType.StaircaseMachine.getId()) {
            //实景踏步机速度
            return caculateStaircaseMachinePlayerSpeed(deviceSpeed);

        } else {
            return caculatePlayerSpeed(deviceSpeed);
        }
    }

    /**
     * Linear scan comparing the double time for exact equality with each integer position. A time
     * such as 12.5 never matches, and the first equal point wins.
     */
    private int[] caculatePostionX(double realTime) {


        int pointCount = mTotalObjArr.length();
        if (pointCount == 0) {
            return new int[]{0, 0};
        }

        for (int i = 0; i < mTotalObjArr.length(); i++) {
            JSONObject itemJson = mTotalObjArr.optJSONObject(i);
            int suchTime = itemJson.optJSONObject("item").optInt("position");

            if (realTime == suchTime) {
                currntIdx = i;
                int elevationValue = itemJson.optInt("deviceElevation");
                System.out.println(">>>>position:"+currntIdx+"elevation:"+elevationValue);
                return new int[]{suchTime, elevationValue};
            }
        }

        return new int[]{-1, -1};


    }


    /**
     * 计算播放器速度（1~2倍）
     *
     * @param speedValue 设备速度  单位km/h
     */
    public static double caculateIndoorBikePlayerSpeed(double speedValue) {

        double sum = 1;
        if (speedValue < 40) {
            sum = 0.5;
        } else if (speedValue < 50) {
            sum = 0.6;
        } else if (speedValue < 60) {
            sum = 0.8;
        } else if (speedValue < 70) {
            sum = 1.0;
        } else if (speedValue < 80) {
            sum = 1.2;
        } else if (speedValue < 90) {
            sum = 1.45;
        } else if (speedValue < 100) {
            sum = 1.7;
        } else if (speedValue < 110) {
            sum = 1.95;
        } else {
            sum = 2;
        }

        return sum;
    }


    /**
     * 计算播放器速度（1~2倍）   跑步机
     *
     * @param speedValue  设备速度 单位km/h
     */
    public static double caculatePlayerSpeed(double speedValue) {

        double sum = 1;
        speedValue = speedValue / 10;
        if (speedValue < 1) {
            sum = 0.5;
        } else if (speedValue <= 2) {
            sum = 0.8;
        } else if (speedValue <= 3) {
            sum = 1.0;
        } else if (speedValue <= 6) {
            sum = 1.2;
        } else if (speedValue <= 8) {
            sum = 1.5;
        } else if (speedValue <= 12) {
            sum = 2;
        } else {
            sum = 2;
        }

        return sum;
    }

    /**
     * 计算骑马机播放器速度（1~2倍）
     *
     * @param speedValue  设备速度 单位Rpm
     */
    public static double caculateRidingMachinePlayerSpeed(double speedValue) {

        double sum = 1;
        if (speedValue < 12) {
            sum = 0.5;
        } else if (speedValue < 15) {
            sum = 0.6;
        } else if (speedValue < 18) {
            sum = 0.8;
        } else if (speedValue < 24) {
            sum = 1.0;
        } else if (speedValue < 30) {
            sum = 1.2;
        } else if (speedValue < 36) {
            sum = 1.4;
        } else if (speedValue < 42) {
            sum = 1.6;
        } else if (speedValue < 48) {
            sum = 1.8;
        } else {
            sum = 2;
        }
        return sum;
    }

    /**
     * 计算播放器速度（1~2倍）   划船机
     *
     * @param speedValue 设备速度 单位Rpm
     */
    public static double caculateRowerPlayerSpeed(double speedValue) {

        double sum = 1;
        if (speedValue < 10) {
            sum = 0.5;
        } else if (speedValue < 20) {
            sum = 0.8;
        } else if (speedValue < 25) {
            sum = 1.0;
        } else if (speedValue < 30) {
            sum = 1.2;
        } else if (speedValue < 35) {
            sum = 1.45;
        } else if (speedValue < 40) {
            sum = 1.7;
        } else if (speedValue < 45) {
            sum = 1.95;
        } else {
            sum = 2;
        }

        return sum;
    }

    /**
     * 实景单车
     *
     * @param speedValue  设备速度 单位Rpm
     */
    public static double caculateStepperPlayerSpeed(double speedValue) {

        double sum = 1;
        if (speedValue < 40) {
            sum = 0.5;
        } else if (speedValue < 50) {
            sum = 0.8;
        } else if (speedValue < 60) {
            sum = 1.0;
        } else if (speedValue < 70) {
            sum = 1.2;
        } else if (speedValue < 80) {
            sum = 1.4;
        } else if (speedValue < 90) {
            sum = 1.6;
        } else if (speedValue < 100) {
            sum = 1.8;
        } else {
            sum = 2;
        }

        return sum;
    }

    /**
     * 实景踏步机
     *
     * @param speepValue 设备速度 单位级别
     */
    public static double caculateStaircaseMachinePlayerSpeed(double speepValue) {

        double sum = 1;
        if (speepValue < 25) {
            sum = 0.5;
        } else if (speepValue < 40) {
            sum = 0.8;
        } else if (speepValue < 50) {
            sum = 1.0;
        } else if (speepValue < 60) {
            sum = 1.2;
        } else if (speepValue < 70) {
            sum = 1.4;
        } else if (speepValue < 80) {
            sum = 1.6;
        } else if (speepValue < 90) {
            sum = 1.8;
        } else {
            sum = 2;
        }
        return sum;
    }

}
