// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): a named activity over a time interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * Session fixed at build time; unlike the real Session, it has no getName, getDescription,
 * getIdentifier or getActivity, so only the times, the ongoing state and toString expose its
 * contents.
 */
public final class Session {
    private final String name;
    private final String description;
    private final String identifier;
    private final String activity;
    private final long startNanos;
    private final long endNanos;

    private Session(Builder b) {
        name = b.name;
        description = b.description;
        identifier = b.identifier;
        activity = b.activity;
        startNanos = b.startNanos;
        endNanos = b.endNanos;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    /** 0 while the session is ongoing. */
    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public boolean isOngoing() {
        return endNanos == 0;
    }

    @Override
    public String toString() {
        return "Session{" + identifier + " " + name + " " + activity + " " + startNanos + "-" + endNanos + "}";
    }

    public static final class Builder {
        private String name;
        private String description = "";
        private String identifier;
        private String activity = "unknown";
        private long startNanos;
        private long endNanos;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit unit) {
            // Stored in nanoseconds; the real builder keeps milliseconds, so finer parts survive
            // here but are dropped there.
            this.startNanos = unit.toNanos(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            this.endNanos = unit.toNanos(time);
            return this;
        }

        public Session build() {
            if (startNanos <= 0) {
                throw new IllegalStateException("Start time should be specified");
            }
            if (endNanos != 0 && endNanos < startNanos) {
                throw new IllegalStateException("End time should be later than start time");
            }
            if (identifier == null) {
                identifier = (name != null ? name : "") + startNanos;
            }
            return new Session(this);
        }
    }
}
