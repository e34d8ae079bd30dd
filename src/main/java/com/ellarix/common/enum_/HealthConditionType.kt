package com.ellarix.common.enum_

/**
 * 健康状况类型
 */
enum class HealthConditionType(val typeValue: Int) {
    /**
     * Codes run 1 to 24 in declaration order, each one above its ordinal: HEIGHT is 0 and 1,
     * BODY_TYPE is 23 and 24. Inserting an entry mid-list shifts the ordinals but not typeValue.
     */
    HEIGHT(1),//身高
    WEIGHT(2),//体重
    BODY_MASS_INDEX(3),//BMI
    BODY_FAT_RATE(4),//体脂率
    HEART_RATE(5),//心率 bpm
    PROTEIN(6),// 蛋白质
    BODY_WATER(7),//水分
    BONE_MASS(8),//骨质
    MUSCLE_MASS(9),//肌肉量
    FAT_MASS(10),//脂肪量
    FAT_FREE_BODY_WEIGHT(11),// 去脂体重即身体中除去脂肪部分的重量
    BMR(12),//基础代谢量
    SKELETAL_MUSCLE(13),//骨骼肌
    VISCERAL_FAT(14),//内脏脂肪
    SUBCUTANEOUS_FAT(15),//皮下脂肪
    FAT_CONTROL(16),//脂肪控制
    MUSCLE_CONTROL(17),//肌肉控制
    METABOLIC_AGE(18),//新陈代谢年龄
    IDEAL_WEIGHT(19),//理想标准体重
    WAISTLINE(20),//腰围 CM或Inch
    BLOOD_OXYGEN(21),//血氧
    RESPIRATORY_RATE(22),//呼吸率
    AEROBIC_FITNESS(23),//有氧体适能
    BODY_TYPE(24),
}
