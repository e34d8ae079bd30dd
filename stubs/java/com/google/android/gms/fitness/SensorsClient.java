// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): lists the data sources known to the stand-in's in-memory history (there are no live sensors).
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.FitStore;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class SensorsClient {
    SensorsClient() {
    }

    public Task<List<DataSource>> findDataSources(DataSourcesRequest request) {
        return Tasks.forResult(FitStore.get().sources(request.getDataTypes(), request.getDataSourceTypes()));
    }
}
