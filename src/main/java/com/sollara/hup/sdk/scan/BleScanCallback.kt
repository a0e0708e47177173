package com.sollara.hup.sdk.scan

import android.bluetooth.BluetoothDevice
import com.sollara.hup.sdk.error.HupError

/**
 * Ble Scan 콜백
 */
interface BleScanCallback {
    /**
     * 기기 발견 콜백
     * Scan 시 기기를 발견하였을 때 호출된다.
     *
     * @param scannedDevice 기기 스캔 정보
     */
    fun onScanning(scannedDevice: ScannedDevice)

    /**
     * Advertising 수신 실패 콜백
     *
     * @param bluetoothDevice BluetoothDevice
     */
    fun onAdvertisingNotReceiving(bluetoothDevice: BluetoothDevice)

    /**
     * 스캔 실패 콜백
     *
     * @param error 실패 결과
     */
    fun onScanFailure(error: HupError)

    /**
     * 스캔 중지 콜백
     */
    fun onScanCancel()
}
