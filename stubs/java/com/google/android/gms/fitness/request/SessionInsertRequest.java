// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): a session with the data sets recorded during it.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Only the session and its data sets are kept; the Play services request also exposes aggregate
 * data points and builds from a builder that accepts them.
 */
public final class SessionInsertRequest {
    private final Session session;
    private final List<DataSet> dataSets;

    private SessionInsertRequest(Builder b) {
        session = b.session;
        dataSets = Collections.unmodifiableList(new ArrayList<>(b.dataSets));
    }

    public Session getSession() {
        return session;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public static final class Builder {
        private Session session;
        private final List<DataSet> dataSets = new ArrayList<>();

        public Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        /**
         * Only null is rejected here; the Play services builder also refuses a second data set for
         * a data source it already holds.
         */
        public Builder addDataSet(DataSet dataSet) {
            if (dataSet == null) {
                throw new IllegalArgumentException("Must specify a valid data set");
            }
            dataSets.add(dataSet);
            return this;
        }

        /** Checks that the session is set, has ended and contains every data point. */
        public SessionInsertRequest build() {
            if (session == null) {
                throw new IllegalStateException("Must specify a valid session");
            }
            if (session.isOngoing()) {
                throw new IllegalStateException("Must specify a valid end time, cannot insert a continuing session");
            }
            long start = session.getStartTime(TimeUnit.NANOSECONDS);
            long end = session.getEndTime(TimeUnit.NANOSECONDS);
            for (DataSet set : dataSets) {
                for (DataPoint point : set.getDataPoints()) {
                    if (point.getStartTime(TimeUnit.NANOSECONDS) < start || point.getEndTime(TimeUnit.NANOSECONDS) > end) {
                        throw new IllegalStateException("Data point " + point + " is outside the session " + session);
                    }
                }
            }
            return new SessionInsertRequest(this);
        }
    }
}
