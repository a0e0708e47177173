/*
 * Lists the ways a Bluetooth GATT request can fail. Most cases are singletons with a fixed
 * message, and one data class carries a message supplied by the caller. The objects from
 * DeviceIsNotConnected through ConvertResultError also implement InterruptError, so code can test
 * for that interface to tell them apart from the timeout and GATT-failure cases that do not.
 * Because the class is sealed, a `when` over RequestError can cover every case without an else
 * branch.
 */
package com.sollara.hup.sdk.error

sealed class RequestError(errorMessage: String) : HupError(errorMessage) {
    object DeviceIsNotConnected : RequestError("Device is not connected!"), InterruptError
    object FailsToStartSameRequest : RequestError("Same request is already started!"), InterruptError
    object WrongCharacteristicValue : RequestError("Characteristic's value is empty!"), InterruptError
    object ServiceNotFound : RequestError("BluetoothGatt service not found!"), InterruptError
    object DescriptorNotFound : RequestError("BluetoothGatt Descriptor not found!"), InterruptError
    object CharacteristicNotFound : RequestError("BluetoothGatt characteristic not found!"), InterruptError
    object InvalidReceivedRawData : RequestError("Check received command failure!"), InterruptError
    object ConvertResultError : RequestError("Convert received bytes to result type error!"), InterruptError
    /**
     * This object and every one below it do not implement InterruptError, unlike the objects
     * above.
     */
    object Timeout : RequestError("Request timeout")
    object InternalTimeout : RequestError("Request internal timeout")
    object EnableNotifyFailure : RequestError("Enable notify failure!")
    object GattReadFailure : RequestError("BluetoothGatt read operation was initiated unsuccessfully!")
    object GattWriteFailure : RequestError("BluetoothGatt write operation was initiated unsuccessfully!")
    /**
     * This has the same message text as GattWriteFailure, so the message alone cannot tell the two
     * apart.
     */
    object SendCommandFailure : RequestError("BluetoothGatt write operation was initiated unsuccessfully!")
    object ReadCharacteristicFailure : RequestError("Read characteristic failure!")
    object WriteCharacteristicFailure : RequestError("Write characteristic failure!")
    object WriteDescriptorFailure : RequestError("Write descriptor failure!")
    object AwaitTimeout : RequestError("Await timeout!")
    object UnknownResult : RequestError("Unknown execute failure!")
    /**
     * The reason becomes the error message, and as a data class, two instances with equal reasons
     * compare equal.
     */
    data class SendCommandError(val reason: String) : RequestError(reason)
}
