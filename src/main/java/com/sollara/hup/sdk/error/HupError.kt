/*
 * Base SDK exception whose toString gives the class name and message, plus the cause when set,
 * e.g. Timeout[message: Connection timeout!].
 */
package com.sollara.hup.sdk.error

abstract class HupError(override val message: String) : Exception() {
    override fun toString(): String {
        val builder = StringBuilder("${this::class.java.simpleName}[message: $message]")
        this.cause?.let { throwable -> builder.append(", throwable: ${throwable::class.java.simpleName}(${throwable.message})") }
        return builder.toString()
    }
}
