/*
 * Makes a failed Unit request throw a plain Exception that carries only the failure's message.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.sdk.request.util.RequestApiImpl

internal inline fun RequestApiImpl<Unit>.failOnRequestError() {
    onFailure { throw Exception(it.message) }
}
