/*
 * Builds a device type by composition: each feature interface the class declares is served by a
 * private helper object, and every feature override passes its arguments straight to that helper
 * and returns its result unchanged. The helpers are configured only through onDeviceReady, which
 * hands them the base device's gattMode and commandModeConfig in a fixed order and then starts
 * realtime GATT listening. onDeviceDisconnected stops that listening. Calls that produce a request
 * return a RunningRequest, and each also accepts an optional callback that receives a
 * RequestApiImpl.
 */
package com.sollara.hup.device

import com.sollara.hup.device.data.TpmsConfig
import com.sollara.hup.device.enumeration.TpmsPosition
import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.device.features.bikelight.BikeLight
import com.sollara.hup.device.features.bikelight.standard.StandardBikeLight
import com.sollara.hup.device.features.powermode.PowerMode
import com.sollara.hup.device.features.powermode.standard.StandardModeState
import com.sollara.hup.device.features.powermode.standard.StandardPowerMode
import com.sollara.hup.device.features.realtime.gatt.GattRealtimeInfo
import com.sollara.hup.device.features.realtime.gatt.GattRealtimeInfoImpl
import com.sollara.hup.device.features.realtime.gatt.GattRealtimeInfoListener
import com.sollara.hup.device.features.tpmsconfig.TpmsConfigManager
import com.sollara.hup.device.features.tpmsconfig.TpmsConfigManagerImpl
import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.device.commandmode.CommandModeOperation
import com.sollara.hup.sdk.device.commandmode.CommandModeOperationImpl
import com.sollara.hup.sdk.device.commandmode.ReadableInfo
import com.sollara.hup.sdk.device.commandmode.WritableInfo
import com.sollara.hup.sdk.device.gattmode.GattMode
import com.sollara.hup.sdk.device.gattmode.GattOperation
import com.sollara.hup.sdk.device.gattmode.GattOperationImpl
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.UUID

/**
 * StandardDevice is HUP`s standard Device Implement, it can use most of HUP`s Features.
 *
 * 子类应该只需要持有功能特定信息
 * */
open class StandardDevice : BaseDevice(), GattOperation, CommandModeOperation, GattRealtimeInfo, BikeLight<BaseLightState>, PowerMode<StandardModeState>, TpmsConfigManager {

    /**
     * One helper per feature interface; the class keeps no other state of its own, so all feature
     * state lives in these six objects.
     */
    private val gattOperation = GattOperationImpl()
    private val commandModeOperation = CommandModeOperationImpl()
    private val gattRealtimeInfo = GattRealtimeInfoImpl()
    private val bikeLight = StandardBikeLight()
    private val powerMode = StandardPowerMode()
    private val tpmsConfigManager = TpmsConfigManagerImpl()

    /**
     * The base ready step runs first, before any helper reads gattMode or commandModeConfig.
     * Afterwards, the GATT and command-mode operations are configured before the feature helpers,
     * and every command-mode feature receives the same commandModeConfig instance.
     */
    override suspend fun onDeviceReady() {
        super.onDeviceReady()

        /**
         * 配置Gatt Operation
         * a ready gatt mode will be passed here (属性`gattMode`中的一定不为空🚩)
         * */
        setupGattOperation(gattMode)

        /*配置命令模式操作*/
        setupCommandModeOperation(commandModeConfig)

        /*⚠️以下暂时代表的意义是此设备必然支持这些功能，如果需要加入更多的支持需要，需要设置支持参数*/
        setUpBikeLight(commandModeConfig)
        // setUpPowerMode and setUpTpmsConfig are suspend calls, so onDeviceReady waits for each to
        // return before the next step runs.
        setUpPowerMode(commandModeConfig)
        setUpTpmsConfig(commandModeConfig)
        setupGattRealtimeInfo(gattMode)
        // Listening starts last, after setupGattRealtimeInfo has passed the helper its gattMode;
        // moving it above that call would start listening on a helper that has not yet been given
        // a mode.
        startListenGattRealtimeInfo()
    }

    override fun onDeviceDisconnected() {
        super.onDeviceDisconnected()

        // Listening is the only thing torn down here; the other helpers keep their setup after a
        // disconnect.
        stopListenGattRealtimeInfo()
    }


    /**
     * Listeners are registered together with an address string, and the same pair is later passed
     * to removeGattRealtimeInfoListener.
     */
    override fun addGattRealtimeInfoListener(address: String, listener: GattRealtimeInfoListener) {
        gattRealtimeInfo.addGattRealtimeInfoListener(address,listener)
    }

    override fun enableNotify(
        serviceUUID: UUID,
        characteristicUUID: UUID,
        enable: Boolean,
        func: ((RequestApiImpl<Unit>) -> Unit)?
    ): RunningRequest<Unit> {
        return gattOperation.enableNotify(serviceUUID, characteristicUUID, enable, func)
    }


    /**
     * The result type follows the ReadableInfo argument; for example, passing a
     * ReadableInfo<TpmsConfig> gives a RunningRequest<TpmsConfig>.
     */
    override fun <SuccessResultType> read(
        readableInfo: ReadableInfo<SuccessResultType>,
        priority: Priority,
        func: ((RequestApiImpl<SuccessResultType>) -> Unit)?
    ): RunningRequest<SuccessResultType> {
        return commandModeOperation.read(readableInfo, priority, func)
    }

    /**
     * This is a suspend function, unlike readTpmsConfig and read, so it can only be called from a
     * coroutine.
     */
    override suspend fun readPowerMode(func: ((RequestApiImpl<StandardModeState>) -> Unit)?): RunningRequest<StandardModeState> {
        return powerMode.readPowerMode(func)
    }

    override fun readTpmsConfig(
        position: TpmsPosition,
        func: ((RequestApiImpl<TpmsConfig>) -> Unit)?
    ): RunningRequest<TpmsConfig> {
        return tpmsConfigManager.readTpmsConfig(position, func)
    }

    override fun removeGattRealtimeInfoListener(
        address: String,
        listener: GattRealtimeInfoListener
    ) {
        gattRealtimeInfo.removeGattRealtimeInfoListener(address, listener)
    }

    override fun setBikeLight(
        state: BaseLightState,
        func: ((RequestApiImpl<Unit>) -> Unit)?
    ): RunningRequest<Unit> {
        return bikeLight.setBikeLight(state, func)
    }

    override suspend fun setPowerMode(
        state: StandardModeState,
        func: ((RequestApiImpl<Unit>) -> Unit)?
    ): RunningRequest<Unit> {
        return powerMode.setPowerMode(state, func)
    }

    /**
     * Unlike the power-mode and TPMS setup methods, this one does not suspend.
     */
    override fun setUpBikeLight(commandModeConfig: CommandModeConfig) {
        bikeLight.setUpBikeLight(commandModeConfig)
    }

    override suspend fun setUpPowerMode(commandModeConfig: CommandModeConfig) {
        powerMode.setUpPowerMode(commandModeConfig)
    }

    override suspend fun setUpTpmsConfig(commandModeConfig: CommandModeConfig) {
        tpmsConfigManager.setUpTpmsConfig(commandModeConfig)
    }

    override fun setupCommandModeOperation(commandModeConfig: CommandModeConfig) {
        commandModeOperation.setupCommandModeOperation(commandModeConfig)
    }

    /**
     * Only onDeviceReady calls this in this class, always passing the base device's gattMode.
     */
    override fun setupGattOperation(gattMode: GattMode) {
        gattOperation.setupGattOperation(gattMode)
    }


    override fun setupGattRealtimeInfo(gattMode: GattMode) {
        gattRealtimeInfo.setupGattRealtimeInfo(gattMode)
    }

    override suspend fun startListenGattRealtimeInfo() {
        gattRealtimeInfo.startListenGattRealtimeInfo()
    }

    override fun stopListenGattRealtimeInfo() {
        gattRealtimeInfo.stopListenGattRealtimeInfo()
    }

    /**
     * The param type is tied to the WritableInfo type, so the compiler rejects a param that does
     * not match; the request itself always completes with Unit.
     */
    override fun <WriteParamType> write(
        writableInfo: WritableInfo<WriteParamType>,
        param: WriteParamType,
        priority: Priority,
        func: ((RequestApiImpl<Unit>) -> Unit)?
    ): RunningRequest<Unit> {
        return commandModeOperation.write(writableInfo, param, priority, func)
    }

    /**
     * Writing a TPMS config suspends, while reading it does not, so callers need a coroutine only
     * for the write.
     */
    override suspend fun writeTpmsConfig(
        position: TpmsPosition,
        configToSet: TpmsConfig,
        func: ((RequestApiImpl<Unit>) -> Unit)?
    ): RunningRequest<Unit> {
        return tpmsConfigManager.writeTpmsConfig(position, configToSet, func)
    }
}
