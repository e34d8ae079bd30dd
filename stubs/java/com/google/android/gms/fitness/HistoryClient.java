// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): reads and writes the history kept in memory by this stand-in; tasks complete at once.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.FitStore;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every returned Task is already complete, and calls go straight to the store from FitStore.get();
 * in Play services these calls run asynchronously against Google Fit and fail without the granted
 * fitness scopes.
 */
public class HistoryClient {
    private final FitStore store = FitStore.get();

    HistoryClient() {
    }

    public Task<Void> insertData(DataSet dataSet) {
        try {
            store.insert(dataSet);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return failed(e);
        }
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        try {
            store.update(request.getDataSet(), request.getStartTime(TimeUnit.NANOSECONDS), request.getEndTime(TimeUnit.NANOSECONDS));
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return failed(e);
        }
    }

    public Task<Void> deleteData(DataDeleteRequest request) {
        store.delete(request.getDataTypes(), request.getStartTime(TimeUnit.NANOSECONDS), request.getEndTime(TimeUnit.NANOSECONDS));
        return Tasks.forResult(null);
    }

    /**
     * Bucketed requests give one bucket per interval that holds data (each with a set per requested
     * item); others give one set per item over the whole range.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.NANOSECONDS);
        long end = request.getEndTime(TimeUnit.NANOSECONDS);
        long step = request.getBucketDuration(TimeUnit.NANOSECONDS);
        List<Bucket> buckets = new ArrayList<>();
        List<DataSet> dataSets = new ArrayList<>();
        if (step > 0) {
            for (long from = start; from < end; from += step) {
                long to = Math.min(end, from + step);
                List<DataSet> sets = read(request, from, to);
                boolean any = false;
                for (DataSet set : sets) {
                    any |= !set.isEmpty();
                }
                if (any) {
                    buckets.add(new Bucket(from, to, TimeUnit.NANOSECONDS, sets));
                }
            }
        } else {
            dataSets.addAll(read(request, start, end));
        }
        return Tasks.forResult(new DataReadResponse(buckets, dataSets));
    }

    /** The aggregate of today (local midnight until now); an empty set when nothing was recorded. */
    public Task<DataSet> readDailyTotal(DataType dataType) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return Tasks.forResult(store.aggregate(dataType, null, Aggregates.outputOf(dataType),
                TimeUnit.MILLISECONDS.toNanos(calendar.getTimeInMillis()), TimeUnit.MILLISECONDS.toNanos(now) + 1));
    }

    private List<DataSet> read(DataReadRequest request, long from, long to) {
        List<DataSet> sets = new ArrayList<>();
        for (DataReadRequest.Item item : request.getItems()) {
            sets.add(item.output == null
                    ? store.read(item.input, item.source, from, to)
                    : store.aggregate(item.input, item.source, item.output, from, to));
        }
        return sets;
    }

    static <T> Task<T> failed(RuntimeException e) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, e.getMessage())));
    }
}
