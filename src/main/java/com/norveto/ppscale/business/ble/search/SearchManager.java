package com.norveto.ppscale.business.ble.search;

import android.content.Context;

/**
 * Gives the process-wide SearchDelegate and holds the search tag used by the next search.
 */
public class SearchManager {

    /**
     * 0 发送用户信息，2 只同步，其他值同步后重连。
     */
    public static int searchTag = 0;

    private static volatile SearchDelegate delegate;

    public static SearchDelegate getInstance(Context context) {
        if (delegate == null) {
            synchronized (SearchManager.class) {
                if (delegate == null) {
                    Context appContext = context.getApplicationContext();
                    delegate = new SearchDelegate(appContext != null ? appContext : context);
                }
            }
        }
        return delegate;
    }
}
