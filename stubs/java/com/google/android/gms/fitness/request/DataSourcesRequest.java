// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): which data sources to look for.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Immutable query for data sources: each builder setter replaces its earlier list, and build
 * requires at least one data type while the source types may stay empty.
 */
public final class DataSourcesRequest {
    private final List<DataType> dataTypes;
    private final List<Integer> dataSourceTypes;

    private DataSourcesRequest(Builder b) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(b.dataTypes));
        dataSourceTypes = Collections.unmodifiableList(new ArrayList<>(b.dataSourceTypes));
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<Integer> getDataSourceTypes() {
        return dataSourceTypes;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<Integer> dataSourceTypes = new ArrayList<>();

        public Builder setDataTypes(DataType... types) {
            dataTypes.clear();
            dataTypes.addAll(Arrays.asList(types));
            return this;
        }

        public Builder setDataSourceTypes(int... types) {
            dataSourceTypes.clear();
            for (int type : types) {
                dataSourceTypes.add(type);
            }
            return this;
        }

        public DataSourcesRequest build() {
            if (dataTypes.isEmpty()) {
                throw new IllegalStateException("Must add at least one data type");
            }
            return new DataSourcesRequest(this);
        }
    }
}
