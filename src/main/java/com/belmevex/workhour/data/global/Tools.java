/*
 * Helper that writes a message at debug level under the given tag.
 */
package com.belmevex.workhour.data.global;

import android.util.Log;

public class Tools {
    public static void setLog(String strTag, String strMsg) {
        Log.d(strTag, strMsg);
    }
}
