/*
 * Device created from just an address, which is set on the inherited property at construction.
 */
package com.sollara.sniperstk.data

class DfuDevice(address: String) : Device() {
    init {
        this.address = address
    }
}
