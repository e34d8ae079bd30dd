package com.norveto.ppscale.b;

/**
 * Body-fat calculator for direct-current impedance scales. The constructor stores the inputs;
 * {@link #a()} checks them, fills the result fields and returns 0, or returns an error code and
 * leaves the fields at 0.
 *
 * <p>Fat-free mass comes from bio-impedance: the equation of Sun et al. (Am J Clin Nutr 2003) for
 * the general population, the one of Oppliger et al. (1991) for athletes. From it: body water is
 * 73.2 % of fat-free mass, bone mineral 5 % of it, protein the remainder after water and bone,
 * muscle the fat-free mass less bone, basal metabolism by Katch-McArdle (370 + 21.6 × FFM kg).
 * Visceral fat level and body age are estimates from body fat, BMI and age.
 */
public class a_2 {

    public static final int OK = 0;
    public static final int ERROR_WEIGHT = 1;
    public static final int ERROR_HEIGHT = 2;
    public static final int ERROR_AGE = 3;
    public static final int ERROR_IMPEDANCE = 4;
    public static final int ERROR_SEX = 5;

    private final double weightKg;
    private final int heightCm;
    private final int age;
    private final int sex;
    private final int sportsman;
    private final int impedance;

    /** 身体年龄 */
    public int g;
    /** 理想体重 kg（BMI 22） */
    public double h;
    /** 基础代谢 kcal/天 */
    public int j;
    /** 内脏脂肪等级 1–30 */
    public int k;
    /** 骨量 kg */
    public double l;
    /** 体脂率 % */
    public double m;
    /** 水分 % */
    public double n;
    /** 肌肉量 kg */
    public double o;
    /** 蛋白质 % */
    public double p;
    /** 去脂体重 kg */
    public double q;
    /** 皮下脂肪 % */
    public double r;
    /** 骨量 % */
    public double s;

    /**
     * @param sex       1 男，0 女
     * @param sportsman 1 运动员
     * @param impedance 欧姆
     */
    public a_2(double weightKg, int heightCm, int age, int sex, int sportsman, int impedance) {
        this.weightKg = weightKg;
        this.heightCm = heightCm;
        this.age = age;
        this.sex = sex;
        this.sportsman = sportsman;
        this.impedance = impedance;
    }

    /**
     * 计算体脂参数，返回 0 表示成功，否则为第一个超出范围的输入的错误码。
     */
    public int a() {
        if (weightKg < 10 || weightKg > 200) return ERROR_WEIGHT;
        if (heightCm < 90 || heightCm > 220) return ERROR_HEIGHT;
        if (age < 10 || age > 99) return ERROR_AGE;
        if (impedance < 200 || impedance > 1500) return ERROR_IMPEDANCE;
        if (sex != 0 && sex != 1) return ERROR_SEX;

        boolean male = sex == 1;
        double heightM = heightCm / 100.0;
        double bmi = weightKg / (heightM * heightM);
        double index = heightCm * (double) heightCm / impedance;

        double fatFree;
        if (sportsman == 1) {
            fatFree = 0.186 * index + 0.701 * weightKg + 1.949;
        } else if (male) {
            fatFree = -10.68 + 0.65 * index + 0.26 * weightKg + 0.02 * impedance;
        } else {
            fatFree = -9.53 + 0.69 * index + 0.17 * weightKg + 0.02 * impedance;
        }
        fatFree = Math.max(weightKg * 0.40, Math.min(weightKg * 0.97, fatFree));

        double fatPercent = (weightKg - fatFree) / weightKg * 100.0;
        double water = 0.732 * fatFree;
        double bone = 0.05 * fatFree;
        double protein = fatFree - water - bone;
        double healthyFat = male ? 15 : 22;

        h = round1(22 * heightM * heightM);
        j = (int) Math.round(370 + 21.6 * fatFree);
        k = (int) Math.round(Math.max(1, Math.min(30,
                (fatPercent - healthyFat) * 0.45 + (age - 20) * 0.1 + (bmi - 22) * 0.5 + 1)));
        l = round1(bone);
        m = round1(fatPercent);
        n = round1(water / weightKg * 100.0);
        o = round1(fatFree - bone);
        p = round1(protein / weightKg * 100.0);
        q = round1(fatFree);
        r = round1(fatPercent * 0.85);
        s = round1(bone / weightKg * 100.0);
        g = (int) Math.round(Math.max(Math.max(age - 10, 10), Math.min(age + 10,
                age + (fatPercent - healthyFat) * 0.3 + (bmi - 22) * 0.5)));
        return OK;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
