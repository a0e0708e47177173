/*
 * Multiply, divide and round down for Double using BigDecimal, each cut to a given number of
 * decimal places; if anything throws, the error is logged and 0.0 is returned.
 */
package com.sollara.hup.sdk.extension

import java.math.BigDecimal
import java.math.RoundingMode
import timber.log.Timber

fun Double.mul(arg: Double, scale: Int): Double {
    return try {
        // Rounds half-up to scale+1 places, then floors to scale places: 0.1 × 3 with scale 2 is
        // about 0.30000000000000001, which becomes 0.300 and then 0.30.
        BigDecimal(this)
            .multiply(BigDecimal(arg))
            .divide(BigDecimal.ONE, scale + 1, RoundingMode.HALF_UP)
            .divide(BigDecimal.ONE, scale, RoundingMode.FLOOR)
            .toDouble()
    } catch (e: Exception) {
        Timber.w(e)
        0.0
    }
}

fun Double.div(arg: Double, scale: Int): Double {
    return try {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        // Dividing by zero throws ArithmeticException, and NaN or infinity makes BigDecimal's
        // constructor throw; both reach the catch and return 0.0.
        BigDecimal(this)
            .divide(BigDecimal(arg), scale + 1, RoundingMode.HALF_UP)
            .divide(BigDecimal.ONE, scale, RoundingMode.FLOOR)
            .toDouble()
    } catch (e: Exception) {
        Timber.w(e)
        0.0
    }
}

fun Double.roundFloor(scale: Int): Double {
    return try {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        // FLOOR rounds toward negative infinity, so -1.234 with scale 2 gives -1.24.
        BigDecimal(this)
            .divide(BigDecimal.ONE, scale, RoundingMode.FLOOR)
            .toDouble()
    } catch (e: Exception) {
        Timber.w(e)
        0.0
    }
}
