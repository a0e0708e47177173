package com.sollara.hup.sdk.scan

/**
 * Scan 과 관련된 Api 를 정의한 interface
 */
interface ScanApi {
    /**
     * 스캔 필터를 추가한다.
     *
     * @param func 스캔 필터링 함수
     * @return Builder
     */
    fun setScanResultFilter(func: (scannedDevice: ScannedDevice) -> Boolean): BleScanManager.Builder

    /**
     * 광고(Advertising)를 통한 기기 판별을 위한 기간. 이 기간을 초과하면 기기를 발견하고 있지 않아도 기기를 탐색중임
     *
     * @param identifyAdvertisingPeriodSeconds 기기 발견하고 있지 않아도 탐색중임을 판별 할 기간(sec)
     * @return Builder
     */
    fun setIdentifyAdvertisingPeriodSeconds(identifyAdvertisingPeriodSeconds: Int): BleScanManager.Builder

    /**
     * 기기 스캔 요청 수행시간을 설정
     *
     * @param scanTimeoutMilliSeconds 기기 스캔 요청 수행시간(millisecond)
     * @return Builder
     */
    fun setScanTimeoutMilliSeconds(scanTimeoutMilliSeconds: Long): BleScanManager.Builder
}
