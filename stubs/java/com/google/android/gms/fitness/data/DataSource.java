// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): where a stream of data comes from (app, data type, raw or derived, stream name).
package com.google.android.gms.fitness.data;

import android.content.Context;

/**
 * Two sources are equal when their stream identifiers match, and the builder rejects a build
 * without a data type or without a raw or derived type.
 */
public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final int type;
    private final String appPackageName;
    private final String streamName;

    DataSource(DataType dataType, int type, String appPackageName, String streamName) {
        this.dataType = dataType;
        this.type = type;
        this.appPackageName = appPackageName;
        this.streamName = streamName != null ? streamName : "";
    }

    public DataType getDataType() {
        return dataType;
    }

    /** {@link #TYPE_RAW} or {@link #TYPE_DERIVED}. */
    public int getType() {
        return type;
    }

    /** "raw|derived:data type:package:stream". */
    public String getStreamIdentifier() {
        // Built only from the type, data type, package and stream name; the Play services
        // identifier also includes the device, which this stub does not model.
        return (type == TYPE_RAW ? "raw" : "derived") + ":" + dataType.getName() + ":"
                + (appPackageName != null ? appPackageName : "") + ":" + streamName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataSource && ((DataSource) o).getStreamIdentifier().equals(getStreamIdentifier());
    }

    @Override
    public int hashCode() {
        return getStreamIdentifier().hashCode();
    }

    @Override
    public String toString() {
        return "DataSource{" + getStreamIdentifier() + "}";
    }

    public static final class Builder {
        private DataType dataType;
        private int type = -1;
        private String appPackageName;
        private String streamName = "";

        public Builder setAppPackageName(Context context) {
            return setAppPackageName(context.getPackageName());
        }

        public Builder setAppPackageName(String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            if (streamName == null) {
                throw new IllegalArgumentException("Must specify a valid stream name");
            }
            this.streamName = streamName;
            return this;
        }

        /** {@link #TYPE_RAW} or {@link #TYPE_DERIVED}. */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            if (type != TYPE_RAW && type != TYPE_DERIVED) {
                throw new IllegalStateException("Must set data source type");
            }
            return new DataSource(dataType, type, appPackageName, streamName);
        }
    }
}
