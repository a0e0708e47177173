package com.sollara.hup.sdk.scan

import android.bluetooth.BluetoothDevice
import com.sollara.hup.sdk.error.HupError

/**
 * Ble Scan 콜백을 전체 implementation 대신 필요한 함수만 override 하여 사용할 수 있도록 하기 위한 Ble Scan 콜백의 어댑터
 */
open class BleScanCallBackAdapter : BleScanCallback {
    /**
     * 기기 발견 콜백
     * Scan 시 기기를 발견하였을 때 호출된다.
     *
     * @param scannedDevice 기기 스캔 정보
     */
    override fun onScanning(scannedDevice: ScannedDevice) {
    }

    /**
     * Advertising 수신 실패 콜백
     *
     * @param bluetoothDevice BluetoothDevice
     */
    override fun onAdvertisingNotReceiving(bluetoothDevice: BluetoothDevice) {

    }

    /**
     * 스캔 실패 콜백
     *
     * @param error 실패 결과
     */
    override fun onScanFailure(error: HupError) {
    }

    /**
     * 스캔 중지 콜백
     */
    override fun onScanCancel() {
    }
}
