/*
 * Base for body-composition results. A constructor stores weight, impedance, scale and user data,
 * then immediately calls the subclass's getBodyfatParameters so it can fill the result fields. The
 * protected count helpers derive BMI, standard weight, control amounts, body age and the three
 * grade enums from those fields, so a subclass has to set ppBMI, ppBodyfatPercentage, ppMuscleKg
 * and similar before calling them. Without a user model no calculation runs and the error type is
 * CalculationFailed; without impedance it is NoImpedance. Setters let callers overwrite several
 * derived values after construction.
 */
package com.norveto.ppscale.vo;

import com.norveto.ppscale.business.device.DeviceManager;
import com.norveto.ppscale.business.device.PPUnitType;

/**
 * Common part of the body-fat results: the measurement inputs, the values a calculator fills in
 * {@link #getBodyfatParameters()}, and the values derived from them (standard weight, control
 * amounts, grades). The subclass calculator runs from the constructor.
 *
 * <p>Height, age, sex and the athlete flag come from the user model. Weight is always kilograms;
 * the unit is only the one the scale showed.
 */
public abstract class PPBodyBaseModel {

    /**
     * 综合健康评估
     */
    public enum BodyHealth {
        Unhealthy, Subhealthy, Healthy
    }

    /**
     * 肥胖等级
     */
    public enum FatGrade {
        Thin, Standard, Overweight, Obese
    }

    /**
     * 健康等级（身材分）
     */
    public enum BodyHealthGrade {
        Excellent, Good, Fair, Poor
    }

    /**
     * 体脂计算失败的原因
     */
    public enum BodyfatErrorType {
        /** 没有测到阻抗，只有体重与 BMI */
        NoImpedance,
        /** 输入超出计算范围 */
        CalculationFailed
    }

    // ---------------------------------------------------------------- 输入
    protected double ppWeightKg;
    protected double ppHeightCm;
    protected int ppAge;
    /**
     * Female until a user model supplies a sex.
     */
    protected PPUserSex ppSex = PPUserSex.PPUserSexFemal;
    protected int sportsman;
    /**
     * 阻抗（秤上报的值），小于 0 表示没有阻抗。
     */
    protected int impedance;
    protected String scaleName;
    protected String deviceMac;
    /**
     * Defaults to kg; init also replaces a null unit with kg.
     */
    protected PPUnitType unit = PPUnitType.Unit_KG;
    protected PPUserModel userModel;
    protected int ppHeartRate;
    protected boolean heartRateEnd;
    /**
     * 1 表示重量为正值，0 为负值（厨房秤去皮后）。
     */
    protected int thanZero;

    // ---------------------------------------------------------------- 结果
    protected double ppProteinPercentage;   // 蛋白质 %
    protected double ppIdealWeightKg;       // 理想体重
    protected double ppBMI;
    protected int ppBMR;                    // 基础代谢 kcal
    protected int ppVFAL;                   // 内脏脂肪等级
    protected double ppBoneKg;              // 骨量
    protected double ppBodyfatPercentage;   // 体脂率 %
    protected double ppWaterPercentage;     // 水分 %
    protected double ppMuscleKg;            // 肌肉量
    protected double ppLoseFatWeightKg;     // 去脂体重
    protected double ppVFPercentage;        // 皮下脂肪 %
    protected double ppBonePercentage;      // 骨量 %
    protected int ppBodyAge;                // 身体年龄
    protected int ppBodyType;               // 身体类型
    protected int ppBodyScore;              // 身材分
    protected double ppMusclePercentage;    // 肌肉率
    protected double ppBodyfatKg;           // 脂肪量
    protected double ppBodystandard;        // 标准体重
    protected double ppControlWeightKg;     // 体重控制量
    protected double ppFatControlKg;        // 脂肪控制量
    protected double ppBodyMuscleControlKg; // 肌肉控制量
    protected BodyHealth ppBodyHealth;
    protected FatGrade ppFatGrade;
    protected BodyHealthGrade ppBodyHealthGrade;
    protected BodyfatErrorType ppBodyfatErrorType;

    /**
     * 体重 + 阻抗 + 用户信息。
     */
    protected PPBodyBaseModel(double weightKg, int impedance, String scaleName, PPUserModel userModel,
                              String deviceMac, PPUnitType unitType) {
        init(weightKg, impedance, scaleName, userModel, deviceMac, unitType);
    }

    /**
     * 只有体重的秤：没有阻抗，只计算 BMI。
     */
    protected PPBodyBaseModel(double weightKg, String scaleName, PPUserModel userModel, String deviceMac) {
        // An impedance of -1 marks no impedance, so with a user model init records NoImpedance.
        // The unit is fixed to kg.
        init(weightKg, -1, scaleName, userModel, deviceMac, PPUnitType.Unit_KG);
    }

    /**
     * 没有用户信息，只保存重量。
     */
    protected PPBodyBaseModel(double weightKg, String scaleName, String deviceMac, PPUnitType unitType) {
        // Passes a null user model, so init skips the calculator and sets CalculationFailed.
        init(weightKg, -1, scaleName, null, deviceMac, unitType);
    }

    private void init(double weightKg, int impedance, String scaleName, PPUserModel userModel,
                      String deviceMac, PPUnitType unitType) {
        this.ppWeightKg = weightKg;
        // 0 only for negative weight, e.g. -12.5 after taring gives 0; a weight of exactly 0 gives
        // 1.
        this.thanZero = weightKg >= 0 ? 1 : 0;
        this.impedance = impedance;
        this.scaleName = scaleName;
        this.deviceMac = deviceMac;
        this.unit = unitType != null ? unitType : PPUnitType.Unit_KG;
        this.userModel = userModel;
        if (userModel != null) {
            this.ppHeightCm = userModel.userHeight;
            this.ppAge = userModel.age;
            // A null sex falls back to female, matching the field's default.
            this.ppSex = userModel.sex != null ? userModel.sex : PPUserSex.PPUserSexFemal;
            this.sportsman = userModel.sportsman;
            // Runs the subclass calculator from inside the superclass constructor, before the
            // subclass's field initializers and constructor body have run. The calculator can
            // therefore rely only on the fields set above.
            getBodyfatParameters();
            // Impedance of 0 or less means NoImpedance even if the calculator produced a body fat.
            // Only with positive impedance does a non-positive body fat mean CalculationFailed;
            // otherwise the error type stays null.
            if (impedance <= 0) {
                ppBodyfatErrorType = BodyfatErrorType.NoImpedance;
            } else if (ppBodyfatPercentage <= 0) {
                ppBodyfatErrorType = BodyfatErrorType.CalculationFailed;
            }
        } else {
            // No calculator runs here, so every result field, BMI included, keeps its default.
            ppBodyfatErrorType = BodyfatErrorType.CalculationFailed;
        }
    }

    /**
     * 由体重、身高、年龄、性别与阻抗计算体脂参数，结果写入本类字段。
     */
    protected abstract void getBodyfatParameters();

    // ---------------------------------------------------------------- 计算

    /**
     * BMI = 体重 / 身高(m)²，保留一位小数；身高未知时为 0。
     */
    protected double countLfBmi(double weightKg, double heightCm) {
        // Zero or negative height returns 0 instead of dividing by zero. For example, 70 kg at 175
        // cm gives 70 / 1.75² = 22.857, rounded to 22.9.
        if (heightCm <= 0) {
            return 0;
        }
        double heightM = heightCm / 100.0;
        return round1(weightKg / (heightM * heightM));
    }

    /**
     * 标准体重：BMI 22 对应的体重。
     */
    protected double countStandWeightKg() {
        if (ppHeightCm <= 0) {
            return 0;
        }
        double heightM = ppHeightCm / 100.0;
        // For example, 175 cm gives 22 × 3.0625 = 67.375, rounded to 67.4.
        return round1(22 * heightM * heightM);
    }

    /**
     * 体重控制量：标准体重 − 当前体重，负值表示需要减重。
     */
    protected double countControlWeightKg() {
        double standard = countStandWeightKg();
        // For example, 80 kg at 175 cm gives 67.4 − 80 = −12.6. The result is 0 when height is
        // unknown.
        return standard > 0 ? round1(standard - ppWeightKg) : 0;
    }

    /**
     * 脂肪控制量：标准体重下的标准脂肪量 − 当前脂肪量，负值表示需要减脂。
     */
    protected double countFatControlKg() {
        // 0 when no body fat was computed.
        if (ppBodyfatPercentage <= 0) {
            return 0;
        }
        // For a male at 175 cm and 80 kg with 25 % fat and no ppBodyfatKg: 67.4 × 15 % = 10.11
        // standard fat, 80 × 0.25 = 20 current fat, so 10.11 − 20 = −9.89, which gives −9.9.
        double standardFatKg = countStandWeightKg() * standardFatPercentage() / 100.0;
        return round1(standardFatKg - currentFatKg());
    }

    /**
     * 肌肉控制量：标准体重下的肌肉量 − 当前肌肉量，已达标时为 0。
     */
    protected double countBodyMuscleControlKg() {
        if (ppMuscleKg <= 0) {
            return 0;
        }
        // Standard lean mass is standard weight minus standard fat, and 95 % of that counts as
        // muscle. For a male at 175 cm: 67.4 × 0.85 × 0.95 = 54.42, so 50 kg of muscle gives 4.4
        // and 56 kg gives 0.
        double standardMuscle = countStandWeightKg() * (1 - standardFatPercentage() / 100.0) * 0.95;
        return round1(Math.max(0, standardMuscle - ppMuscleKg));
    }

    /**
     * 去脂体重 = 体重 − 脂肪量。
     */
    protected double countLoseFatWeightKg() {
        // Uses currentFatKg, so it works whether the calculator filled the fat mass or only the
        // percentage.
        return round1(ppWeightKg - currentFatKg());
    }

    /**
     * 骨量占体重的百分比。
     */
    protected double countBonePercentage() {
        // For example, 3.2 kg of bone at 64 kg is 5.0 %; zero or negative weight gives 0.
        return ppWeightKg > 0 ? round1(ppBoneKg / ppWeightKg * 100.0) : 0;
    }

    /**
     * 皮下脂肪率：体脂中约 85% 为皮下脂肪。
     */
    protected double countVFPercentage() {
        return round1(ppBodyfatPercentage * 0.85);
    }

    /**
     * 综合健康：BMI 与体脂率都在标准范围为健康，有一项轻度超出为亚健康，其余为不健康。
     */
    protected BodyHealth countBodyHealth() {
        // Returns null rather than a grade when BMI is missing.
        if (ppBMI <= 0) {
            return null;
        }
        int deviation = 0;
        // BMI outside 18.5–24 adds 1, or 2 below 17 or from 28 up. Body fat more than 5 points
        // from the sex standard adds 1, or 2 beyond 10. For example, a male with BMI 26 and 22 %
        // fat scores 1 + 1 = 2, giving Unhealthy.
        if (ppBMI < 18.5 || ppBMI >= 24) {
            deviation += (ppBMI < 17 || ppBMI >= 28) ? 2 : 1;
        }
        if (ppBodyfatPercentage > 0) {
            double diff = Math.abs(ppBodyfatPercentage - standardFatPercentage());
            if (diff > 5) {
                deviation += diff > 10 ? 2 : 1;
            }
        }
        if (deviation == 0) {
            return BodyHealth.Healthy;
        }
        return deviation == 1 ? BodyHealth.Subhealthy : BodyHealth.Unhealthy;
    }

    /**
     * 肥胖等级：有体脂率时按体脂率，否则按 BMI。
     */
    protected FatGrade countFatGrade() {
        boolean male = ppSex == PPUserSex.PPUserSexMale;
        if (ppBodyfatPercentage > 0) {
            double fat = ppBodyfatPercentage;
            // Male bands are under 10 Thin, up to 20 Standard, up to 25 Overweight. Female bands
            // are 10 points higher, so 32 % for a female is Overweight.
            if (fat < (male ? 10 : 20)) return FatGrade.Thin;
            if (fat <= (male ? 20 : 30)) return FatGrade.Standard;
            if (fat <= (male ? 25 : 35)) return FatGrade.Overweight;
            return FatGrade.Obese;
        }
        // With neither body fat nor BMI, the grade is null.
        if (ppBMI <= 0) {
            return null;
        }
        if (ppBMI < 18.5) return FatGrade.Thin;
        if (ppBMI < 24) return FatGrade.Standard;
        if (ppBMI < 28) return FatGrade.Overweight;
        return FatGrade.Obese;
    }

    /**
     * 健康等级：按身材分（计算库没有给出时由 BMI 与体脂率估算）。
     */
    protected BodyHealthGrade countBodyHealthGrade() {
        if (ppBMI <= 0) {
            return null;
        }
        // A positive score from the calculator is used as is. Otherwise the score starts at 100,
        // loses 4 per BMI point away from 22, and loses 1.5 per body-fat point beyond 3 from the
        // standard. For example, a female with BMI 25 and 30 % fat scores 100 − 12 − (8 − 3) × 1.5
        // = 80.5, giving Good.
        double score = ppBodyScore;
        if (score <= 0) {
            score = 100 - Math.abs(ppBMI - 22) * 4;
            if (ppBodyfatPercentage > 0) {
                score -= Math.max(0, Math.abs(ppBodyfatPercentage - standardFatPercentage()) - 3) * 1.5;
            }
        }
        if (score >= 90) return BodyHealthGrade.Excellent;
        if (score >= 80) return BodyHealthGrade.Good;
        if (score >= 70) return BodyHealthGrade.Fair;
        return BodyHealthGrade.Poor;
    }

    /**
     * 体脂率限制在 5%–75%。
     */
    protected double filterBodyfatPercentage(double bodyfatPercentage) {
        // Zero or negative values pass through unchanged, so the no-result marker survives. For
        // example, 3.2 becomes 5.0 and 80 becomes 75.0.
        if (bodyfatPercentage <= 0) {
            return bodyfatPercentage;
        }
        return round1(Math.max(5.0, Math.min(75.0, bodyfatPercentage)));
    }

    /**
     * 身体年龄：实际年龄按 BMI 偏离 22 的程度增减，最多相差 10 岁。
     */
    protected int getPhysicAge(double bmi, int age) {
        if (bmi <= 0) {
            return age;
        }
        // For example, age 30 with BMI 28 gives 30 + round(4.2) = 34. BMI 40 gives 30 + 13 = 43,
        // capped at 40. The floor is age − 10, but never below 6.
        int physicAge = age + (int) Math.round((bmi - 22) * 0.7);
        return Math.max(Math.max(age - 10, 6), Math.min(age + 10, physicAge));
    }

    private double standardFatPercentage() {
        // Standard body-fat percent by sex, shared by the fat control, muscle control, health and
        // grade calculations.
        return ppSex == PPUserSex.PPUserSexMale ? 15 : 22;
    }

    private double currentFatKg() {
        // Prefers the calculator's fat mass and otherwise derives it from weight and percentage,
        // e.g. 80 kg at 25 % gives 20.
        return ppBodyfatKg > 0 ? ppBodyfatKg : ppWeightKg * ppBodyfatPercentage / 100.0;
    }

    private static double round1(double value) {
        // Rounds to one decimal with Math.round, e.g. 22.857 becomes 22.9 and −9.89 becomes −9.9.
        return Math.round(value * 10) / 10.0;
    }

    // ---------------------------------------------------------------- getters / setters

    public double getPpWeightKg() {
        return ppWeightKg;
    }

    public double getPpHeightCm() {
        return ppHeightCm;
    }

    public int getPpAge() {
        return ppAge;
    }

    public PPUserSex getPpSex() {
        return ppSex;
    }

    public int getSportsman() {
        return sportsman;
    }

    public int getImpedance() {
        return impedance;
    }

    public String getScaleName() {
        return scaleName;
    }

    /**
     * 秤类型（PPDeviceType.Scale），由秤名得出。
     */
    public int getScaleType() {
        // Recomputed from the name on each call, so it follows later changes to DeviceManager's
        // lists.
        return DeviceManager.getDeviceType(scaleName);
    }

    public PPUnitType getUnit() {
        return unit;
    }

    public int getPpHeartRate() {
        return ppHeartRate;
    }

    public boolean isHeartRateEnd() {
        return heartRateEnd;
    }

    public int getThanZero() {
        return thanZero;
    }

    public double getPpProteinPercentage() {
        return ppProteinPercentage;
    }

    public double getPpIdealWeightKg() {
        return ppIdealWeightKg;
    }

    public double getPpBMI() {
        return ppBMI;
    }

    public int getPpBMR() {
        return ppBMR;
    }

    public int getPpVFAL() {
        return ppVFAL;
    }

    public double getPpBoneKg() {
        return ppBoneKg;
    }

    public double getPpBodyfatPercentage() {
        return ppBodyfatPercentage;
    }

    public double getPpWaterPercentage() {
        return ppWaterPercentage;
    }

    public double getPpMuscleKg() {
        return ppMuscleKg;
    }

    public double getPpLoseFatWeightKg() {
        return ppLoseFatWeightKg;
    }

    public void setPpLoseFatWeightKg(double ppLoseFatWeightKg) {
        this.ppLoseFatWeightKg = ppLoseFatWeightKg;
    }

    public double getPpVFPercentage() {
        return ppVFPercentage;
    }

    public void setPpVFPercentage(double ppVFPercentage) {
        this.ppVFPercentage = ppVFPercentage;
    }

    public double getPpBonePercentage() {
        return ppBonePercentage;
    }

    public void setPpBonePercentage(double ppBonePercentage) {
        this.ppBonePercentage = ppBonePercentage;
    }

    public int getPpBodyAge() {
        return ppBodyAge;
    }

    public void setPpBodyAge(int ppBodyAge) {
        this.ppBodyAge = ppBodyAge;
    }

    public int getPpBodyType() {
        return ppBodyType;
    }

    public int getPpBodyScore() {
        return ppBodyScore;
    }

    public double getPpMusclePercentage() {
        return ppMusclePercentage;
    }

    public double getPpBodyfatKg() {
        return ppBodyfatKg;
    }

    public double getPpBodystandard() {
        return ppBodystandard;
    }

    public void setPpBodystandard(double ppBodystandard) {
        this.ppBodystandard = ppBodystandard;
    }

    public double getPpControlWeightKg() {
        return ppControlWeightKg;
    }

    public void setPpControlWeightKg(double ppControlWeightKg) {
        this.ppControlWeightKg = ppControlWeightKg;
    }

    public double getPpFatControlKg() {
        return ppFatControlKg;
    }

    public void setPpFatControlKg(double ppFatControlKg) {
        this.ppFatControlKg = ppFatControlKg;
    }

    public double getPpBodyMuscleControlKg() {
        return ppBodyMuscleControlKg;
    }

    public void setPpBodyMuscleControlKg(double ppBodyMuscleControlKg) {
        this.ppBodyMuscleControlKg = ppBodyMuscleControlKg;
    }

    public BodyHealth getPpBodyHealth() {
        return ppBodyHealth;
    }

    public void setPpBodyHealth(BodyHealth ppBodyHealth) {
        this.ppBodyHealth = ppBodyHealth;
    }

    public FatGrade getPpFatGrade() {
        return ppFatGrade;
    }

    public void setPpFatGrade(FatGrade ppFatGrade) {
        this.ppFatGrade = ppFatGrade;
    }

    public BodyHealthGrade getPpBodyHealthGrade() {
        return ppBodyHealthGrade;
    }

    public void setPpBodyHealthGrade(BodyHealthGrade ppBodyHealthGrade) {
        this.ppBodyHealthGrade = ppBodyHealthGrade;
    }

    public BodyfatErrorType getPpBodyfatErrorType() {
        // Stays null only when a user model was given, impedance was positive and body fat came
        // out above 0.
        return ppBodyfatErrorType;
    }
}
