/*
 * Holds quote string ids. getRandomQuote picks one uniformly, and getNextQuote cycles through them
 * in order using a counter that starts at -1.
 */
package com.taldavo.hopwallet.ui.common

import com.taldavo.hopwallet.R
import java.security.SecureRandom

/**
 * Quote string resources, picked at random or in turn
 */
object HopperQuote {
    private val hopperQuotes = arrayListOf(
        R.string.allocation_short_quote,
        R.string.budget_tells_us_quote,
        R.string.travel_in_style_quote,
        R.string.ambitions_exceed_budget_quote,
    )
    private var count = -1

    fun getRandomQuote(): Int {
        val random = SecureRandom()
        return hopperQuotes[random.nextInt(hopperQuotes.size)]
    }

    fun getNextQuote(): Int {
        ++count
        if (count == hopperQuotes.size)
            // Wraps after the last quote, so with four quotes the calls return indices 0, 1, 2, 3,
            // 0.
            count = 0
        return hopperQuotes[count]
    }
}
