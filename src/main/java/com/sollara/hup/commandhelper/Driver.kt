package com.sollara.hup.commandhelper

import com.sollara.hup.commandhelper.command.DriverParamReader
import com.sollara.hup.sdk.device.commandmode.ReadableInfo

/**
 * Driver(모터) 이 제공하는 정보를 명확한 의도를 가지고 표현하기 위한 Command 및 Command Wrapper 를 담는 sealed class
 * 각 Entry 는 [ReadableInfo] 를 구현할 뿐 Driver 를 상속하지 않으며, 해당 object 에서 참조를 위한 outer 또는 enclosing object 로서의 의미는 없음
 */
sealed class Driver {
    /** 일반 정보 */
    object ModuleId : ReadableInfo<String> {
        /**
         * Narrowed to the concrete DriverParamReader object, so code reading it through this entry
         * keeps the exact command type instead of the interface's.
         */
        override val readCommandInst: DriverParamReader.ReadModuleId = DriverParamReader.ReadModuleId
    }
    object BikeId : ReadableInfo<String> {
        override val readCommandInst: DriverParamReader.ReadBikeId = DriverParamReader.ReadBikeId
    }
    object FactoryManufactureDate : ReadableInfo<String> {
        override val readCommandInst: DriverParamReader.ReadFactoryManufactureDate = DriverParamReader.ReadFactoryManufactureDate
    }

    /** 버전 및 식별 정보 */
    object SoftwareVersion : ReadableInfo<String> {
        override val readCommandInst: DriverParamReader.ReadSoftwareVersion = DriverParamReader.ReadSoftwareVersion
    }
    object HardwareVersion : ReadableInfo<String> {
        override val readCommandInst: DriverParamReader.ReadHardwareVersion = DriverParamReader.ReadHardwareVersion
    }
    object PartNumber : ReadableInfo<String> {
        override val readCommandInst: DriverParamReader.ReadPartNumber = DriverParamReader.ReadPartNumber
    }
    object FrameNumber : ReadableInfo<String> {
        override val readCommandInst: DriverParamReader.ReadFrameNumber = DriverParamReader.ReadFrameNumber
    }
    object BootloaderVersion : ReadableInfo<String> {
        override val readCommandInst: DriverParamReader.ReadBootloaderVersion = DriverParamReader.ReadBootloaderVersion
    }
}
