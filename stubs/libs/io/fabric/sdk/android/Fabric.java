/*
 * Stand-in for the Fabric SDK (io.fabric.sdk.android), which Maven Central does not serve. Written from this
 * project's callers (App.kt), not from the library's code. Starting it only writes a line to android.util.Log;
 * nothing is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static final String TAG = "Fabric";

    private final Kit[] kits;
    private final boolean debuggable;

    private Fabric(Kit[] kits, boolean debuggable) {
        this.kits = kits;
        this.debuggable = debuggable;
    }

    /**
     * App.initFabric starts crash reporting here. The kits need no start, so this only logs what was given.
     */
    public static void with(Fabric fabric) {
        Log.i(TAG, "Started with " + fabric.kits.length + " kit(s), debuggable: " + fabric.debuggable
                + "; reports stay in the log");
    }

    public static class Builder {
        private Kit[] kits = new Kit[0];
        private boolean debuggable = false;

        /**
         * The context is not needed: nothing is stored or sent.
         */
        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            this.kits = kits.clone();
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, debuggable);
        }
    }
}
