/*
 * Posts each log line to the main thread's queue, so calls from any thread are written in posting
 * order. Lines use the tag "cj-log" and the form "title----content", at info or verbose level.
 */
package cj.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class LogUtil {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void logInfo(String title, String content) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i("cj-log", title + "----" + content);
            }
        });
    }

    public static void logVerbose(String title, String content) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.v("cj-log", title + "----" + content);
            }
        });
    }


}
