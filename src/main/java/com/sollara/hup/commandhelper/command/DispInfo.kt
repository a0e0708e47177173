/*
 * Decodes a status reply of at least 27 bytes into display, assistance, battery and trip values,
 * each computed once as the object is built. Flags and small modes come from packed bytes by
 * shifting and masking. Speeds and distances join two or three bytes, higher index first, and are
 * divided by ten to one decimal through div. Equality and hashing use the array contents.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.sdk.extension.combine2Byte
import com.sollara.hup.sdk.extension.combine3byte
import com.sollara.hup.sdk.extension.div

/**
 * Represents display settings and statuses parsed from a raw byte array
 */
data class DispInfo(private val byteArray: ByteArray) {
    val forwardMotionAssistVoltage: Int = byteArray[0].toInt()
    val backwardMotionAssistVoltage: Int = byteArray[1].toInt()
    /**
     * Byte 2 packs three values: the level in bits 0 to 3, the panel mode in bits 4 to 6 and the
     * Bluetooth flag in bit 7.
     */
    val assistantLevel: Int = byteArray[2].toInt() and 0b00001111
    val panelInfoMode: Int = (byteArray[2].toInt() shr 4) and 0b00000111
    val isBTConnectionState: Boolean = ((byteArray[2].toInt() shr 7) and 0b00000001) >= 1
    /**
     * Byte 3 holds single-bit values at bits 2, 3, 4 and 5.
     */
    val motionMode: Int = (byteArray[3].toInt() shr 2) and 0b00000001
    val isLightOn: Boolean = ((byteArray[3].toInt() shr 3) and 0b00000001) >= 1
    val displayUnit: Int = ((byteArray[3].toInt() shr 4) and 0b00000001)
    val isDebugMode: Boolean = ((byteArray[3].toInt() shr 5) and 0b00000001) >= 1
    /**
     * Bits 0 to 6 of byte 4 give 0 to 127, while bit 7 marks whether that reading is valid.
     */
    val batteryCapacity: Short = (byteArray[4].toInt() and 0b01111111).toShort()
    val batteryValid: Short = ((byteArray[4].toInt() shr 7) and 0b00000001).toShort()
    val isLocked: Boolean = ((byteArray[6].toInt() shr 6) and 0b00000001) == 1
    val isBatteryCharge: Boolean = (byteArray[7].toInt() and 0b00000001) >= 1
    /**
     * Only two bits of byte 9 take part, so the raw value is limited to ten bits, and a raw 255
     * yields 25.5.
     */
    val averageSpeedKmPerHour: Float = div(
        combine2Byte((byteArray[9].toInt() and 0b00000011).toByte(), byteArray[8]).toFloat(),
        10f,
        1
    )
    val averageCurrent: Float = div(
        combine2Byte((byteArray[11].toInt() and 0b00000011).toByte(), byteArray[10]).toFloat(),
        10f,
        1
    )
    val remainDistanceKm: Float = div(combine2Byte(byteArray[13], byteArray[12]).toFloat(), 10f, 1)
    val powerConsumption: Short = combine2Byte(byteArray[15], byteArray[14]).toShort()
    val maxSpeedKmPerHour: Float = div(combine2Byte(byteArray[17], byteArray[16]).toFloat(), 10f, 1)
    /**
     * Minutes are not divided by ten, unlike the three-byte distances that follow.
     */
    val tripTimeMinute: Int = combine3byte(byteArray[20], byteArray[19], byteArray[18])
    val tripDistanceKm: Float = div(combine3byte(byteArray[23], byteArray[22], byteArray[21]).toFloat(), 10f, 1)
    val odoKm: Float = div(combine3byte(byteArray[26], byteArray[25], byteArray[24]).toFloat(), 10f, 1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DispInfo

        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        return byteArray.contentHashCode()
    }
}
