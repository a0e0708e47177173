/*
 * Holds the fields parsed from a BLE advertising payload, every one nullable and mutable, with the
 * raw payload kept alongside them. Equality and hashing are overridden so that rawBytes is
 * compared by its contents, while each other field uses its own equals.
 */
package com.sollara.hup.sdk.scan

import android.os.ParcelUuid
import android.util.SparseArray

/**
 * Scan Record, Ble 규격에 맞게 Advertising 을 Parse 한 Data
 */
data class ScanRecord(
    var advertiseFlags: Int? = null,
    var serviceUUIDs: MutableList<ParcelUuid>? = null,
    var manufacturerSpecificData: SparseArray<ByteArray>? = null,
    var serviceData: MutableMap<ParcelUuid, ByteArray>? = null,
    var txPowerLevel: Int? = null,
    var deviceName: String? = null,
    var rawBytes: ByteArray? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or a different runtime class returns false before the cast below, so that cast
        // cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ScanRecord

        if (advertiseFlags != other.advertiseFlags) return false
        if (serviceUUIDs != other.serviceUUIDs) return false
        if (manufacturerSpecificData != other.manufacturerSpecificData) return false
        if (serviceData != other.serviceData) return false
        if (txPowerLevel != other.txPowerLevel) return false
        if (deviceName != other.deviceName) return false
        // rawBytes 는 배열 내용으로 비교한다.
        if (rawBytes != null) {
            // Reached only when this record's rawBytes is set, so a null on the other side means
            // unequal; the case where both are null falls to the else branch and counts as equal.
            if (other.rawBytes == null) return false
            // The !! operators are needed because rawBytes is a var, so no smart cast applies; two
            // separate arrays that both hold bytes 1,2 still pass this check.
            if (!rawBytes!!.contentEquals(other.rawBytes!!)) return false
        } else if (other.rawBytes != null) return false

        return true
    }

    /**
     * Follows equals field by field, with null counting as 0 and rawBytes hashed by its contents,
     * so arrays with equal contents hash alike; a record whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = advertiseFlags ?: 0
        result = 31 * result + (serviceUUIDs?.hashCode() ?: 0)
        result = 31 * result + (manufacturerSpecificData?.hashCode() ?: 0)
        result = 31 * result + (serviceData?.hashCode() ?: 0)
        result = 31 * result + (txPowerLevel ?: 0)
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (rawBytes?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScanRecord[advertiseFlags = $advertiseFlags, serviceUuids = $serviceUUIDs, manufacturerSpecificData = $manufacturerSpecificData, serviceData = $serviceData, txPowerLevel = $txPowerLevel, deviceName = $deviceName, rawBytes = $rawBytes]"
    }
}
