/*
 * Range mode as an integer code, with UNKNOWN at -1 beside the 0–2 states.
 */
package com.sollara.hup.commandhelper.enumeration

enum class RangeEnableStatus(
    val value: Int
) {
    UNKNOWN(-1),
    /**关闭*/
    OFF(0),
    /**使用固定值*/
    USE_FIXED_VALUE(1),
    /**使用自动计算结果*/
    USE_CALCULATED_VALUE(2);
}
