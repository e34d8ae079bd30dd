/*
 * Turns packets from a wheel/crank revolution sensor, given as arrays of hex byte strings, into
 * cadence, speed, distance, ride time and calorie figures, and keeps running state between calls.
 * Each cadenceDataAnalysis call decodes a cumulative revolution count and a 16-bit tick timestamp
 * and takes differences against the previous packet. It then passes those deltas to either the
 * watt-table calorie path or the per-lap calorie path, updates the running average/max/min lists
 * and the speed, applies the stop check, and finally applies the body-weight calorie correction.
 * Every result depends on the fields left by the previous call, so packets must reach one instance
 * in arrival order.
 */
package com.ellarix.bluetooth.utils;

import com.blankj.utilcode.util.LogUtils;
import com.ellarix.bluetooth.bean.CadenceCallbackData;
import com.ellarix.bluetooth.bean.CadenceDevice;
import com.ellarix.bluetooth.type.WattScopeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Shown code has no reset method, so the totals, lists and cached last values keep growing for the
 * life of an instance.
 */
public class CadenceDeviceCalculateUtils {

    /**
     * The value 0 here means there was no earlier packet, so while the device reports 0
     * revolutions no deltas are taken.
     */
    double lastRevolutions = 0;//总圈数 的上一条数据，缓存数据
    double lastTimestamp = 0;//时间戳数据，缓存数据
    /**
     * Sum of every timeDelta in seconds, wrap-corrected, since the instance was created.
     */
    double peroid = 0;//计算得到的时间
    /**
     * Sum of deltaRev values; after a revolution wrap the raw current total is added.
     */
    double cumulativeLaps = 0;//累计圈数
    /**
     * Running total in metres, added to by whichever calorie path runs.
     */
    double distance = 0;// 总共的距离
    /**
     * Replaced (not summed) on each packet that carries cadence in the watt path.
     */
    double allKcal = 0;// 总共的卡路里

    /**
     * The same object is filled in and returned on every call, so callers all share one live
     * instance.
     */
    CadenceCallbackData btData = new CadenceCallbackData();

    // 踏频数据记录
    ArrayList<Double> cadenceList = new ArrayList<>();

    //速度数据记录
    ArrayList<Double> speedRealList = new ArrayList<>();

    //时间数据临时存储
    double lastTimeData = 0.0;

    //圈数记录
    public ArrayList<Integer> revolutionsList = new ArrayList<>();
    //时间数据临时存储
    public ArrayList<Double> timestampList = new ArrayList<>();

    /**
     * 蓝牙数据解析
     *
     * @param start
     * @param data
     * @return
     */
    public CadenceCallbackData cadenceDataAnalysis(CadenceDevice start, String[] data) {


        // A null device returns null before any field is touched.
        if (start == null) {
            return null;
        }
        // A short array, a non-hex string, or 8 hex digits above 7FFFFFFF makes parseInt or
        // indexing throw. The catch then returns btData with only the fields set before the throw,
        // and the last-packet cache is not updated.
        try {
            // Any mode value other than 1 is read with the shorter two-byte layout.
            int mode = Integer.parseInt(data[0], 16); //测速模式
            double timestamp;  // 时间数据
            int revolutions;  // 总圈数

            if (mode == 1) {
                // Bytes are little-endian and each element is expected as two hex digits. For
                // example, "10","27","00","00" concatenate to "00002710", which gives 10000.
                revolutions = Integer.parseInt(data[4] + data[3] + data[2] + data[1], 16);//总圈数  4 3 2 1
                // The tick counter is 16 bits, so it runs from 0 to 65535 before wrapping.
                timestamp = Integer.parseInt(data[6] + data[5], 16);// 时间戳   6 5
                LogUtils.v("踏频器  --->  蓝牙服务", "模式1 :   圈数:  " + revolutions + "       时间:  " + timestamp);
            } else {
                // Here the count is 16 bits and wraps after 65535.
                revolutions = Integer.parseInt(data[2] + data[1], 16);// 总圈数 2 1
                timestamp = Integer.parseInt(data[4] + data[3], 16); // 时间戳  4 3
                LogUtils.v("踏频器  --->  蓝牙服务", "模式2 :   圈数:  " + revolutions + "       时间:  " + timestamp);
            }

            //圈数记录
            revolutionsList.add(revolutions);
            //时间数据临时存储
            timestampList.add(timestamp);

            LogUtils.v("踏频器  --->  找问题", "模式:" + mode, "圈数: " + revolutions, "时间 :" + timestamp);

            //时间
            btData.originalTime = timestamp;
            //圈数
            btData.originalNumberTurns = revolutions;

            // 踏频器配置轮周长
            double mDiameter = calculationWheelCircumference(start.radius);

            // 有上一条数据时才计算差值
            if (lastRevolutions != 0 && lastTimestamp != 0) {


                // The timestamp is 16 bits and is divided by start.timeSec to get seconds. After a
                // wrap the ticks before it count too: last 65000, now 500, timeSec 1024 gives
                // (500 + 65536 - 65000) / 1024 ≈ 1.01 s.
                double timeDelta;
                //时间差
                if (timestamp < lastTimestamp) //如果这次时间戳小于上次时间戳，说明时间戳溢出，重新计算
                    timeDelta = DoubleCalculateUtils.div(DoubleCalculateUtils.sub(Double.valueOf(timestamp + 65536), Double.valueOf(lastTimestamp)), Double.valueOf(start.timeSec)).doubleValue();
                else //否则差值计算
                    timeDelta = DoubleCalculateUtils.div(DoubleCalculateUtils.sub(Double.valueOf(timestamp), Double.valueOf(lastTimestamp)), Double.valueOf(start.timeSec)).doubleValue();

                //时间增加
                peroid += timeDelta;
                // On a wrap the current total itself is used as the delta. For example, last 65530
                // and now 3 gives deltaRev 3.
                double deltaRev = revolutions; // 圈数
                //如果总圈数变小，说明总圈数溢出了，直接使用当前圈数
                if (deltaRev >= lastRevolutions) {
                    deltaRev = DoubleCalculateUtils.sub(Double.valueOf(deltaRev), Double.valueOf(lastRevolutions)).doubleValue();
                }

                //累计圈数
                cumulativeLaps += deltaRev;
                // 有0就不计算了
                if (deltaRev != 0 && timeDelta != 0) {
                    // 实时踏频 = 圈数差 * 60 / 时间差
                    double cadence = DoubleCalculateUtils.div(DoubleCalculateUtils.mul(Double.valueOf(deltaRev), Double.valueOf(60.0)), Double.valueOf(timeDelta));

                    LogUtils.v("踏频器  --->  蓝牙服务", "实时踏频 抛弃:", "上一个时间 : " + lastTimeData, "这次时间 : " + timestamp, "是否小于上个时间: " + (lastTimeData > timestamp));

                    // lastTimeData holds the timestamp of the last packet that had both deltas
                    // nonzero. Just after a timestamp wrap the new timestamp is lower, so the
                    // cadence from the previous packet is kept.
                    if (lastTimeData == 0 || lastTimeData <= timestamp) {
                        btData.cadence = keepDecimalPlaces(cadence, 2);
                    }

                    // 上一个时间赋值
                    lastTimeData = timestamp;

                    // The second calculation clamps the time delta to at least 1 only for this log
                    // line; cadence itself is unclamped.
                    LogUtils.v("踏频器  --->  找问题  --> 硬件要", "圈数差:" + deltaRev, "时差: " + timeDelta, "计算1: " + DoubleCalculateUtils.mul(deltaRev, 60.0), "计算2: " + DoubleCalculateUtils.div(DoubleCalculateUtils.mul(Double.valueOf(deltaRev), Double.valueOf(60.0)), Double.valueOf(timeDelta > 1 ? timeDelta : 1)), "实时踏频 :" + cadence);

                    //踏频不为0 才加入
                    if (btData.cadence > 0) {
                        // When the update above was skipped, the value added is the previous
                        // cadence again.
                        cadenceList.add(btData.cadence);
                        LogUtils.v("踏频器  --->  蓝牙服务", "添加踏频值 :" + btData.cadence);
                    }

                }

                // The raw sum stays in peroid; only the copy is rounded.
                btData.peroid = this.peroid == 0 ? 0 : keepDecimalPlaces(this.peroid, 2);

                //按照卡路里计算方式配置
                if (start.kcalCalMethod == 1) {
                    // The watt path reads btData.cadence, so it must run after the cadence update
                    // above.
                    wattTypeRelatedCalculations(start, timeDelta, deltaRev);
                } else {//固定
                    oldCorrelationCalculation(start, mode, mDiameter, deltaRev);
                }

                //平均踏频(rpm)
                //求和
                double sum = 0;
                for (int i = 0; i < cadenceList.size(); i++) {
                    sum = DoubleCalculateUtils.add(sum, cadenceList.get(i));
                }
                // The average covers every positive cadence since the instance was created. For
                // example, 80 and 90 give 85.00.
                if (sum > 0 && cadenceList.size() > 0) {
                    double avg = DoubleCalculateUtils.div(Double.valueOf(sum), Double.valueOf(cadenceList.size()));
                    btData.avgCadence = keepDecimalPlaces(avg, 2);
                    LogUtils.v("踏频器  --->  蓝牙服务", " 平均踏频(rpm):" + btData.avgCadence);
                    // 最大踏频
                    btData.maxCadence = Collections.max(cadenceList);
                    LogUtils.v("踏频器  --->  蓝牙服务", " 最大踏频:" + btData.maxCadence);

                    //最小踏频
                    btData.minCadence = Collections.min(cadenceList);
                    LogUtils.v("踏频器  --->  蓝牙服务", " 最小踏频:" + btData.minCadence);
                }
                // 计算真实速度
                if (deltaRev * mDiameter > 0 && timeDelta > 0.5) {
                    // Speed is recomputed only with movement and a gap over half a second.
                    // Otherwise all speed fields keep their earlier values.
                    calculateRealTimeSpeed(start, mode, deltaRev, mDiameter, timeDelta);
                }

                // The list holds the imperial (mph) value, which may be carried over from an
                // earlier packet, so the avg/max/min speeds are in mph.
                if (btData.speedRealImperial > 0) {
                    speedRealList.add(btData.speedRealImperial);
                }
                //求和
                double allSpeed = 0;
                for (int i = 0; i < speedRealList.size(); i++) {
                    allSpeed = DoubleCalculateUtils.add(allSpeed, speedRealList.get(i));
                }

                // speedRealList holds only positive values, so until one speed has been recorded
                // it is empty and the average, maximum and minimum keep their earlier values.
                if (speedRealList.size() > 0) {
                    //平均值
                    double speedAvg = DoubleCalculateUtils.div(Double.valueOf(allSpeed), Double.valueOf(speedRealList.size()));
                    btData.avgSpeed = keepDecimalPlaces(speedAvg, 2);

                    //速度最大值
                    btData.maxSpeed = Collections.max(speedRealList);

                    //速度最小值
                    btData.minSpeed = Collections.min(speedRealList);
                }

                LogUtils.v("踏频器  --->  蓝牙服务", " 实时速度:      " + btData.speedRealImperial + "( m/s )" + ",");
                LogUtils.v("踏频器  --->  蓝牙服务", " 平均速度:      " + btData.avgSpeed + "( m/s ),");
                LogUtils.v("踏频器  --->  蓝牙服务", " 最小速度:      " + btData.minSpeed + "( m/s ),");
                LogUtils.v("踏频器  --->  蓝牙服务", " 最大速度:      " + btData.maxSpeed + "( m/s ),");
            }

            //是否停止转动
            btData.setmaySleep(revolutions, lastRevolutions, timestamp, lastTimestamp);

            //赋值最后圈数
            lastRevolutions = revolutions;
            //赋值时间戳
            lastTimestamp = timestamp;

            LogUtils.v("踏频器  --->  找问题", " 是否停止了运动:      " + btData.getmaySleep());
            // 停止转动就重置速度
            if (btData.getmaySleep()) {
                LogUtils.v("踏频器  --->  找问题", " 重置速度为 0 :      ");
                // This reset runs after the lists were updated, so a zero never enters
                // speedRealList. The next packet adds a speed only if it recomputes one. The stop
                // check before this ran on the previous packet's values, before they were
                // overwritten.
                btData.cadence = 0; // 踏频
                btData.speedReal = 0; // 公制速度
                btData.speedRealImperial = 0; //英制速度
            }

            // 最终卡路里校对
            calorieProofreading(start);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.v("踏频器  --->  蓝牙服务", " 抛异常了 :" + e.getMessage());
        }


        // The returned object is the shared btData, even after an exception.
        return btData;
    }

    /**
     * 最终卡路里校对
     *
     * @param start
     */
    private void calorieProofreading(CadenceDevice start) {
        //校订一下卡路里 减去 用户体重
        double keepValue = btData.kcal;
        //算法：（84.1-用户自己的体重）*7.7kcal/小时*时长（小时）= ？卡（数值）
        // 体重差值
        double ngap = DoubleCalculateUtils.sub(84.1, start.userWeightKg);

        //体重差值kcal
        double bigDecimal22 = DoubleCalculateUtils.mul(ngap, 7.7);
        //时长（小时）
        double bigDecimal11 = DoubleCalculateUtils.div(Double.valueOf(btData.peroid), Double.valueOf(3600.0), 4);
        //(84.1kg-体重kg)*7.7kcal*时长（单位小时）
        double bigDecimal33 = DoubleCalculateUtils.mul(bigDecimal22, bigDecimal11);

        // 真实的减体重后的卡路里
        btData.kcal = keepDecimalPlaces(DoubleCalculateUtils.sub(btData.kcal, bigDecimal33), 1);

        //卡路里小于0 就置0
        if (btData.kcal < 0) {
            // Example: with weight 70 kg and peroid 1800 s, 14.1 × 7.7 = 108.57, times 0.5 h =
            // 54.285, so kcal 100 becomes 45.7 and kcal 40 becomes 0. A weight above 84.1 makes
            // the gap negative and adds calories. When the delta branch was skipped, kcal was not
            // rebuilt, so the correction applies again to the already-corrected value.
            btData.kcal = 0;
        }


        LogUtils.v("卡路里校对  --> ",
                "用户体重                  : " + start.userWeightKg,
                "(84.1kg-体重kg)           : " + ngap,
                "(84.1kg-体重kg)*7.7kcal   : " + bigDecimal22,
                " 时长[单位小时]            : " + bigDecimal11 + "    原始秒数 : " + btData.peroid,
                "(84.1kg-体重kg)*7.7kcal*时长[单位小时]: " + bigDecimal33,
                "原始值                    : " + keepValue,
                "要减去的值                : " + bigDecimal33,
                "结果值                    : " + btData.kcal
        );
    }

    /**
     * 计算真实速度
     *
     * @param start
     * @param mode
     * @param deltaRev
     * @param mDiameter
     * @param v         时间差
     */
    private void calculateRealTimeSpeed(CadenceDevice start, int mode, double deltaRev, double mDiameter, double v) {

        LogUtils.v("踏频器  --->  蓝牙服务", "----------------------------------------------------------------");
        LogUtils.v("踏频器  --->  蓝牙服务", " 圈数:" + deltaRev, " 周长:" + mDiameter, " 时间:" + v);
        // Multiplying by 2.236936 and then by 1.609344 equals about × 3.6. So speedReal ends up in
        // km/h and speedRealImperial in mph.
        Double mileToKm = 1.609344;
        Double ms_to_mph = 2.236936;
        if (mode == 1) {

            //直径(m) = 半径(cm) * 2 / 100
            double diameter = DoubleCalculateUtils.div(Double.valueOf(DoubleCalculateUtils.mul(Double.valueOf(start.radius), Double.valueOf(2.0)).doubleValue()), Double.valueOf(100.0));
            //（a2圈数-a1圈数)*自行车轮周长 = 距离
            double mileage = DoubleCalculateUtils.mul(deltaRev, mDiameter);
            //米每秒
            double speed2 = DoubleCalculateUtils.div(Double.valueOf(mileage), Double.valueOf(v));
            // Mode 1, like mode 2, counts the circumference passed in per revolution: radius 35
            // cm gives 2.20 m. This first speedReal value is replaced below. Modes other than 1
            // and 2 leave all speed fields unchanged.
            btData.speedReal = keepDecimalPlaces(speed2, 2);

            // Example: 2 revolutions × 2.199 m over 1.01 s = 4.354 m/s, which gives 9.74 mph and
            // 15.68 km/h.
            double imperialSpeed = DoubleCalculateUtils.mul(speed2, ms_to_mph);
            //这里还原公制速度
            btData.speedReal = keepDecimalPlaces(DoubleCalculateUtils.mul(imperialSpeed, mileToKm), 2);
            // diameter in this branch only feeds the log below.
            btData.speedRealImperial = keepDecimalPlaces(imperialSpeed, 2);

            LogUtils.v("踏频器  --->  速度模式计算 ",
                    " 上一条圈数: " + lastRevolutions + "     上一个时间戳 : " + lastTimestamp,
                    " 圈数差:                            " + deltaRev,
                    " 时间差:                            " + v,
                    " 后台配置半径:(cm)                   " + start.radius,
                    " 直径(m):                           " + diameter,
                    "（a2圈数-a1圈数)*自行车轮周长 = 距离   " + mileage,
                    " 速度=（a2圈数-a1圈数)*自行车轮周长 / ((a2时间-a1时间)/1024) 公制速度:                        " + btData.speedReal,
                    " 英制速度:                          " + btData.speedRealImperial

            );
        } else if (mode == 2) { //速度模式

            // The caller only reaches here with timeDelta above 0.5, so the division below has a
            // nonzero divisor.
            double mileage = DoubleCalculateUtils.mul(deltaRev, mDiameter);
            LogUtils.v("踏频器  --->  蓝牙服务", " 距离:      " + mileage);

            double speed1 = DoubleCalculateUtils.div(Double.valueOf(mileage), Double.valueOf(v));
            LogUtils.v("踏频器  --->  蓝牙服务", " 公制速度:      " + speed1);

            // This m/s value is replaced by the km/h value a few lines below.
            btData.speedReal = keepDecimalPlaces(speed1, 2);
            LogUtils.v("踏频器  --->  蓝牙服务", " 公制速度(保留2位小数):      " + btData.speedReal);

            speed1 = DoubleCalculateUtils.mul(speed1, ms_to_mph);
            LogUtils.v("踏频器  --->  蓝牙服务", " 英制速度:      " + speed1);

            //这里还原公制速度
            btData.speedReal = keepDecimalPlaces(DoubleCalculateUtils.mul(speed1, mileToKm), 2);
            // Rounded after the km/h value is derived, so speedReal comes from the unrounded mph.
            btData.speedRealImperial = keepDecimalPlaces(speed1, 2);

            LogUtils.v("踏频器  --->  蓝牙服务", " 最终速度:      " + speed1);

        }

    }

    /**
     * 按圈数计算距离和卡路里
     *
     * @param start
     * @param mode
     * @param c        轮周长
     * @param deltaRev
     */
    private void oldCorrelationCalculation(CadenceDevice start, int mode, double c, double deltaRev) {
        // Uses the same per-revolution length as the speed step: the circumference, in every
        // mode.
        if (mode == 1) {

            // Both branches compute the same product; calculationDistance also multiplies.
            distance += DoubleCalculateUtils.mul(deltaRev, c); // 圈数差 * 周长 = 距离 == 米
        } else {
            distance += calculationDistance(deltaRev, c); //圈数差 * 周长  = 距离 == 米
        }

        // Metres are rounded to 2 places; the zero test keeps an untouched total at exactly 0.
        btData.totalDistance = distance == 0 ? 0 : keepDecimalPlaces(distance, 2);

        // 0.00062137 converts metres to miles, so 1000 m gives 0.621370.
        btData.totalDistanceYin = keepDecimalPlaces(DoubleCalculateUtils.mul(distance, 0.00062137), 6);//英里

        // Calories come from the whole lap total, not this packet's delta, so kcal is assigned,
        // not added. For example, 500 laps × 0.05 gives 25.
        double cap = DoubleCalculateUtils.mul(cumulativeLaps, start.kcalUnit);
        LogUtils.v("踏频器  --->  计算卡路里", " 累计圈数:      " + cumulativeLaps, " 配置一圈卡路里:      " + start.kcalUnit);
        btData.kcal = cap;
    }

    /**
     * 瓦特相关计算  -- 动态
     *
     * @param start
     * @param timeDelta
     * @param deltaRev
     */
    private void wattTypeRelatedCalculations(CadenceDevice start, double timeDelta, double deltaRev) {
        // 半径 * 2 * 0.00001 * 3.14 * 圈数差 = 本次行进距离（公里）
        double current_speed_m = DoubleCalculateUtils.mul(DoubleCalculateUtils.mul(DoubleCalculateUtils.mul(DoubleCalculateUtils.mul(start.radius, 2.0).doubleValue(), 1e-05), 3.14).doubleValue(), deltaRev);

        Double thousand = 1000.0;
        // Radius 35 gives 70 × 1e-5 × 3.14 = 0.002198 km per revolution, which is 2.198 m here.
        // Because 3.14 is used, this is slightly less than the 2.199 m circumference used for
        // speed.
        distance += DoubleCalculateUtils.mul(Double.valueOf(current_speed_m), thousand);                            //距离m

        btData.totalDistance = distance == 0 ? 0 : keepDecimalPlaces(distance, 2);
        btData.totalDistanceYin = keepDecimalPlaces(DoubleCalculateUtils.mul(distance, 0.00062137), 6);//英里

        //卡路里 = 瓦特 * 时间 / 4.1867 * 6.356 / 1000 * 60 / 踏频
        double work = DoubleCalculateUtils.div(DoubleCalculateUtils.mul(Double.valueOf(calculateWatts()), Double.valueOf(btData.time)), Double.valueOf(4.1867)).doubleValue();
        double scaled = DoubleCalculateUtils.mul(Double.valueOf(work), Double.valueOf(6.356)).doubleValue();
        double perThousand = DoubleCalculateUtils.div(Double.valueOf(scaled), thousand).doubleValue();
        // Example: 120 W over a time of 60 gives 7200 / 4.1867 × 6.356 / 1000 × 60, about 655.8
        // before dividing by cadence.
        double perMinute = DoubleCalculateUtils.mul(Double.valueOf(perThousand), Double.valueOf(60.0)).doubleValue();
        // Kcal here comes from btData.time and the cadence of this packet, not from distance. A packet
        // without cadence (the rider stopped) adds nothing: the total of the last one with cadence stays.
        if (btData.cadence != 0) {
            // The skipped case also avoids dividing by a zero cadence.
            allKcal = DoubleCalculateUtils.div(Double.valueOf(perMinute), Double.valueOf(btData.cadence));
        }
        // When no packet has had cadence yet, allKcal is still 0.
        btData.kcal = keepDecimalPlaces(allKcal, 2);

    }

    // =====================   算法     =====================

    /**
     * 固定参数算法
     *
     * @param v
     * @param deltaRev
     */
    private void fixedTypeRelatedCalculations(double v, double deltaRev) {
        //固定参数
        Double sixty = 60.0;
        // 0.0119 / 60 is the distance per revolution in kilometres; the × 1000 below makes it
        // about 0.198 m.
        double speed1 = DoubleCalculateUtils.div(Double.valueOf(0.0119), sixty);
        DoubleCalculateUtils.div(Double.valueOf(0.0074), sixty).doubleValue();
        // 0.9 / 15 = 0.06 kcal per revolution.
        double speed2 = DoubleCalculateUtils.div(Double.valueOf(0.9), Double.valueOf(15.0));

        distance += DoubleCalculateUtils.mul(DoubleCalculateUtils.mul(speed1, deltaRev), 1000.0);
        btData.totalDistance = distance == 0 ? 0 : keepDecimalPlaces(distance, 2);

        btData.totalDistanceYin = keepDecimalPlaces(DoubleCalculateUtils.mul(distance, 0.00062137), 6);//英里

        double st = DoubleCalculateUtils.mul(deltaRev, speed2);
        // Unlike the other two paths, this adds onto the current btData.kcal.
        btData.kcal = keepDecimalPlaces(DoubleCalculateUtils.add(btData.kcal, st), 2);
    }

    /**
     * 计算轮周长
     *
     * @param mRadius
     * @return
     */
    public double calculationWheelCircumference(double mRadius) {

        //轮周长=2*pi*半径，除100是转换  厘米到 米  = 每圈长度
        return DoubleCalculateUtils.div(Double.valueOf(DoubleCalculateUtils.mul(Double.valueOf(DoubleCalculateUtils.mul(Double.valueOf(2.0), Double.valueOf(Math.PI)).doubleValue()), Double.valueOf(mRadius)).doubleValue()), Double.valueOf(100.0));
    }

    /**
     * 计算速度
     *
     * @param circleDifference
     * @param mDiameter
     * @param time
     * @return
     */
    public double calculationSpeed(double circleDifference, double mDiameter, double time) {
        // Metres and seconds give metres per second.
        return DoubleCalculateUtils.div(Double.valueOf(DoubleCalculateUtils.mul(Double.valueOf(circleDifference), Double.valueOf(mDiameter)).doubleValue()), Double.valueOf(time));
    }

    /**
     * 计算距离
     *
     * @param deltaRev
     * @param r
     * @return
     */
    public double calculationDistance(double deltaRev, double r) {
        // Revolutions times the per-revolution length, in metres when the length is in metres.
        return DoubleCalculateUtils.mul(deltaRev, r);
    }

    /**
     * 瓦特算法
     *
     * @return
     */
    private double calculateWatts() {

        // The branches treat the WattScopeEnum constants as sorted by rising rpm and need at least
        // two of them. Example with tiers of 60 rpm/100 W and 80 rpm/140 W: cadence 50 gives 100 −
        // 10 × 40 / 20 = 80 W, and cadence 0 gives −20 W.
        if (btData.cadence < WattScopeEnum.values()[0].getRpm()) {
            //低于第一档时按前两档线性外推

            //与第一档的rpm差
            double med = DoubleCalculateUtils.sub(WattScopeEnum.values()[0].getRpm(), btData.cadence);
            //前两档watt差
            double subWatts = DoubleCalculateUtils.sub(WattScopeEnum.values()[1].getWt(), WattScopeEnum.values()[0].getWt());
            //前两档rpm差
            double subRmp = DoubleCalculateUtils.sub(WattScopeEnum.values()[1].getRpm(), WattScopeEnum.values()[0].getRpm());

            //中间数 * 中间watt / 步数rpm
            double cad = DoubleCalculateUtils.div(Double.valueOf(DoubleCalculateUtils.mul(Double.valueOf(med), Double.valueOf(subWatts)).doubleValue()), Double.valueOf(subRmp));
            return DoubleCalculateUtils.sub(WattScopeEnum.values()[0].getWt(), cad);
        } else if (btData.cadence >= WattScopeEnum.values()[WattScopeEnum.values().length - 1].getRpm()) {
            //高于最后一档时按最后两档线性外推
            double med = DoubleCalculateUtils.sub(btData.cadence, WattScopeEnum.values()[WattScopeEnum.values().length - 1].getRpm());
            // Cadence exactly at the last tier's rpm makes med 0, so the result is the last tier's
            // watts.
            double subWatts = DoubleCalculateUtils.sub(WattScopeEnum.values()[WattScopeEnum.values().length - 1].getWt(), WattScopeEnum.values()[WattScopeEnum.values().length - 2].getWt());
            double product = DoubleCalculateUtils.mul(med, subWatts);
            double subRmp = DoubleCalculateUtils.sub(WattScopeEnum.values()[WattScopeEnum.values().length - 1].getRpm(), WattScopeEnum.values()[WattScopeEnum.values().length - 2].getRpm());
            double cad = DoubleCalculateUtils.div(Double.valueOf(product), Double.valueOf(subRmp));
            return DoubleCalculateUtils.add(WattScopeEnum.values()[WattScopeEnum.values().length - 1].getWt(), cad);
        } else {
            // The loop stops one short of the end because the last tier is already handled by the
            // branch above.
            for (int i = 0; i < WattScopeEnum.values().length - 1; i++) {
                // An exact match returns the tier's watts with no interpolation.
                if (WattScopeEnum.values()[i].getRpm() == btData.cadence) {
                    return WattScopeEnum.values()[i].getWt();
                } else if (WattScopeEnum.values()[i].getRpm() < btData.cadence && btData.cadence < WattScopeEnum.values()[i + 1].getRpm()) {
                    //在两档之间时线性插值
                    double ag = DoubleCalculateUtils.add(0.0, WattScopeEnum.values()[i].getWt());
                    //两档rpm差
                    double rpmDiv = DoubleCalculateUtils.sub(WattScopeEnum.values()[i + 1].getRpm(), WattScopeEnum.values()[i].getRpm());
                    //两档watt差
                    double wattDiv = DoubleCalculateUtils.sub(WattScopeEnum.values()[i + 1].getWt(), WattScopeEnum.values()[i].getWt());
                    //(踏频 - 本档rpm) * watt差 / rpm差
                    double mul = DoubleCalculateUtils.div(DoubleCalculateUtils.mul(Double.valueOf(DoubleCalculateUtils.sub(Double.valueOf(btData.cadence), Double.valueOf(WattScopeEnum.values()[i].getRpm())).doubleValue()), Double.valueOf(wattDiv)), Double.valueOf(rpmDiv));
                    // Example: cadence 70 between 60 rpm/100 W and 80 rpm/140 W gives 100 + 10 ×
                    // 40 / 20 = 120 W.
                    return DoubleCalculateUtils.add(ag, mul);
                }
            }
            // Reached only when no tier pair brackets the cadence, which happens when the
            // constants are not in rising rpm order.
            return 0;
        }


    }


    /**
     * 四舍五入保留小数点
     *
     * @param number 传进来的值
     * @param n      保留的小数点
     * @return 保留n位小数的值
     */
    public double keepDecimalPlaces(double number, int n) {
        // new BigDecimal(double) keeps the exact binary value before rounding. For example, 2.675
        // is stored just below that value and rounds HALF_UP to 2.67.
        return new BigDecimal(number).setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
