/*
 * Collects the console's readable and writable values as singleton objects, each pairing a value
 * type with the command that reads or writes it. Readers come in two kinds: stored instances
 * created on first use of the object, and getters that return a nested object of
 * ConsoleParamReader on each access. Writers are lambdas that take the value and build a new
 * writer command on every call, so no writer state carries over between writes. BikeId is the only
 * object here that both reads and writes.
 */
package com.sollara.hup.commandhelper

import com.sollara.hup.commandhelper.command.ConsoleAppCtlWriter
import com.sollara.hup.commandhelper.command.ConsoleDispInfoReader
import com.sollara.hup.commandhelper.command.ConsoleDrvInfoReader
import com.sollara.hup.commandhelper.command.ConsoleErrMsgReader
import com.sollara.hup.commandhelper.command.ConsoleNoResponseWriter
import com.sollara.hup.commandhelper.command.ConsoleParamReader
import com.sollara.hup.commandhelper.command.ConsoleParamWriter
import com.sollara.hup.commandhelper.command.ConsoleQwicBatteryInfoReader
import com.sollara.hup.commandhelper.command.ConsoleQwicBatterySeriesNumberReader
import com.sollara.hup.commandhelper.command.DispInfo
import com.sollara.hup.commandhelper.command.DrvInfo
import com.sollara.hup.commandhelper.command.ErrMsg
import com.sollara.hup.commandhelper.enumeration.GearControl
import com.sollara.hup.commandhelper.enumeration.RangeEnableStatus
import com.sollara.hup.sdk.device.commandmode.ReadableInfo
import com.sollara.hup.sdk.device.commandmode.WritableInfo

/**
 * An abstract class with a private constructor can be neither instantiated nor extended from
 * outside, so it serves only as a namespace for the nested objects.
 */
abstract class Console private constructor() {
    object DisplayInfo : ReadableInfo<DispInfo> {
        /**
         * The declared type is the concrete reader class, not just the interface's type, so code
         * that reaches DisplayInfo.readCommandInst directly sees ConsoleDispInfoReader's own
         * members.
         */
        override val readCommandInst: ConsoleDispInfoReader = ConsoleDispInfoReader()
    }

    object DriverInfo : ReadableInfo<DrvInfo> {
        override val readCommandInst: ConsoleDrvInfoReader = ConsoleDrvInfoReader()
    }

    object ErrorMessage : ReadableInfo<ErrMsg> {
        override val readCommandInst: ConsoleErrMsgReader = ConsoleErrMsgReader()
    }

    object EnterDfuMode : WritableInfo<Unit> {
        /**
         * This takes Unit because the command carries no payload, and each call creates a fresh
         * WriteEnterDfuMode command.
         */
        override val writeCommandInst = { _: Unit ->
            ConsoleNoResponseWriter.WriteEnterDfuMode()
        }
    }

    object ModuleId : ReadableInfo<String> {
        /**
         * This is a getter rather than a stored value, so the reference to the ConsoleParamReader
         * object is resolved on each access. The same pattern repeats for every
         * ConsoleParamReader-backed entry below.
         */
        override val readCommandInst: ConsoleParamReader.ReadModuleId
            get() = ConsoleParamReader.ReadModuleId
    }

    object BikeId : ReadableInfo<String>, WritableInfo<String> {
        override val readCommandInst: ConsoleParamReader.ReadBikeId
            get() = ConsoleParamReader.ReadBikeId

        /**
         * The caller's string goes straight to WriteBikeId, with no length or format check at this
         * level.
         */
        override val writeCommandInst = {data: String ->
            ConsoleParamWriter.WriteBikeId(data)
        }
    }

    object FactoryManufactureDate : ReadableInfo<String> {
        override val readCommandInst: ConsoleParamReader.ReadFactoryManufactureDate
            get() = ConsoleParamReader.ReadFactoryManufactureDate
    }

    object SoftwareVersion : ReadableInfo<String> {
        override val readCommandInst: ConsoleParamReader.ReadSoftwareVersion
            get() = ConsoleParamReader.ReadSoftwareVersion
    }

    object HardwareVersion : ReadableInfo<String> {
        override val readCommandInst: ConsoleParamReader.ReadHardwareVersion
            get() = ConsoleParamReader.ReadHardwareVersion
    }

    object PartNumber : ReadableInfo<String> {
        override val readCommandInst: ConsoleParamReader.ReadPartNumber
            get() = ConsoleParamReader.ReadPartNumber
    }

    object FrameNumber : ReadableInfo<String> {
        override val readCommandInst: ConsoleParamReader.ReadFrameNumber
            get() = ConsoleParamReader.ReadFrameNumber
    }

    object BluetoothName : ReadableInfo<String> {
        override val readCommandInst: ConsoleParamReader.ReadBluetoothName
            get() = ConsoleParamReader.ReadBluetoothName
    }

    object BootloaderVersion : ReadableInfo<String> {
        override val readCommandInst: ConsoleParamReader.ReadBootloaderVersion
            get() = ConsoleParamReader.ReadBootloaderVersion
    }

    object OdoFromFactoryOfDistanceMeter : ReadableInfo<Float> {
        override val readCommandInst: ConsoleParamReader.ReadOdometerFromFactoryOfDistanceMeter
            get() = ConsoleParamReader.ReadOdometerFromFactoryOfDistanceMeter
    }

    object OdoFromUserResetOfDistanceMeter : ReadableInfo<Float> {
        override val readCommandInst: ConsoleParamReader.ReadOdometerFromUserResetOfDistanceMeter
            get() = ConsoleParamReader.ReadOdometerFromUserResetOfDistanceMeter
    }

    /**
     * Unlike the Float distance values around it, this elapsed-time value is read as a Long.
     */
    object TotalTimeFromUserResetOfSeconds : ReadableInfo<Long> {
        override val readCommandInst: ConsoleParamReader.ReadTotalTimeFromUserResetOfSeconds
            get() = ConsoleParamReader.ReadTotalTimeFromUserResetOfSeconds
    }

    object MaxSpeedFromUserResetOfDistanceKmPerHour : ReadableInfo<Float> {
        override val readCommandInst: ConsoleParamReader.ReadMaxSpeedFromUserResetOfDistanceKmPerHour
            get() = ConsoleParamReader.ReadMaxSpeedFromUserResetOfDistanceKmPerHour
    }

    /**
     * The result is a list of ErrorContent entries produced by
     * ConsoleParamReader.ReadLatestErrorCode, not a single code.
     */
    object LatestErrorCode : ReadableInfo<List<ConsoleParamReader.ReadLatestErrorCode.ErrorContent>> {
        override val readCommandInst: ConsoleParamReader.ReadLatestErrorCode
            get() = ConsoleParamReader.ReadLatestErrorCode
    }

    object MaintenanceOfDistanceMeter : ReadableInfo<Float> {
        override val readCommandInst: ConsoleParamReader.ReadMaintenanceDistanceMeter
            get() = ConsoleParamReader.ReadMaintenanceDistanceMeter
    }

    object MaintenanceOfCycleDistanceMeter : ReadableInfo<Float> {
        override val readCommandInst: ConsoleParamReader.ReadMaintenanceCycleDistanceMeter
            get() = ConsoleParamReader.ReadMaintenanceCycleDistanceMeter
    }

    object WheelFrameSizeOfInch : ReadableInfo<Int> {
        override val readCommandInst: ConsoleParamReader.ReadWheelFrameSizeOfInch
            get() = ConsoleParamReader.ReadWheelFrameSizeOfInch
    }

    /**
     * The reader delivers a RangeEnableStatus enumeration value rather than a raw number.
     */
    object RangeEnable : ReadableInfo<RangeEnableStatus> {
        override val readCommandInst: ConsoleParamReader.ReadRangeEnable
            get() = ConsoleParamReader.ReadRangeEnable
    }

    object Light : WritableInfo<Boolean> {
        /**
         * The Boolean is passed unchanged to WriteSettingLight, and a new command is built for
         * each write.
         */
        override val writeCommandInst = {data: Boolean ->
            ConsoleAppCtlWriter.WriteSettingLight(data)
        }
    }

    object ELock : WritableInfo<Boolean> {
        override val writeCommandInst = {data: Boolean ->
            ConsoleAppCtlWriter.WriteSettingELock(data)
        }
    }

    object Gear : WritableInfo<GearControl> {
        /**
         * Gear accepts only GearControl values, so callers cannot send a gear setting outside that
         * enumeration.
         */
        override val writeCommandInst = {data: GearControl ->
            ConsoleAppCtlWriter.WriteSettingGear(data)
        }
    }

    object Shutdown : WritableInfo<Unit> {
        /**
         * Like EnterDfuMode, this takes Unit and builds a new ConsoleAppCtlWriter.WriteShutdown
         * command on each call.
         */
        override val writeCommandInst = { _: Unit ->
            ConsoleAppCtlWriter.WriteShutdown()
        }
    }

    object QwicBatteryInfo : ReadableInfo<ConsoleQwicBatteryInfoReader.QwicBatteryInfo> {
        /**
         * Like DisplayInfo, this is a stored instance, created on first use of the object and
         * reused for every read.
         */
        override val readCommandInst: ConsoleQwicBatteryInfoReader = ConsoleQwicBatteryInfoReader()
    }

    object QwicBatterySeriesNumber : ReadableInfo<ConsoleQwicBatterySeriesNumberReader.QwicBatterySeriesNumber> {
        override val readCommandInst: ConsoleQwicBatterySeriesNumberReader = ConsoleQwicBatterySeriesNumberReader()
    }
}
