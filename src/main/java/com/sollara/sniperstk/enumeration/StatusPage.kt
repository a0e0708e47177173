/*
 * Lists the four status pages: realtime, console, driver and battery.
 */
package com.sollara.sniperstk.enumeration

enum class StatusPage {
    REALTIME, CONSOLE, HYENA_DRIVER, BATTERY
}
