/*
 * Defines an HupError subtype that passes the fixed string "FakeError" to the HupError
 * constructor.
 */
package com.sollara.sniperstk.data.fake

import com.sollara.hup.sdk.error.HupError

class FakeError : HupError("FakeError")
