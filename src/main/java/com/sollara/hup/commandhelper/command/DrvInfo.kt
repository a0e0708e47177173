package com.sollara.hup.commandhelper.command

import com.sollara.hup.sdk.extension.combine2Byte
import com.sollara.hup.sdk.extension.div
import java.util.Arrays

/**
 * Decodes a driver status frame when it is built. It needs at least 26 bytes, because
 * byteArray[25] is read; a shorter array throws on construction. Byte 0 holds eight one-bit flags,
 * bit 0 to bit 7. Multi-byte values take the masked byte together with the byte before it. Masking
 * limits the width: 0x03 keeps two bits (0..1023) and 0x1F keeps five. Speed from raw 253 is shown
 * as 25.3 km/h. Temperature is read as signed, so 0xF6 gives -10. rpm is masked to 0..255. Bit 7
 * of byte 17 is the dynamo flag, which is why the scale keeps only 0x7F.
 */
data class DrvInfo(
    private val byteArray: ByteArray,
) {
    /**
     * 브레이크 작동 여부
     * 작동 시 1
     */
    val brake: Int = byteArray[0].toInt() and 0x01

    /**
     * 테스트 또는 슬립 상태 여부
     * 테스트 또는 슬립 상태 시 1
     */
    val testManualSleep: Int = (byteArray[0].toInt() shr 1) and 0x01

    /**
     * 기어 신호
     * 기어 신호 인가 시 1
     */
    val gear: Int = (byteArray[0].toInt() shr 2) and 0x01

    /**
     * 케이던스 (페달링) 회전 방향
     * 시계 방향 회전 시 1, 반시계 방향 회전 시 0
     */
    val cadenceDirection: Int = (byteArray[0].toInt() shr 3) and 0x01

    /**
     * 도난 모드 여부
     * 도난 모드 시 1
     */
    val theft: Int = (byteArray[0].toInt() shr 4) and 0x01

    /**
     * Watchdog timer 명령 값
     */
    val ccwm: Int = (byteArray[0].toInt() shr 5) and 0x01

    /**
     * ADC Cad0 (자기장 신호)
     */
    val cad0: Int = (byteArray[0].toInt() shr 6) and 0x01

    /**
     * Cad1 (자기장 신호)
     */
    val cad1: Int = (byteArray[0].toInt() shr 7) and 0x01

    /**
     * Speed [km/h]
     */
    val currentSpeedKmPerHour: Float = combine2Byte((byteArray[2].toInt() and 0x03).toByte(), byteArray[1])
        .div(10f, 1)

    /**
     * Range [km]
     */
    val rangeKm: Float = combine2Byte(((byteArray[4].toInt() shr 2) and 0x03).toByte(),
        ((byteArray[2].toInt() shr 2) and 0x3F).toByte())
        .div(10f, 1)

    /**
     * Peak Current [A]
     */
    val peakCurrent: Float = combine2Byte((byteArray[4].toInt() and 0x03).toByte(), byteArray[3])
        .div(10f, 1)

    /**
     * Avg Current [A]
     */
    val averageCurrent: Float = combine2Byte((byteArray[6].toInt() and 0x03).toByte(), byteArray[5])
        .div(10f, 1)

    /**
     * Zero Torque Value
     */
    val zeroTorqueValue: Int = combine2Byte((byteArray[8].toInt() and 0x1F).toByte(), byteArray[7])

    /**
     * Current Torque Value
     */
    val currentTorqueValue: Int = combine2Byte((byteArray[10].toInt() and 0x1F).toByte(), byteArray[9])

    /**
     * Rpm
     */
    val rpm: Int = 0x00FF and byteArray[11].toInt()

    /**
     * Battery Voltage[V]
     */
    val batteryVoltage: Int = combine2Byte((byteArray[13].toInt() and 0x1F).toByte(), byteArray[12])

    /**
     * Temperature[℃]
     */
    val temperature: Int = byteArray[14].toInt()

    /**
     * HALL OK
     * 홀 센서 작동 상태에 따라 값 표시
     */
    val hallOk: Int = (byteArray[15].toInt() shr 5) and 0x01

    /**
     * LED 표시기 (LED식 배터리 잔량 표시, 주행 속도)
     */
    val ledIndication: Int = byteArray[15].toInt() and 0x1F

    /**
     * Drsoc(Driver 단에서 한 번 계산된 SOC 데이터, CPB 단에서는 Drsoc - DR_ASISSTINCR 부분이 수행된 SOC 데이터를 취득)
     */
    val drsoc: Int = byteArray[16].toInt() and 0x7F

    /**
     * Discharge Current Scale
     */
    val dischargeCurrentScale: Int = byteArray[17].toInt() and 0x7F

    /**
     * 다이나모 어시스트 Power 의 On/Off 여부
     * Power 가 On 일 때 false , Power 가 Off 일 때 true
     */

    val isDynamoAssistPowerOn: Boolean = (byteArray[17].toInt() shr 7 and 0x01) == 0

    /**
     * Current limitation under Current mode
     * (전류 제한 모드에서의 허용된 전류량. 실제 모터 전류량을 설정하는 것이 아니라, 설정된 모터 전류량의 허용 범위를 설정하는 것.)
     */
    val currentLimitationUnderCurrentMode: Float = byteArray[24].toInt()
        .div(0.5f, 1)

    /**
     * speed limitation under Current mode
     */
    val speedLimitUnderCurrentModeKmPerHour: Float = byteArray[25].toInt()
        .div(0.5f, 1)

    /**
     * Compares array contents. The generated data class equality would compare only array
     * references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DrvInfo

        if (!Arrays.equals(byteArray, other.byteArray)) return false

        return true
    }

    /**
     * Built from the array contents, so equal objects always get the same hash.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(byteArray)
    }
}
