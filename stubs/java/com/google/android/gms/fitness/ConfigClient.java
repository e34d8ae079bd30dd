// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): disconnects the app from the (stand-in) fitness service.
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    ConfigClient() {
    }

    /**
     * There is no service connection to drop here, so this completes at once; the history kept so
     * far stays, as Google Fit keeps it.
     */
    public Task<Void> disableFit() {
        return Tasks.forResult(null);
    }
}
