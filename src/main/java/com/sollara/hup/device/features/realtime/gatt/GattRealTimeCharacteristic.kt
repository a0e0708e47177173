package com.sollara.hup.device.features.realtime.gatt

/**
 * Each constant carries its opcode in opc. Codes 0x01 to 0x10 run without gaps, and ERROR_CODE
 * stands apart at 0xEE; keep every new opc distinct from the others.
 */
internal enum class GattRealTimeCharacteristic(val opc: Int) {

    // --- Display Data to App ---

    //accumulated distance (ODO, trip odometer)
    ODO_KM(0x01),

    //Info 		The value to be displayed on the light
    BIKE_LIGHT(0x02),

    //mode 		The value to be displayed for the mode
    POWER_MODE(0x03),

    //remain distance (km)
    REMAIN_DISTANCE_KM(0x04),

    //current speed
    SPEED_KM(0x05),

    //max speed
    MAX_SPEED_KM(0x06),

    //average speed
    AVERAGE_SPEED_KM(0x07),

    //cadence
    RPM(0x08),

    //Info 		Discharge current of battery
    DISCHARGE_CURRENT_SCALE(0x09),

    //Info 		Battery capacity
    BATTERY_SOC(0x0A),

    //Info 		Battery charging status
    BATTERY_STATUS(0x0B),

    //Info 		Front TPMS
    FRONT_TPMS(0x0C),

    //Info 		Back TPMS
    REAR_TPMS(0x0D),

    //Info 		Front Shifter Info
    FRONT_SHIFTER(0x0E),

    //Info 		Back Shifter Info
    REAR_SHIFTER(0x0F),

    //Info 		E Lock Info
    E_LOCK(0x10),

    //Device 		Error Code
    ERROR_CODE(0xEE)
}
