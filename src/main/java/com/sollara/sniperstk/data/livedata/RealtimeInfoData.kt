/*
 * Holds live telemetry readings as one nullable LiveData per value, so each observer can follow
 * only the readings it needs. Every field except ccwm is created holding null, meaning no reading
 * yet, and initData returns all of them to null. Values are written from outside the class;
 * setValue must run on the main thread, so a producer on another thread would need postValue
 * instead.
 */
package com.sollara.sniperstk.data.livedata

import androidx.lifecycle.MutableLiveData

class RealtimeInfoData {

    val odoKm = MutableLiveData<Float?>(null)
    val averageSpeedKmh = MutableLiveData<Float?>(null)
    val batterySoc = MutableLiveData<Int?>(null)
    val dischargeCurrentScale = MutableLiveData<Int?>(null)
    /**
     * LiveData keeps the array reference as given, so changing elements in place notifies no one;
     * a new array must be assigned to reach observers.
     */
    val errorCodes = MutableLiveData<Array<Int>?>(null)
    val lightState = MutableLiveData<Boolean?>(null)
    val maxSpeedKmh = MutableLiveData<Float?>(null)
    val powerMode = MutableLiveData<Int?>(null)
    val rpm = MutableLiveData<Int?>(null)
    val remainDistanceKm = MutableLiveData<Float?>(null)
    val speedKmh = MutableLiveData<Float?>(null)
    val backwardMotionAssistVoltage = MutableLiveData<Int?>(null)
    /**
     * Typed Short, as is powerConsumption, unlike the Int and Boolean fields around it, so writers
     * must pass a Short value.
     */
    val batteryValid = MutableLiveData<Short?>(null)
    val brake = MutableLiveData<Int?>(null)
    val cad0 = MutableLiveData<Int?>(null)
    val cad1 = MutableLiveData<Int?>(null)
    val cadenceDirection = MutableLiveData<Int?>(null)
    /**
     * Unlike its neighbours this is built without an initial value, so a newly added observer is
     * not called until the first set, while the others deliver null right away.
     */
    val ccwm = MutableLiveData<Int?>()
    val currentLimitationUnderCurrentMode = MutableLiveData<Float?>(null)
    val currentTorqueValue = MutableLiveData<Int?>(null)
    val displayAverageCurrent = MutableLiveData<Float?>(null)
    val displayUnit = MutableLiveData<Int?>(null)
    val driverAverageCurrent = MutableLiveData<Float?>(null)
    val drsoc = MutableLiveData<Int?>(null)
    val forwardMotionAssistVoltage = MutableLiveData<Int?>(null)
    val gear = MutableLiveData<Int?>(null)
    val hallOk = MutableLiveData<Int?>(null)
    val isBTConnectionState = MutableLiveData<Boolean?>(null)
    val isBatteryCharge = MutableLiveData<Boolean?>(null)
    val isDebugMode = MutableLiveData<Boolean?>(null)
    val isDynamoAssistPowerOn = MutableLiveData<Boolean?>(null)
    val isLocked = MutableLiveData<Boolean?>(null)
    val ledIndication = MutableLiveData<Int?>(null)
    val motionMode = MutableLiveData<Int?>(null)
    val panelInfoMode = MutableLiveData<Int?>(null)
    val peakCurrent = MutableLiveData<Float?>(null)
    val powerConsumption = MutableLiveData<Short?>(null)
    val rangeKm = MutableLiveData<Float?>(null)
    val speedLimitUnderCurrentModeKmPerHour = MutableLiveData<Float?>(null)
    val temperature = MutableLiveData<Int?>(null)
    val testManualSleep = MutableLiveData<Int?>(null)
    val theft = MutableLiveData<Int?>(null)
    val tripDistanceKm = MutableLiveData<Float?>(null)
    val tripTimeMinute = MutableLiveData<Int?>(null)
    val zeroTorqueValue = MutableLiveData<Int?>(null)

    /**
     * Sets all 45 fields to null, each assignment notifying its active observers with null. After
     * this call ccwm also holds an explicit null, so new observers receive null immediately, just
     * as for every other field. A field added to the class must be added here too, or it keeps its
     * old reading across resets.
     */
    fun initData() {
        this.odoKm.value = null
        this.averageSpeedKmh.value = null
        this.batterySoc.value = null
        this.dischargeCurrentScale.value = null
        this.errorCodes.value = null
        this.lightState.value = null
        this.maxSpeedKmh.value = null
        this.powerMode.value = null
        this.rpm.value = null
        this.remainDistanceKm.value = null
        this.speedKmh.value = null
        this.backwardMotionAssistVoltage.value = null
        this.batteryValid.value = null
        this.brake.value = null
        this.cad0.value = null
        this.cad1.value = null
        this.cadenceDirection.value = null
        this.ccwm.value = null
        this.currentLimitationUnderCurrentMode.value = null
        this.currentTorqueValue.value = null
        this.displayAverageCurrent.value = null
        this.displayUnit.value = null
        this.driverAverageCurrent.value = null
        this.drsoc.value = null
        this.forwardMotionAssistVoltage.value = null
        this.gear.value = null
        this.hallOk.value = null
        this.isBTConnectionState.value = null
        this.isBatteryCharge.value = null
        this.isDebugMode.value = null
        this.isDynamoAssistPowerOn.value = null
        this.isLocked.value = null
        this.ledIndication.value = null
        this.motionMode.value = null
        this.panelInfoMode.value = null
        this.peakCurrent.value = null
        this.powerConsumption.value = null
        this.rangeKm.value = null
        this.speedLimitUnderCurrentModeKmPerHour.value = null
        this.temperature.value = null
        this.testManualSleep.value = null
        this.theft.value = null
        this.tripDistanceKm.value = null
        this.tripTimeMinute.value = null
        this.zeroTorqueValue.value = null
    }
}
