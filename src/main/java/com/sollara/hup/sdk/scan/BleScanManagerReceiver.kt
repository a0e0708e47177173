/*
 * An internal class with no body, visible only within this module.
 */
package com.sollara.hup.sdk.scan

internal class BleScanManagerReceiver
