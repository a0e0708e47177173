package com.sollara.hup.commandhelper

import com.sollara.hup.commandhelper.command.DisplayParamReader
import com.sollara.hup.sdk.device.commandmode.ReadableInfo

/**
 * Display 이 제공하는 정보를 명확한 의도를 가지고 표현하기 위한 Command 및 Command Wrapper 를 담는 sealed class
 * 각 Entry 는 [ReadableInfo] 를 구현할 뿐 Display 를 상속하지 않으며, 해당 object 에서 참조를 위한 outer 또는 enclosing object 로서의 의미는 없음
 */
sealed class Display {
    /** 일반 정보 */
    object ModuleId : ReadableInfo<String> {
        /**
         * Narrowed to the concrete reader object instead of the interface's declared type, so code
         * reaching it through this entry keeps the exact command type.
         */
        override val readCommandInst: DisplayParamReader.ReadModuleId = DisplayParamReader.ReadModuleId
    }
    object BikeId : ReadableInfo<String> {
        override val readCommandInst: DisplayParamReader.ReadBikeId = DisplayParamReader.ReadBikeId
    }
    object FactoryManufactureDate : ReadableInfo<String> {
        override val readCommandInst: DisplayParamReader.ReadFactoryManufactureDate = DisplayParamReader.ReadFactoryManufactureDate
    }

    /** 버전 및 식별 정보 */
    object SoftwareVersion : ReadableInfo<String> {
        override val readCommandInst: DisplayParamReader.ReadSoftwareVersion = DisplayParamReader.ReadSoftwareVersion
    }
    object HardwareVersion : ReadableInfo<String> {
        override val readCommandInst: DisplayParamReader.ReadHardwareVersion = DisplayParamReader.ReadHardwareVersion
    }
    object PartNumber : ReadableInfo<String> {
        override val readCommandInst: DisplayParamReader.ReadPartNumber = DisplayParamReader.ReadPartNumber
    }
    object FrameNumber : ReadableInfo<String> {
        override val readCommandInst: DisplayParamReader.ReadFrameNumber = DisplayParamReader.ReadFrameNumber
    }
    object BootloaderVersion : ReadableInfo<String> {
        override val readCommandInst: DisplayParamReader.ReadBootloaderVersion = DisplayParamReader.ReadBootloaderVersion
    }
}
