package com.sollara.hup.sdk.request.util

/**
 * One command-mode frame, or one chunk of it as written to the characteristic.
 */
typealias Command = ByteArray
