/*
 * Static holder for one Context; getContext returns null until initial stores one, as App.onCreate
 * does.
 */
package com.belmevex.workhour.data.global;

import android.content.Context;

public class ContextHolder {
    static Context context;

    public static void initial(Context ct) {
        context = ct;
    }

    public static Context getContext() {
        return context;
    }
}
