/*
 * Stand-in for the Crashlytics crash-reporting kit (com.crashlytics.android), which Maven Central does not
 * serve. Written from this project's callers (App.kt, CrashlyticsTree.kt), not from the library's code. It
 * writes to android.util.Log only; nothing is sent anywhere.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /**
     * CrashlyticsTree reports a non-fatal exception: it goes to the log with its stack trace.
     */
    public static void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }

    /**
     * CrashlyticsTree logs every message it gets, at the Log priority Timber gave it.
     */
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag != null ? tag : TAG, message);
    }

    /**
     * App.initFabric builds the kit it gives to Fabric.Builder.kits.
     */
    public static class Builder {
        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
