/*
 * Numbers the three dashboard info pages from 1 through value.
 */
package com.sollara.sniperstk.enumeration

enum class InfoConfigIndex(val value: Int) {
    ONE(1), TWO(2), THREE(3)
}
