/*
 * Builds a Device whose address is the given string and whose name is read from the app's string
 * resources.
 */
package com.sollara.sniperstk.data.fake

import android.content.Context
import com.sollara.sniperstk.R
import com.sollara.sniperstk.data.Device

class FakeDevice(context: Context, address: String) : Device() {

    init {
        this.address = address
        name = context.getString(R.string.demo_device_name)
    }
}
