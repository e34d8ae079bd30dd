/*
 * Application subclass whose onCreate only defers to BaseApplication.
 */
package debug;

import com.ellarix.common.application.BaseApplication;

public class HomeApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
