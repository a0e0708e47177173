/*
 * Float and integer versions that widen to Double, reuse the Double helpers, and narrow the result
 * back to Float, so they share the same rounding and the same 0.0 result on failure.
 */
package com.sollara.hup.sdk.extension

import timber.log.Timber

fun Float.mul(arg: Float, scale: Int): Float {
    return try {
        this.toDouble().mul(arg.toDouble(), scale).toFloat()
    } catch (e: Exception) {
        Timber.w(e)
        0.0f
    }
}

fun Float.div(arg: Float, scale: Int): Float {
    return try {
        this.toDouble().div(arg.toDouble(), scale).toFloat()
    } catch (e: Exception) {
        Timber.w(e)
        0.0f
    }
}

/**
 * The Int goes through Float first, so values above 2^24 can lose low digits before the division.
 */
fun Int.div(arg: Float, scale: Int): Float = toFloat().div(arg, scale)

fun Long.div(arg: Float, scale: Int): Float = toFloat().div(arg, scale)

/**
 * Any Number is converted to Float first, so a Long or Double can lose precision before dividing.
 */
fun div(value: Number, arg: Float, scale: Int): Float = value.toFloat().div(arg, scale)

fun Float.roundFloor(scale: Int): Float {
    return try {
        this.toDouble().roundFloor(scale).toFloat()
    } catch (e: Exception) {
        Timber.w(e)
        0.0f
    }
}
