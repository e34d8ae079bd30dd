// Stand-in for the chipsea body-fat library (vendor SDK, not served by the registry): computes body
// composition from sex, age, height, weight and impedance with published formulas; member names as the caller uses them.
package chipsea.bias.v236;

/**
 * Body-composition calculator. {@link #cs_bias_v236} takes height and weight in tenths (1700 = 170.0 cm,
 * 654 = 65.4 kg) and returns a result whose {@code a} is an error code (0 = success) and whose {@code b}
 * holds the values.
 *
 * <p>Formulas: BMI = kg / m². With an impedance, fat-free mass comes from the bio-impedance equations of
 * Sun et al. (Am J Clin Nutr 2003); without one (impedance 0 or less) body fat comes from BMI, age and
 * sex (Deurenberg 1991). Water is 73.2 % of fat-free mass, bone mineral 5 % of it, protein the rest of
 * the fat-free mass after water and bone, muscle the fat-free mass less bone, and the basal metabolic
 * rate follows Katch-McArdle (370 + 21.6 × fat-free kg). Visceral fat level, body age and score are
 * simple estimates from those values.
 */
public class CSBiasAPI {

    /** Error codes of {@link b#a}. */
    public static final int OK = 0;
    public static final int ERROR_SEX = 1;
    public static final int ERROR_AGE = 2;
    public static final int ERROR_HEIGHT = 3;
    public static final int ERROR_WEIGHT = 4;
    public static final int ERROR_IMPEDANCE = 5;

    /** Body values. */
    public static class a_2 {
        /** body fat, percent of weight */
        public double a;
        /** muscle mass, kg */
        public double b;
        /** bone mass, kg */
        public double c;
        /** body water, percent of weight */
        public double d;
        /** protein, percent of weight */
        public double e;
        /** visceral fat level (1–30) */
        public double f;
        /** basal metabolic rate, kcal/day */
        public int g;
        /** body age, years */
        public int h;
        /** body score (0–100) */
        public int i;
    }

    /** Result: {@code a} error code, {@code b} values (all zero when {@code a != 0}). */
    public static class b {
        public int a;
        public a_2 b = new a_2();
    }

    /**
     * @param sex        1 = male, 0 = female
     * @param age        years
     * @param heightDm   height in tenths of a centimetre (cm × 10)
     * @param weightDkg  weight in tenths of a kilogram (kg × 10)
     * @param impedance  ohms; 0 or less means "no impedance"
     */
    public static b cs_bias_v236(int sex, int age, int heightDm, int weightDkg, double impedance) {
        b result = new b();
        double heightCm = heightDm / 10.0;
        double weightKg = weightDkg / 10.0;
        if (sex != 0 && sex != 1) {
            result.a = ERROR_SEX;
        } else if (age < 6 || age > 99) {
            result.a = ERROR_AGE;
        } else if (heightCm < 90 || heightCm > 220) {
            result.a = ERROR_HEIGHT;
        } else if (weightKg < 10 || weightKg > 250) {
            result.a = ERROR_WEIGHT;
        } else if (impedance > 0 && (impedance < 100 || impedance > 2000)) {
            result.a = ERROR_IMPEDANCE;
        }
        if (result.a != OK) {
            return result;
        }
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
        fatFree = clamp(fatFree, weightKg * 0.40, weightKg * 0.97);
        double fatPercent = (weightKg - fatFree) / weightKg * 100.0;

        double water = 0.732 * fatFree;
        double bone = 0.05 * fatFree;
        double protein = fatFree - water - bone;
        double muscle = fatFree - bone;
        double idealFat = male ? 15 : 23;

        a_2 v = result.b;
        v.a = round1(fatPercent);
        v.b = round1(muscle);
        v.c = round1(bone);
        v.d = round1(water / weightKg * 100.0);
        v.e = round1(protein / weightKg * 100.0);
        v.f = Math.round(clamp((fatPercent - (male ? 10 : 18)) * 0.5 + (age - 20) * 0.08 + (bmi - 22) * 0.6, 1, 30));
        v.g = (int) Math.round(370 + 21.6 * fatFree);
        v.h = (int) Math.round(clamp(age + (bmi - 22) * 0.8 + (fatPercent - idealFat) * 0.3, Math.max(6, age - 15), age + 15));
        v.i = (int) Math.round(clamp(100 - Math.abs(bmi - 22) * 3 - Math.max(0, Math.abs(fatPercent - idealFat) - 3) * 1.5, 0, 100));
        return result;
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
