/*
 * Turns a PPBodyFatModel body-composition result from the scale library into readable multi-line
 * text, one Chinese label and value per line. The fixed fields are always written in the same
 * order. Four graded or error results are added only when present, so the number of lines depends
 * on which of those the model carries.
 */
package com.ellarix.bluetooth.utils;

import com.norveto.ppscale.vo.PPBodyFatModel;

public class ElectronicScaleUtils {
    public static String parsePBodyFatModel(PPBodyFatModel fatModel) {
        // A null model yields the single placeholder text instead of a report.
        if (fatModel == null) return "空";

        // The builder starts with a line break and each entry adds another, so the text begins
        // with two line breaks.
        StringBuilder builder = new StringBuilder("\n");
        builder.append("\n阻抗值（加密）: " + fatModel.getImpedance());
        builder.append("\n体重(kg) : " + fatModel.getPpWeightKg());
        builder.append("\n心率 : " + fatModel.getPpHeartRate());
        builder.append("\n称类型 : " + fatModel.getScaleType());
        builder.append("\n心率结束符 : " + fatModel.isHeartRateEnd());
        builder.append("\n称名称 : " + fatModel.getScaleName());
        // The label explains the sign flag: 0 means the value is negative and 1 means positive.
        builder.append("\n正负 (0: 负值 1: 正值) : " + fatModel.getThanZero());
        // The unit is printed by its enum constant name.
        builder.append("\n重量单位 : " + fatModel.getUnit().name());
        builder.append("\n性别 : " + fatModel.getPpSex());
        builder.append("\n身高(cm) : " + fatModel.getPpHeightCm());
        builder.append("\n年龄(岁) : " + fatModel.getPpAge());
        builder.append("\n蛋白质 : " + fatModel.getPpProteinPercentage());
        builder.append("\n身体年龄 : " + fatModel.getPpBodyAge());
        builder.append("\n理想体重(kg) : " + fatModel.getPpIdealWeightKg());
        builder.append("\nBMI人体质量指数 : " + fatModel.getPpBMI());
        builder.append("\n基础代谢 : " + fatModel.getPpBMR());
        builder.append("\n内脏脂肪 : " + fatModel.getPpVFAL());
        builder.append("\n骨量(kg) : " + fatModel.getPpBoneKg());
        builder.append("\n脂肪率(%) : " + fatModel.getPpBodyfatPercentage());
        builder.append("\n水分率(%) : " + fatModel.getPpWaterPercentage());
        builder.append("\n肌肉量(kg) : " + fatModel.getPpMuscleKg());
        builder.append("\n身体类型 : " + fatModel.getPpBodyType());
        builder.append("\n身体得分 : " + fatModel.getPpBodyScore());
        builder.append("\n肌肉率(%) : " + fatModel.getPpMusclePercentage());
        builder.append("\n脂肪量(kg) : " + fatModel.getPpBodyfatKg());
        builder.append("\n标准体重(kg) : " + fatModel.getPpBodystandard());
        builder.append("\n去脂体重(kg) : " + fatModel.getPpLoseFatWeightKg());
        builder.append("\n体重控制(kg) : " + fatModel.getPpControlWeightKg());
        builder.append("\n脂肪控制量(kg) : " + fatModel.getPpFatControlKg());
        builder.append("\n骨骼肌率(%) : " + fatModel.getPpBonePercentage());
        builder.append("\n肌肉控制量(kg) : " + fatModel.getPpBodyMuscleControlKg());
        builder.append("\n皮下脂肪(%) : " + fatModel.getPpVFPercentage());

        // These four enum results are optional; a null one leaves its line out rather than
        // printing "null".
        if (fatModel.getPpBodyHealth() != null) {
            builder.append("\n健康评估 : " + fatModel.getPpBodyHealth().name());
        }
        if (fatModel.getPpFatGrade() != null) {
            builder.append("\n肥胖等级 : " + fatModel.getPpFatGrade().name());
        }
        if (fatModel.getPpBodyHealthGrade() != null) {
            builder.append("\n健康等级 : " + fatModel.getPpBodyHealthGrade().name());
        }
        if (fatModel.getPpBodyfatErrorType() != null) {
            builder.append("\n错误类型 : " + fatModel.getPpBodyfatErrorType().name());
        }
        return builder.toString();
    }
}
