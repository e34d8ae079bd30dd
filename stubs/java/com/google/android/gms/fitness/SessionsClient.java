// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): stores sessions and their data in the stand-in's in-memory history.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.FitStore;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {
    SessionsClient() {
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        try {
            FitStore.get().insertSession(request.getSession(), request.getDataSets());
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return HistoryClient.failed(e);
        }
    }
}
