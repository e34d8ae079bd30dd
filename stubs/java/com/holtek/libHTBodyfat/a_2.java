// Stand-in for the Holtek body-fat library libHTBodyfat (vendor SDK, not served by the registry): computes body
// composition from weight, height, sex, age and impedance with published formulas; member names as the caller uses them.
package com.holtek.libHTBodyfat;

/**
 * Body-composition calculator. The constructor only stores the inputs; {@link #a()} validates them,
 * fills the result fields and returns an error code (0 = success, the fields stay 0 otherwise).
 *
 * <p>Formulas: BMI = kg / m²; ideal weight at BMI 22. With an impedance, fat-free mass comes from the
 * bio-impedance equations of Sun et al. (Am J Clin Nutr 2003); without one (impedance 0 or less) body fat
 * comes from BMI, age and sex (Deurenberg 1991). Water is 73.2 % of fat-free mass, bone mineral 5 % of
 * it, protein the rest of the fat-free mass after water and bone, muscle the fat-free mass less bone; the
 * basal metabolic rate follows Katch-McArdle (370 + 21.6 × fat-free kg). Visceral fat level, body type
 * and score are simple estimates from those values.
 */
public class a_2 {

    public static final int OK = 0;
    public static final int ERROR_IMPEDANCE = 1;
    public static final int ERROR_AGE = 2;
    public static final int ERROR_WEIGHT = 3;
    public static final int ERROR_HEIGHT = 4;
    public static final int ERROR_SEX = 5;

    private final double weightKg;
    private final double heightCm;
    private final int sex;
    private final int age;
    private final double impedance;

    /** ideal weight, kg (BMI 22) */
    public double g;
    /** basal metabolic rate, kcal/day */
    public int i;
    /** visceral fat level (1–30) */
    public int j;
    /** bone mass, kg */
    public double k;
    /** body fat, percent */
    public double l;
    /** body water, percent */
    public double m;
    /** muscle mass, kg */
    public double n;
    /** protein, percent */
    public double o;
    /** body type 1–9: fat level (low/standard/high) × 3 + muscle level (low/standard/high) + 1 */
    public int p;
    /** body score (0–100) */
    public int q;
    /** muscle, percent of weight */
    public double r;
    /** body fat, kg */
    public double s;

    /**
     * @param sex 1 = male, 0 = female
     * @param impedance ohms; 0 or less means "no impedance"
     */
    public a_2(double weightKg, double heightCm, int sex, int age, double impedance) {
        this.weightKg = weightKg;
        this.heightCm = heightCm;
        this.sex = sex;
        this.age = age;
        this.impedance = impedance;
    }

    /** Computes the values; returns 0 on success or an error code for the first input out of range. */
    public int a() {
        if (impedance > 0 && (impedance < 100 || impedance > 2000)) return ERROR_IMPEDANCE;
        if (age < 6 || age > 99) return ERROR_AGE;
        if (weightKg < 10 || weightKg > 250) return ERROR_WEIGHT;
        if (heightCm < 90 || heightCm > 220) return ERROR_HEIGHT;
        if (sex != 0 && sex != 1) return ERROR_SEX;

        boolean male = sex == 1;
        double heightM = heightCm / 100.0;
        double bmi = weightKg / (heightM * heightM);
        double fatFree;
        if (impedance > 0) {
            double index = heightCm * heightCm / impedance;
            fatFree = male
                    ? -10.68 + 0.65 * index + 0.26 * weightKg + 0.02 * impedance
                    : -9.53 + 0.69 * index + 0.17 * weightKg + 0.02 * impedance;
        } else {
            double fatPercent = 1.2 * bmi + 0.23 * age - 10.8 * (male ? 1 : 0) - 5.4;
            fatFree = weightKg * (1 - fatPercent / 100.0);
        }
        fatFree = Math.max(weightKg * 0.40, Math.min(weightKg * 0.97, fatFree));
        double fatKg = weightKg - fatFree;
        double fatPercent = fatKg / weightKg * 100.0;
        double water = 0.732 * fatFree;
        double bone = 0.05 * fatFree;
        double protein = fatFree - water - bone;
        double muscle = fatFree - bone;
        double musclePercent = muscle / weightKg * 100.0;
        double idealFat = male ? 15 : 23;

        g = round1(22 * heightM * heightM);
        i = (int) Math.round(370 + 21.6 * fatFree);
        j = (int) Math.round(Math.max(1, Math.min(30, (fatPercent - (male ? 10 : 18)) * 0.5 + (age - 20) * 0.08 + (bmi - 22) * 0.6)));
        k = round1(bone);
        l = round1(fatPercent);
        m = round1(water / weightKg * 100.0);
        n = round1(muscle);
        o = round1(protein / weightKg * 100.0);
        int fatLevel = fatPercent < (male ? 10 : 18) ? 0 : fatPercent <= (male ? 20 : 28) ? 1 : 2;
        int muscleLevel = musclePercent < (male ? 70 : 60) ? 0 : musclePercent <= (male ? 80 : 70) ? 1 : 2;
        p = fatLevel * 3 + muscleLevel + 1;
        q = (int) Math.round(Math.max(0, Math.min(100, 100 - Math.abs(bmi - 22) * 3 - Math.max(0, Math.abs(fatPercent - idealFat) - 3) * 1.5)));
        r = round1(musclePercent);
        s = round1(fatKg);
        return OK;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
