/*
 * Stand-in for a kit of the Fabric SDK (io.fabric.sdk.android), which Maven Central does not serve. Written
 * from this project's callers (App.kt), not from the library's code.
 */
package io.fabric.sdk.android;

/**
 * What Fabric.Builder.kits takes. Crashlytics is the only kit the app gives.
 */
public abstract class Kit {
}
