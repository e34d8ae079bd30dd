// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): the in-memory history that the stand-in clients write to and read from (internal to the stand-in).
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Process-wide store of the data points and sessions inserted through the stand-in clients. Reads
 * select points whose interval lies inside the requested range; aggregates sum the field of
 * count-like types and give average/max/min for summary types.
 */
public final class FitStore {
    private static final FitStore INSTANCE = new FitStore();

    private final List<DataPoint> points = new ArrayList<>();
    private final List<Session> sessions = new ArrayList<>();

    private FitStore() {
    }

    public static FitStore get() {
        return INSTANCE;
    }

    /** Adds the points of {@code set}; an identical point is stored once. */
    public synchronized void insert(DataSet set) {
        for (DataPoint point : set.getDataPoints()) {
            if (!points.contains(point)) {
                points.add(point);
            }
        }
    }

    /**
     * Replaces the points of the set's data source inside [start, end] by the set's points, which must
     * all lie inside that interval.
     */
    public synchronized void update(DataSet set, long startNanos, long endNanos) {
        for (DataPoint point : set.getDataPoints()) {
            if (point.startNanos() < startNanos || point.endNanos() > endNanos) {
                throw new IllegalArgumentException("Data point " + point + " is outside the update interval");
            }
        }
        for (Iterator<DataPoint> it = points.iterator(); it.hasNext(); ) {
            DataPoint p = it.next();
            if (p.getDataSource().equals(set.getDataSource()) && overlaps(p, startNanos, endNanos)) {
                it.remove();
            }
        }
        insert(set);
    }

    /** Removes the points of these types (all types when empty) that overlap [start, end]. */
    public synchronized int delete(List<DataType> types, long startNanos, long endNanos) {
        int removed = 0;
        for (Iterator<DataPoint> it = points.iterator(); it.hasNext(); ) {
            DataPoint p = it.next();
            if ((types.isEmpty() || types.contains(p.getDataType())) && overlaps(p, startNanos, endNanos)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    public synchronized void insertSession(Session session, List<DataSet> dataSets) {
        for (DataSet set : dataSets) {
            insert(set);
        }
        sessions.add(session);
    }

    /**
     * The stored points of {@code type} (and of {@code source} when it is a raw source of an app)
     * that lie inside [start, end), oldest first, as one data set.
     */
    public synchronized DataSet read(DataType type, DataSource source, long startNanos, long endNanos) {
        List<DataPoint> found = select(type, source, startNanos, endNanos);
        DataSource setSource = source != null ? source
                : found.isEmpty() ? derived(type, "merged") : found.get(0).getDataSource();
        return new DataSet(setSource, found);
    }

    /**
     * One point of {@code output} covering [start, end) made from the {@code input} points in it;
     * an empty set when there are none.
     */
    public synchronized DataSet aggregate(DataType input, DataSource source, DataType output, long startNanos, long endNanos) {
        List<DataPoint> found = select(input, source, startNanos, endNanos);
        DataSource outSource = derived(output, "aggregated");
        List<DataPoint> out = new ArrayList<>();
        if (!found.isEmpty()) {
            List<Value> values = new ArrayList<>();
            List<Field> outFields = output.getFields();
            List<Field> inFields = input.getFields();
            for (int i = 0; i < outFields.size(); i++) {
                Field field = outFields.get(i);
                Value value = new Value(field.getFormat());
                String name = field.getName();
                int source0 = 0;
                double result;
                if (name.endsWith("average") || name.endsWith("max") || name.endsWith("min")) {
                    double sum = 0;
                    double max = -Double.MAX_VALUE;
                    double min = Double.MAX_VALUE;
                    for (DataPoint p : found) {
                        double v = p.values().get(source0).number();
                        sum += v;
                        max = Math.max(max, v);
                        min = Math.min(min, v);
                    }
                    result = name.endsWith("average") ? sum / found.size() : name.endsWith("max") ? max : min;
                } else {
                    int index = Math.max(0, inFields.indexOf(field));
                    result = 0;
                    for (DataPoint p : found) {
                        result += p.values().get(Math.min(index, p.values().size() - 1)).number();
                    }
                }
                if (field.getFormat() == Field.FORMAT_INT32) {
                    value.setInt((int) Math.round(result));
                } else if (field.getFormat() == Field.FORMAT_FLOAT) {
                    value.setFloat((float) result);
                }
                values.add(value);
            }
            long first = Long.MAX_VALUE;
            long last = Long.MIN_VALUE;
            for (DataPoint p : found) {
                first = Math.min(first, p.startNanos());
                last = Math.max(last, p.endNanos());
            }
            out.add(new DataPoint(outSource, first, last, values));
        }
        return new DataSet(outSource, out);
    }

    /** Sources of the stored points with one of these types and source types (any when empty). */
    public synchronized List<DataSource> sources(List<DataType> types, List<Integer> sourceTypes) {
        Set<DataSource> found = new LinkedHashSet<>();
        for (DataPoint p : points) {
            DataSource s = p.getDataSource();
            if ((types.isEmpty() || types.contains(s.getDataType()))
                    && (sourceTypes.isEmpty() || sourceTypes.contains(s.getType()))) {
                found.add(s);
            }
        }
        return new ArrayList<>(found);
    }

    private List<DataPoint> select(DataType type, DataSource source, long startNanos, long endNanos) {
        boolean bySource = source != null && source.getType() == DataSource.TYPE_RAW;
        List<DataPoint> found = new ArrayList<>();
        for (DataPoint p : points) {
            if (!p.getDataType().getName().equals(type.getName())) continue;
            if (bySource && !p.getDataSource().equals(source)) continue;
            if (p.startNanos() >= startNanos && p.endNanos() <= endNanos && (p.startNanos() < endNanos || startNanos == endNanos)) {
                found.add(p);
            }
        }
        found.sort((a, b) -> Long.compare(a.startNanos(), b.startNanos()));
        return found;
    }

    private static boolean overlaps(DataPoint p, long startNanos, long endNanos) {
        return p.startNanos() <= endNanos && p.endNanos() >= startNanos;
    }

    private static DataSource derived(DataType type, String stream) {
        return new DataSource(type, DataSource.TYPE_DERIVED, "com.google.android.gms", stream);
    }
}
