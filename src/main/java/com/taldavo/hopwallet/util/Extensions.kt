/*
 * Double rounding helpers: round(2) maps 3.14159 to 314.159, rounds to 314, returns 3.14.
 */
package com.taldavo.hopwallet.util

import kotlin.math.round

object Extensions {

    fun Double.round(decimals: Int): Double {
        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10 }
        return round(this * multiplier) / multiplier
    }

    fun Double.toWhole(): Int = round(decimals = 0).toInt()
}
