package com.sollara.hup.sdk.scan

/**
 * Held by [BleScanManager]; nothing registers it or reads from it.
 */
internal class BleScanManagerReceiver
