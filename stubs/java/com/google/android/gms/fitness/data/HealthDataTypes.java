// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): health data types (oxygen saturation).
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    static final Field FIELD_OXYGEN_SATURATION = new Field("oxygen_saturation", Field.FORMAT_FLOAT);
    static final Field FIELD_OXYGEN_SATURATION_AVERAGE = new Field("oxygen_saturation_average", Field.FORMAT_FLOAT);
    static final Field FIELD_OXYGEN_SATURATION_MAX = new Field("oxygen_saturation_max", Field.FORMAT_FLOAT);
    static final Field FIELD_OXYGEN_SATURATION_MIN = new Field("oxygen_saturation_min", Field.FORMAT_FLOAT);

    public static final DataType TYPE_OXYGEN_SATURATION =
            new DataType("com.google.oxygen_saturation", FIELD_OXYGEN_SATURATION);
    public static final DataType AGGREGATE_OXYGEN_SATURATION_SUMMARY = new DataType("com.google.oxygen_saturation.summary",
            FIELD_OXYGEN_SATURATION_AVERAGE, FIELD_OXYGEN_SATURATION_MAX, FIELD_OXYGEN_SATURATION_MIN);

    private HealthDataTypes() {
    }
}
