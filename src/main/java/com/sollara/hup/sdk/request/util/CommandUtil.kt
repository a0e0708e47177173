package com.sollara.hup.sdk.request.util

import com.sollara.hup.sdk.extension.toHexString
import timber.log.Timber
import kotlin.math.min

/**
 * Command 유틸
 */
internal object CommandUtil {
    /**
     * 지정된 Command 를 Mtu 에 따라 나눈다.
     *
     * @param command Command
     * @param mtu Mtu
     * @param tag Tag
     * @return mtu 에 따라 나눠진 Command List
     */
    fun splitCommand(command: Command, mtu: Int, tag: String): List<Command> {
        Timber.d("${tag} command: ${command.toHexString()}")

        val resultList = mutableListOf<Command>()

        // 사용가능한 MTU 사이즈를 가져옴.
        val availableMtu = getAvailableMtu(mtu, tag)

        // Command 의 크기
        val commandSize = command.size

        // Command 를 나누기 시작하는 index
        var index = 0

        // Chunks are taken in order and together cover the whole command; only the last can be
        // shorter. For example, 50 bytes with mtu 23 gives 20, 20 and 10 bytes. An empty command
        // gives an empty list.
        while (index < commandSize) {

            // 나누기를 멈출 부분 index 를 찾음.
            val countIndex = min(index + availableMtu, commandSize)

            val subCommand = command.copyOfRange(index, countIndex)
            resultList.add(subCommand)

            Timber.d("${tag} splitCommand index:${index}, subCommand:${subCommand.toHexString()}, subCommand size: ${subCommand.size}")

            index = countIndex
        }

        Timber.d("${tag} splitCommand subCommandList size: ${resultList.count()}")

        return resultList
    }

    /**
     * 3bytes 를 제한 MTU 사이즈를 가져옵니다.
     *
     * @param mtu MTU
     * @param tag Tag
     * @return 3 bytes 를 빼준 사용가능한 MTU 사이즈
     */
    private fun getAvailableMtu(mtu: Int, tag: String): Int {
        Timber.d("$tag getAvailableMtu: $mtu")
        // Keeps back the 3-byte ATT write header (opcode and handle) from each packet, so the
        // default MTU of 23 leaves 20 bytes of payload.
        return mtu - 3
    }
}
