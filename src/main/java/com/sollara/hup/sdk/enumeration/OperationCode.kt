package com.sollara.hup.sdk.enumeration

/**
 * Codes from 0x80 up need toByte() because Byte is signed, e.g. 0xA1 becomes -95; compare against
 * raw signed bytes, not ints.
 */
internal enum class OperationCode(val value: Byte) {
    // Write Parameter
    WRITE_PARAMETER(0x40),

    // Read Parameter
    READ_PARAMETER(0x41),

    // Write start software upgrade
    WRITE_START_SW_UPGRADE(0x42),

    // Key information Write
    WRITE_KEYINFO(0x80.toByte()),

    // Key information Read
    READ_KEYINFO(0x81.toByte()),

    // Display information Write
    WRITE_DISPINFO(0x82.toByte()),

    // Display Information Read
    READ_DISPINFO(0x83.toByte()),

    // Driver information Read
    READ_DRVINFO(0xA1.toByte()),

    // Error message Information Read
    ERRMSG(0xA3.toByte()),

    // Battery Capacity Read
    READ_BATCAP(0xC1.toByte()),

    // Battery Status Information Read
    READ_BATSTAT(0xC3.toByte()),

    // Battery Records Information Read
    READ_BATREC(0xC7.toByte()),

    // Battery information Read
    READ_BATINFO(0xCF.toByte()),

    // Application Control Command WRITE
    WRITE_APPCTL(0xD0.toByte()),

    // Application Control Command READ
    READ_APPCTL(0xD1.toByte()),

    // QW Battery information read
    READ_QWBATINFO(0xE7.toByte()),

    // QW Base packet information read
    READ_QWBASER(0xE9.toByte()),
}
