// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): which aggregate type a data type is summed or summarised into.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.HealthDataTypes;

final class Aggregates {
    private Aggregates() {
    }

    static DataType outputOf(DataType input) {
        if (input.equals(DataType.TYPE_HEART_RATE_BPM)) {
            return DataType.AGGREGATE_HEART_RATE_SUMMARY;
        }
        if (input.equals(HealthDataTypes.TYPE_OXYGEN_SATURATION)) {
            return HealthDataTypes.AGGREGATE_OXYGEN_SATURATION_SUMMARY;
        }
        if (input.equals(DataType.TYPE_STEP_COUNT_DELTA)) {
            return DataType.AGGREGATE_STEP_COUNT_DELTA;
        }
        return input;
    }
}
