/*
 * Shows a route's device levels as a stepped, filled line on the app's LineChart, and converts
 * device speeds into playback rates from 0.5 to 2. reloadData passes samples through DataCaculate,
 * keeps the flat point list and elevation bounds in fields, and builds or updates one line data
 * set. During playback, syncElevationTime and caculatePostionElevation find the point whose
 * position equals the current time. The first returns that point's device level and highlights it;
 * the second returns its elevation as converted text. The static speed tables depend only on their
 * input.
 */
package com.ellarix.common.utils.kinomap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.ellarix.common.R;
import com.ellarix.common.enumtype.BackgroundDeviceType;
import com.ellarix.common.utils.ConversionUnitTool;
import com.ellarix.common.utils.UnitUtils;
import com.ellarix.common.utils.charts.XYMarkerView;
import com.ellarix.common.view.linechart.LineChart;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class LineChartOptionUtil {

    Context mContext;
    LineChart mBarChart;
    /**
     * Flat point list from DataCaculate; the entry at index i is plotted at x equal to i.
     */
    JSONArray mTotalObjArr = new JSONArray();
    //最小高度
    int mMinElevation = 0;
    //最大高度度
    int mMaxElevation = 0;
    int mElevationSpan = 0;
    int currntIdx = 0;
    public LineChartOptionUtil(Context context, LineChart chart) {
        mContext = context;
        mBarChart = chart;

        // Side offsets of 44 dp with none at top or bottom let the line fill the view's height,
        // leaving margins at both ends.
        mBarChart.setViewPortOffsets(AutoSizeUtils.dp2px(context,44), 0, AutoSizeUtils.dp2px(context,44), 0);
        mBarChart.setDrawGridBackground(false);
        final XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(false);



        XYMarkerView mv = new XYMarkerView(chart.getContext(), xAxis.getValueFormatter());
        mBarChart.setMarker(mv); // Set the marker to the chart

        mBarChart.setTouchEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(true);

        Description description = mBarChart.getDescription();
        description.setEnabled(false);

        mBarChart.getAxisLeft().setEnabled(false);

        mBarChart.getAxisRight().setEnabled(false);

        mBarChart.getLegend().setEnabled(false);


    }

    /**
     * 设置数据
     * @param listObj
     */
    public boolean reloadData(JSONArray listObj, int deviceElevationProgress, int deviceElevationMin, int deviceElevationMax) {

        // Same conversion as the bar chart, but the chart is not cleared. If it still holds data
        // from an earlier load, setDataCount updates that styled set with the new values.
        DataCaculate.KinomapConvertData data = DataCaculate.getInstance().caculateAndConvertData(listObj, deviceElevationProgress, deviceElevationMin, deviceElevationMax);

        if(data!=null) {
            mTotalObjArr = data.listJson;

            mMinElevation = data.t1;
            mMaxElevation = data.t2;
            mElevationSpan = data.t3;
            mBarChart.getAxisLeft().setAxisMinimum(0f);
            mBarChart.getAxisLeft().setGranularity(1f);
            setDataCount();

            // A non-null result already means a span above 1, so in practice this returns false
            // only for an empty point list.
            if(mMaxElevation-mMinElevation > 1 && mTotalObjArr.length() > 0){
                return true;
            }
        }

        return false;
    }


    /**
     * Plots each point's device level, not its raw elevation, at x equal to its index; the point
     * JSON rides along as entry data.
     */
    private void setDataCount() {

        int pointCount = mTotalObjArr.length();
        ArrayList<Entry> listEntity = new ArrayList<>();
        for (int i = 0; i < pointCount; i++) {
            JSONObject itemJson = mTotalObjArr.optJSONObject(i);
            int suchValue = itemJson.optInt("deviceElevation");

            listEntity.add(new Entry(i, suchValue, itemJson));
        }

        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) mBarChart.getData().getDataSetByIndex(0);
            set.setValues(listEntity);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            LineDataSet set = new LineDataSet(listEntity, "");
            // Stepped mode keeps the line flat between points, so each device level shows as a
            // plateau.
            set.setMode(LineDataSet.Mode.STEPPED);
            set.setDrawIcons(false);
            set.setColor(Color.parseColor("#FFC10A"));
            set.setCircleColor(Color.parseColor("#00000000"));
            set.setLineWidth(1f);
            set.setCircleRadius(3f);
            set.setDrawCircles(false);
            set.setDrawCircleHole(false);
            set.setValueTextSize(9f);
            // A fully transparent highlight color and zero line width keep highlighting from
            // drawing a visible line.
            set.setHighLightColor(Color.parseColor("#00000000"));
            set.setHighlightLineWidth(0);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setDrawValues(false);

            set.setDrawFilled(true);
            // The fill reaches down to the left axis minimum, which reloadData sets to 0.
            set.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mBarChart.getAxisLeft().getAxisMinimum();
                }
            });

            if(Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_linechart_fill);
                set.setFillDrawable(drawable);
            }
            else {
                set.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            LineData data = new LineData(dataSets);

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
     * Returns the device level at the point whose position equals realTime. It returns 0 when
     * there is no data and -1 when nothing matches. The first point is never highlighted.
     */
    public int syncElevationTime(double realTime) {
        int[] doubleArray = caculatePostionX(realTime);
        int posionX = doubleArray[0];
        int elevation = doubleArray[1];
        if (posionX > 0) {
            mBarChart.highlightValue(posionX, 0, true);
        }
        return elevation;
    }

    /**
     * Finds the first point whose integer position equals realTime exactly, stores its index in
     * currntIdx, and returns that sample's elevation as text. With no data or no match it returns
     * an empty string.
     */
    public String caculatePostionElevation(double realTime) {

        int pointCount = mTotalObjArr.length();
        if (pointCount == 0) {
            return "";
        }

        for (int i = 0; i < mTotalObjArr.length(); i++) {
            JSONObject itemJson = mTotalObjArr.optJSONObject(i);
            int suchTime = itemJson.optJSONObject("item").optInt("position");

            if (realTime == suchTime) {
                currntIdx = i;
                String elevationValue = itemJson.optJSONObject("item").optString("elevation");
                // The raw text goes through milesConversionKm and then
                // divisionKeep2DecimalPlaceNoRounding with 1. If parsing or conversion throws, for
                // example when the sample has no elevation, the unconverted text is returned.
                try {
                    //mile转换为km
                    elevationValue = "" + UnitUtils.INSTANCE.divisionKeep2DecimalPlaceNoRounding(ConversionUnitTool.INSTANCE.milesConversionKm(Double.parseDouble(elevationValue)),1);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.v("实景海拔 caculatePostionElevation"," 抛异常了 :"+e.getMessage());
                }
                return elevationValue;
            }
        }
        return "";
    }

    /**
     * Returns the matched index rather than the position, so syncElevationTime highlights by x
     * index, which matches the entries built in setDataCount.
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
                return new int[]{i, elevationValue};
            }
        }

        return new int[]{-1, -1};


    }



    public void reloadDataFromTest() {
    }


    /**
     * 计算播放器速度（1~2倍）
     *
     * @param type       类型
     * @param deviceSpeed 设备速度
     */
    public static double caculatePlayerSpeedByType(int type, double deviceSpeed) {
        if (type == BackgroundDeviceType.Bikes.getId()) {//单车
            return caculateIndoorBikePlayerSpeed(deviceSpeed);
        } else if (type == BackgroundDeviceType.Rower.getId()) {
            //划船器
            return caculateRowerPlayerSpeed(deviceSpeed);
        } else {
            //跑步机
            return caculatePlayerSpeed(deviceSpeed);
        }
    }

    /**
     * 计算播放器速度（1~2倍）
     *
     * @param speedValue 设备速度  单位km/h
     */
    public static double caculateIndoorBikePlayerSpeed(double speedValue) {

        double sum = 1;
        if (speedValue < 60) {
            sum = 0.5;
        } else if (speedValue < 70) {
            sum = 0.6;
        } else if (speedValue < 80) {
            sum = 0.8;
        } else if (speedValue < 90) {
            sum = 1.0;
        } else if (speedValue < 100) {
            sum = 1.2;
        } else if (speedValue < 110) {
            sum = 1.45;
        } else if (speedValue < 120) {
            sum = 1.7;
        } else if (speedValue < 125) {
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
}
