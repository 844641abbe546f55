/*
 * Startup hook that puts the application context in ContextHolder before Setting is first
 * requested.
 */
package com.belmevex.workhour;

import android.app.Application;

import com.belmevex.workhour.data.global.ContextHolder;
import com.belmevex.workhour.data.global.Setting;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before Setting.getInstance, which follows.
        ContextHolder.initial(this);
        Setting.getInstance();
    }
}
