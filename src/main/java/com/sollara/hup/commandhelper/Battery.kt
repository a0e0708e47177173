/*
 * Groups the battery queries as singleton objects, each binding a result type to the reader
 * command that fetches it. Callers can then pass an object such as BatteryStatus wherever a
 * ReadableInfo is expected.
 */
package com.sollara.hup.commandhelper

import com.sollara.hup.commandhelper.command.BatteryCapacityReader
import com.sollara.hup.commandhelper.command.BatteryInfoReader
import com.sollara.hup.commandhelper.command.BatteryRecordReader
import com.sollara.hup.commandhelper.command.BatteryStatusReader
import com.sollara.hup.sdk.device.commandmode.ReadableInfo

abstract class Battery private constructor() {
    object BatteryInfo: ReadableInfo<BatteryInfoReader.BatteryInfo> {
        /**
         * Kotlin creates this reader once, on first use of the object, so every read through
         * BatteryInfo shares this one reader instance.
         */
        override val readCommandInst = BatteryInfoReader()
    }

    object BatteryCapacity : ReadableInfo<BatteryCapacityReader.BatteryCapacity> {
        override val readCommandInst = BatteryCapacityReader()
    }

    object BatteryRecord : ReadableInfo<BatteryRecordReader.BatteryRecord> {
        override val readCommandInst = BatteryRecordReader()
    }

    object BatteryStatus : ReadableInfo<BatteryStatusReader.BatteryStatus> {
        override val readCommandInst = BatteryStatusReader()
    }
}
