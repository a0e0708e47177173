/*
 * Pairs each of the five tabs with a mipmap resource id, read through resourceId.
 */
package com.sollara.sniperstk.enumeration

import com.sollara.sniperstk.R

enum class TabIndex(val resourceId: Int) {
    DASHBOARD(R.mipmap.dashboard),
    STATISTIC(R.mipmap.statistic),
    STATUS(R.mipmap.status),
    TESTING(R.mipmap.testing),
    UPGRADER(R.mipmap.upgrader)
}
