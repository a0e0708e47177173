/*
 * Opens a BLE GATT connection to one device, builds and prepares a device object of the requested
 * type, and registers it with the connected devices manager. start validates the request and runs
 * connect under the global timeout. Each attempt takes a slot in a queue shared by all connection
 * requests, adds listeners to the shared GATT callback, calls connectGatt and suspends until a
 * listener resumes it or the per-attempt timeout passes. The listeners chain the steps: on
 * connection they request the MTU and then discover services, and on discovery they create, set
 * up, convert and filter the device. onConnectResult then reports success, reports failure or
 * retries, and cancelConnection releases the GATT handles, queue entries, jobs and continuations.
 */
package com.sollara.hup.sdk.request

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import com.sollara.hup.sdk.BluetoothGattCallbackImpl
import com.sollara.hup.sdk.ConnectedDevicesManager
import com.sollara.hup.sdk.callback.bluetoothgatt.OnConnectionStateListener
import com.sollara.hup.sdk.callback.bluetoothgatt.OnMtuChangedListener
import com.sollara.hup.sdk.callback.bluetoothgatt.OnServicesDiscoveredListener
import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.enumeration.RequestState
import com.sollara.hup.sdk.error.BluetoothError
import com.sollara.hup.sdk.error.ConnectionError
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.InterruptError
import com.sollara.hup.sdk.extension.runOnDefaultThread
import com.sollara.hup.sdk.extension.safeResume
import com.sollara.hup.sdk.request.interfaces.ConnectApi
import com.sollara.hup.sdk.request.interfaces.RequestApi
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.result.ConnectRequestResult
import com.sollara.hup.sdk.request.result.VerifyRequestResult
import com.sollara.hup.sdk.util.BluetoothUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.util.concurrent.ArrayBlockingQueue

/**
 * 创建一个设备连接请求
 *
 * @param context 请求上下文
 * @param bluetoothDevice 待连接设备
 * @param deviceClass 设备类型
 *
 * @see ConnectRequest.getConnectResult 连接请求的核心方法. 连接成功后由监听器调用[ConnectRequest.fetchMtu]方法拿到mtu值, 并且调用[BluetoothGatt.discoverServices]来获取服务.
 * @see ConnectRequest.connect 建立连接, 单次连接的内部超时控制在此方法内
 * @see ConnectRequest.start 设备连接请求启动方法, 启动全局超时协程.
 *
 * @see ConnectionError.Timeout 超时时错误类型
 */
class ConnectRequest<DeviceType : BaseDevice>(
    private val context: Context,
    val bluetoothDevice: BluetoothDevice,
    private val deviceClass: Class<DeviceType>
) : BaseRequest<DeviceType, ConnectRequestResult<DeviceType>>(), ConnectApi<DeviceType> {

    /**
     * Taken from the device at construction and read again in verifyRequest.
     */
    override var address: String = bluetoothDevice.address

    /**
     * 全局超时时间
     */
    override var timeoutMilliSeconds: Long = 90000L

    /**
     * 单次连接的超时时间
     */
    override var internalTimeoutMilliSeconds = 30000L

    /**
     * 请求失败时的重试间隔时间
     */
    private var retryIntervalMilliSeconds = DEFAULT_RETRY_INTERVAL_MILLI_SECONDS

    /**
     * Mtu值
     */
    private var mtu: Int = DEFAULT_MTU

    /**
     * 连接请求结果来源于Connection Call Back, 保存用作阻塞
     */
    override var getRequestResultContinuation: CancellableContinuation<ConnectRequestResult<DeviceType>>? =
        null

    /**
     * Set only while fetchMtu is suspended and resumed by onMtuChangedListener; its Boolean value
     * is never read, so MTU failure does not stop discovery.
     */
    private var fetchMtuContinuation: CancellableContinuation<Boolean>? = null
    /**
     * connectingGatt is the handle returned by connectGatt, while connectedGatt is whichever
     * handle the shared callback reports for this address; cancelConnection disconnects and closes
     * both.
     */
    private var connectingGatt: BluetoothGatt? = null
    private var connectedGatt: BluetoothGatt? = null

    @Volatile
    private var connectionJob: Job? = null

    /**
     * Set in onConnectionStateListener; an active fetchMtuJob stops a repeated STATE_CONNECTED
     * event from starting a second MTU request and service discovery.
     */
    private var fetchMtuJob: Job? = null
    private var setUpDeviceJob: Job? = null
    /**
     * When set, onDeviceCreated replaces the created device with this function's result, and the
     * replacement becomes the reported device.
     */
    private var deviceConverterMethod: (suspend (DeviceType) -> DeviceType)? = null

    /**
     * When null, every set-up device passes; when it returns false, filterDeviceByFilterMethod
     * throws and the attempt fails.
     */
    private var filterMethod: (suspend (DeviceType) -> Boolean)? = null

    /**
     * 创建设备实例的方法, 可由外部指定
     */
    private var createDeviceInstanceMethod: suspend (Class<DeviceType>) -> DeviceType =
        { it.newInstance() }

    /**
     * A negative value is ignored and the previous per-attempt timeout is kept; zero is accepted.
     */
    override fun setInternalTimeoutMilliSeconds(internalTimeoutMilliSeconds: Long): RequestApi<DeviceType> {
        if (internalTimeoutMilliSeconds < 0) {
            Timber.w("retryIntervalMilliSeconds must be greater than or equal to 0!")
        } else {
            this.internalTimeoutMilliSeconds = internalTimeoutMilliSeconds
        }
        return this
    }

    /**
     * Values below the 1000 ms default are raised to it, so passing 500 stores 1000, while 2500
     * stores 2500.
     */
    override fun setRetryIntervalMilliSeconds(retryIntervalMilliSeconds: Long): RequestApi<DeviceType> {
        if (retryIntervalMilliSeconds < DEFAULT_RETRY_INTERVAL_MILLI_SECONDS) {
            Timber.w("retryIntervalMilliSeconds must be greater than or equal to $DEFAULT_RETRY_INTERVAL_MILLI_SECONDS!")
            this.retryIntervalMilliSeconds = DEFAULT_RETRY_INTERVAL_MILLI_SECONDS
        } else {
            this.retryIntervalMilliSeconds = retryIntervalMilliSeconds
        }
        return this
    }

    /**
     * 派生类型过滤器设置
     *
     * @param func 参数传递设备实例, 方法内返回操作执行结果
     */
    override fun setConnectedDeviceFilter(func: suspend (DeviceType) -> Boolean): RequestApi<DeviceType> {
        this.filterMethod = func
        return this
    }

    override fun setCreateDeviceInstance(func: suspend (Class<DeviceType>) -> DeviceType): ConnectRequest<DeviceType> {
        this.createDeviceInstanceMethod = func
        return this
    }

    /**
     * 对连接后自动实例化的 [DeviceType] 类型设备进行转换, 返回实际类型的设备.
     *
     * @param func 参数传递设备实例, 方法内返回转换后的设备实例
     */
    override fun setDeviceConverter(func: suspend (DeviceType) -> DeviceType): ConnectRequest<DeviceType> {
        this.deviceConverterMethod = func
        return this
    }

    /**
     * Bluetooth being off is checked first, so it is reported even when this request is already
     * running; a request whose state is RUNNING cannot be started again.
     */
    override fun verifyRequest(): VerifyRequestResult {
        address = bluetoothDevice.address

        return if (!BluetoothUtil.isBluetoothEnable()) {
            VerifyRequestResult(false, BluetoothError.BluetoothIsNotEnabled)

        } else if (requestState == RequestState.RUNNING) {
            VerifyRequestResult(false, ConnectionError.AnotherConnectionIsRunning)

        } else {
            VerifyRequestResult(true, null)
        }
    }

    /**
     * Returns this request at once; the outcome arrives later through the success, failure or
     * cancel callbacks of the base request.
     */
    fun start(): RunningRequest<DeviceType> {
        val result = verifyRequest()
        if (result.isValid) {
            // withTimeoutOrNull returns null only on the global timeout, because connect returns
            // Unit; retries and their delays all count toward this limit, so with the defaults of
            // 90000 and 30000 ms a third attempt starting at about 62 s is cut off at 90 s.
            connectionJob = runOnDefaultThread {
                // 请求超时则上报失败
                withTimeoutOrNull(timeoutMilliSeconds) {
                    connect()
                } ?: run {
                    // The global timeout can fire while listeners are still registered on the
                    // shared callback, so they are removed here before the connection is torn
                    // down.
                    clearListeners()
                    cancelConnection()
                    onRequestFailure(ConnectionError.Timeout)
                }
            }
        } else {
            onRequestFailure(result.error!!)
        }
        return this
    }

    /**
     * cancelConnection goes first so that the suspended continuations are cancelled and the GATT
     * handles closed before the job itself is cancelled.
     */
    override fun cancel() {
        cancelConnection()
        if (connectionJob != null && connectionJob!!.isActive) {
            connectionJob!!.cancel()
        }
        clearListeners()
        onRequestCanceled()
    }

    /**
     * Runs inside the same coroutine as connect, so retries recurse through connect and
     * onConnectResult until an attempt succeeds, retries run out or the global timeout fires.
     */
    override suspend fun retry() {
        requestState = RequestState.RETRYING
        cancelConnection()
        // Counts attempts, and onConnectResult compares this count with retryCount to decide
        // between another retry and a final failure.
        executedCount = executedCount + 1
        Timber.d("$this retry $executedCount times")
        delay(retryIntervalMilliSeconds)
        connect()
    }

    /**
     * 设备连接方法:
     * 1. 加入连接中的请求队列, 队列已满时上报失败
     * 2. 将请求状态设为运行中
     * 3. 在内部超时时间内等待连接结果, 然后清理监听器并处理结果
     *
     * @see ConnectRequest.getConnectResult 此方法挂起等待[onGetRequestResultSuccess]或者[onGetRequestResultFailure]方法被调用
     * @see ConnectRequest.onConnectResult 通过[ConnectRequestResult]判断连接结果并分别处理成功和失败的逻辑
     * @see ConnectRequest.clearListeners 连接结束后需要调用此方法
     */
    private suspend fun connect() {
        // offer does not block: when ten requests already hold slots, the attempt fails at once
        // instead of waiting; a retry gets its slot back because cancelConnection removed it
        // first.
        if (!connectingDeviceQueue.offer(this as ConnectRequest<BaseDevice>)) {
            clearListeners()
            onRequestFailure(ConnectionError.ExceededTheMaxNumberOfConnections)
            return
        }

        requestState = RequestState.RUNNING
        // 在内部超时时间内等待连接结果
        val result = withTimeoutOrNull(internalTimeoutMilliSeconds) {
            getConnectResult()
        }

        // Listeners must be removed after every attempt, because the shared callback would
        // otherwise keep calling this request's handlers for later events.
        clearListeners()
        onConnectResult(result)
    }

    /**
     * 处理连接结果[ConnectRequestResult.isRequestSuccess].
     *
     * 请求已取消: 调用[cancelConnection]
     * 请求成功: 调用[ConnectedDevicesManager.addConnectedDevice]添加到缓存管理器[ConnectedDevicesManager] 中, 然后调用[onRequestSuccess]
     * 中断错误[InterruptError]: 调用[cancelConnection]并调用[onRequestFailure]
     * 连接失败或内部超时且未达重试次数: 调用[retry]方法
     * 重试用尽: 调用[cancelConnection]并调用[onRequestFailure]上报错误
     *
     * @param result [getConnectResult]的结果, 内部超时时为null
     */
    private suspend fun onConnectResult(result: ConnectRequestResult<DeviceType>?) {
        // Branches in order: cancelled state, success, interrupt error, failure or internal
        // timeout with retries left, then final failure; a null result means the internal timeout
        // passed.
        Timber.d("$this onConnectResult: $result")

        // When the state is already CANCELED, the result is ignored and only the connection is
        // released, so no success or failure is reported after a cancel.
        if (requestState == RequestState.CANCELED) {
            Timber.w("$this operation is already canceled")
            cancelConnection()
            return
        }

        // The device is added to the connected devices manager before onRequestSuccess runs.
        if (result?.isRequestSuccess == true) {
            ConnectedDevicesManager.addConnectedDevice(result.result!!)
            onRequestSuccess(result.result)
            return
        }

        // An InterruptError ends the request without retrying, even when retries remain.
        if (result != null && !result.isRequestSuccess && result.error!! is InterruptError) {
            Timber.w("$this interrupt by error: ${result.error}")
            cancelConnection()
            onRequestFailure(result.error!!)
            return
        }

        // The second branch matches only a null result, since isRequestSuccess is non-null on a
        // real result; for example, with executedCount 1 and retryCount 3, a timeout retries.
        if (result != null && !result.isRequestSuccess && executedCount < retryCount) {
            Timber.w("$this retry with connect failed: ${result.error}")
            retry()
        } else if (result?.isRequestSuccess == null && executedCount < retryCount) {
            Timber.w("$this retry with internal timeout")
            retry()
        } else if (result == null || !result.isRequestSuccess) {
            // Reached only when retries are used up; a timeout is reported as ConnectFailure with
            // the attempt count, and a failure without an error falls back to the same.
            cancelConnection()
            if (result == null) {
                onRequestFailure(ConnectionError.ConnectFailure(executedCount))
            } else {
                onRequestFailure(result.error ?: ConnectionError.ConnectFailure(executedCount))
            }
        }
    }

    /**
     * 将连接及其回调使用协程封装:
     * 1. 注册连接状态与服务扫描监听器并发起Gatt连接
     * 2. 挂起直到[onGetRequestResultSuccess]或[onGetRequestResultFailure]恢复结果
     *
     * @see ConnectRequest.onConnectionStateListener 连接断开时上报错误
     * @see ConnectRequest.fetchMtu 内部通过[fetchMtuContinuation]监听Mtu值
     * @see ConnectRequest.setUpDeviceJob 服务扫描后创建并配置设备
     *
     * @return 设备连接结果的[ConnectRequestResult]
     */
    private suspend fun getConnectResult() = suspendCancellableCoroutine<ConnectRequestResult<DeviceType>> {
        // Stored so that the listeners, which run outside this coroutine, can resume it through
        // onGetRequestResultSuccess or onGetRequestResultFailure.
        getRequestResultContinuation = it

        // Listeners are added before connectGatt so that an early state change is not missed.
        BluetoothGattCallbackImpl.addOnConnectionStateListener(onConnectionStateListener)
        // mtu监听器在[fetchMtu]中添加
        BluetoothGattCallbackImpl.addOnServicesDiscoveredListener(onServicesDiscoveredListener)
        // autoConnect is false, so the platform makes one direct attempt; from API 23 the LE
        // transport is forced, and older versions use the overload without a transport.
        connectingGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bluetoothDevice.connectGatt(
                context,
                false,
                BluetoothGattCallbackImpl,
                BluetoothDevice.TRANSPORT_LE
            )
        } else {
            bluetoothDevice.connectGatt(context, false, BluetoothGattCallbackImpl)
        }
    }

    /**
     * 连接成功时恢复挂起中的[getConnectResult]
     */
    override fun onGetRequestResultSuccess(result: DeviceType) {
        // The slot in the shared queue is released as soon as the device is ready, before
        // onConnectResult runs.
        connectingDeviceQueue.remove(this as ConnectRequest<BaseDevice>)

        getRequestResultContinuation?.safeResume(generateSuccessResult(result))
    }

    override fun onGetRequestResultFailure(error: HupError) {
        Timber.w("$this onGetRequestResultFailure: $error")
        getRequestResultContinuation?.safeResume(generateFailureResult(error))
        // Runs after the resume, so the connection is closed before onConnectResult decides
        // whether to retry; cancelling an already resumed continuation has no effect.
        cancelConnection()
    }

    override fun generateSuccessResult(result: DeviceType): ConnectRequestResult<DeviceType> =
        ConnectRequestResult(true, result = result)

    override fun generateFailureResult(error: HupError): ConnectRequestResult<DeviceType> =
        ConnectRequestResult(false, error, null)

    /**
     * Has no error and no device, which tells a cancel apart from a failure.
     */
    override fun generateCanceledResult(): ConnectRequestResult<DeviceType> {
        return ConnectRequestResult(false, result = null)
    }

    /**
     * Removing a listener that was never added is expected here, since the MTU listener is added
     * only in fetchMtu.
     */
    override fun clearListeners() {
        Timber.d("$this clearListeners")
        BluetoothGattCallbackImpl.removeOnConnectionStateListener(onConnectionStateListener)
        BluetoothGattCallbackImpl.removeOnMtuChangedListener(onMtuChangedListener)
        BluetoothGattCallbackImpl.removeOnServicesDiscoveredListener(onServicesDiscoveredListener)
    }

    /**
     * 尝试设置Mtu值
     *
     * 此方法必须在连接成功后调用  [onConnectionStateListener]
     *
     * @param gatt 已经连接成功的Gatt回调
     * @see onMtuChangedListener mtu修改回调监听
     * @see BluetoothGatt.requestMtu 尝试修改Mtu
     */
    private suspend fun fetchMtu(gatt: BluetoothGatt) {
        // Resumes in one of two ways: at once with false when requestMtu refuses to start, or
        // later from onMtuChangedListener; mtu keeps 23 unless the change succeeds.
        suspendCancellableCoroutine<Boolean> {
            fetchMtuContinuation = it
            BluetoothGattCallbackImpl.addOnMtuChangedListener(onMtuChangedListener)
            // 512 is the largest ATT MTU that BLE allows; the peer may settle on a smaller value,
            // which onMtuChanged reports.
            val supported = gatt.requestMtu(MAX_MTU)
            if (!supported) {
                Timber.w("$this Device do not support mtu request.")
                fetchMtuContinuation?.safeResume(false)
            }
        }
    }

    /**
     * 实例化后的设备需要完成配置信息
     *
     * @param device                类型范型实例
     * @param gatt                  已连接的Gatt
     *
     * @see BaseDevice.setUpDevice     设置设备基础配置, 包括Mtu/Gatt
     */
    private suspend fun onDeviceCreated(
        device: DeviceType,
        gatt: BluetoothGatt,
    ) {
        // Any exception in creating, setting up, converting or filtering the device, including a
        // rejection by the filter, becomes CreateDeviceInstanceError through the catch below.
        try {
            // 创建该设备的命令队列
            RequestQueueManager.createQueue(bluetoothDevice.address)
            // setUpDevice receives the MTU found by fetchMtu, or 23 when the MTU request failed.
            device.setUpDevice(gatt, mtu)
            device.setUpCommandMode()
            device.startCommandReceiver()
            device.enableCommandModeNotify()
            var endDevice = device
            // The converted device gets the same GATT and MTU and shares the first device's
            // command receiver and DFU flag, but startCommandReceiver and enableCommandModeNotify
            // are not called on it again.
            deviceConverterMethod?.let {
                endDevice = it(device)
                // 转换后的设备沿用原设备的命令接收器与DFU模式
                endDevice.setUpDevice(gatt, mtu)
                endDevice.setUpCommandMode()
                endDevice.commandReceiver = device.commandReceiver
                endDevice.isDfuMode = device.isDfuMode
            }

            // onDeviceReady is called on the final device before the filter runs, so a device that
            // the filter rejects has still received it.
            endDevice.onDeviceReady()

            filterDeviceByFilterMethod(endDevice)

        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e, "Set up device progress failure.")
            // Only the first created device is told it is disconnected, even when a converted
            // device existed.
            device.onDeviceDisconnected()
            onGetRequestResultFailure(ConnectionError.CreateDeviceInstanceError)
        }
    }

    /**
     * 按照[filterMethod]过滤设备结果, 如果不通过则抛出异常
     *
     * @see onGetRequestResultSuccess
     * @see onGetRequestResultFailure
     */
    private suspend fun filterDeviceByFilterMethod(device: DeviceType) {
        if (filterMethod == null) {
            onGetRequestResultSuccess(device)
            return
        }

        // The filter is a suspend function, so it may perform device requests over the connection
        // that was just set up before deciding.
        if (filterMethod!!(device)) {
            onGetRequestResultSuccess(device)
        } else {
            throw Exception("Device do not pass filter!")
        }
    }

    /**
     * 连接成功时回调[fetchMtu]方法
     */
    private val onConnectionStateListener = object : OnConnectionStateListener {
        // The shared callback reports events for every device, so events for any other address are
        // ignored.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (gatt.device.address == bluetoothDevice.address) {
                // Stored for every state change of this address, so cancelConnection can close the
                // handle even when the connection attempt failed.
                connectedGatt = gatt
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // A non-success status with STATE_CONNECTED does nothing here and is left
                        // to the internal timeout.
                        if (status == BluetoothGatt.GATT_SUCCESS
                            && (fetchMtuJob == null || !fetchMtuJob!!.isActive)
                        ) {
                            // 请求高优先级连接参数
                            gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                            // MTU negotiation finishes before discoverServices is called, so only
                            // one GATT operation is pending at a time.
                            fetchMtuJob = runOnDefaultThread {
                                Timber.d("$this start fetchMtu")
                                fetchMtu(gatt)
                                Timber.d("$this start discoverServices")
                                gatt.discoverServices()
                            }
                        }
                    }
                    // A disconnect during any stage fails the attempt with the GATT status; after
                    // success the listener is already removed, so later disconnects do not reach
                    // this request.
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        onGetRequestResultFailure(ConnectionError.BluetoothGattError(status))
                    }
                }
            }
        }
    }

    private val onMtuChangedListener = object : OnMtuChangedListener {
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            // Only a successful change overwrites the stored mtu; a failure leaves the previous
            // value.
            if (gatt.device.address == bluetoothDevice.address) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Timber.d("$this fetchMtu success $mtu")
                    this@ConnectRequest.mtu = mtu
                    fetchMtuContinuation?.safeResume(true)
                } else {
                    Timber.w("$this fetchMtu failed.")
                    fetchMtuContinuation?.safeResume(false)
                }
            }
        }
    }

    /**
     * 服务扫描时回调设备设置方法
     */
    private val onServicesDiscoveredListener = object : OnServicesDiscoveredListener {
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            // Discovery is the last GATT step; device creation runs in its own job, so
            // setUpDeviceJob can be cancelled by cancelConnection.
            if (gatt.device.address == bluetoothDevice.address) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    gatt.services.forEach {
                        Timber.d("onServicesDiscovered: ${it.uuid}")
                    }
                    setUpDeviceJob = runOnDefaultThread {
                        // The default uses Class.newInstance, which needs an accessible
                        // no-argument constructor. A failure to create the device fails the
                        // attempt, as a failure in onDeviceCreated does.
                        val deviceInstance = try {
                            createDeviceInstanceMethod(deviceClass)
                        } catch (e: Exception) {
                            Timber.e(e, "Create device instance failure.")
                            onGetRequestResultFailure(ConnectionError.CreateDeviceInstanceError)
                            return@runOnDefaultThread
                        }
                        onDeviceCreated(deviceInstance, gatt)
                    }
                } else {
                    // Failed discovery fails the attempt, and onConnectResult may then retry from
                    // a fresh connection.
                    onGetRequestResultFailure(ConnectionError.DiscoverServicesFailure)
                }
            }
        }
    }

    /**
     * Tears down everything one attempt started and is safe to call more than once, since each
     * step either tolerates repetition or acts on nullable fields; retry, cancel, timeouts and
     * failures all call it.
     */
    private fun cancelConnection() {
        connectedGatt?.disconnect()
        connectedGatt?.close()
        connectingGatt?.disconnect()
        connectingGatt?.close()

        // Removes the command queue that onDeviceCreated created for this address.
        RequestQueueManager.removeQueue(bluetoothDevice.address)
        connectingDeviceQueue.remove(this as ConnectRequest<BaseDevice>)

        // Cancelling the continuations makes any suspended fetchMtu or getConnectResult throw
        // CancellationException rather than wait for a timeout.
        fetchMtuContinuation?.cancel()
        fetchMtuJob?.cancel()

        setUpDeviceJob?.cancel()
        futureContinuation?.cancel()
        getRequestResultContinuation?.cancel()
    }

    companion object {
        /**
         * 23 is the BLE default ATT MTU, used until a larger value is negotiated.
         */
        const val DEFAULT_MTU = 23
        private const val MAX_MTU = 512
        /**
         * Also the minimum that setRetryIntervalMilliSeconds accepts.
         */
        private const val DEFAULT_RETRY_INTERVAL_MILLI_SECONDS = 1000L

        /** 连接中的请求队列 */
        internal val connectingDeviceQueue = ArrayBlockingQueue<ConnectRequest<BaseDevice>>(10)
    }
}
