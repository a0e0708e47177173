package com.sollara.hup.sdk.error

/**
 * Marker interface.
 */
interface InterruptError
