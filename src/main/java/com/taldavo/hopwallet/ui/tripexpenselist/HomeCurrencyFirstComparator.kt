package com.taldavo.hopwallet.ui.tripexpenselist

import com.taldavo.hopwallet.vo.TripCurrency

class HomeCurrencyFirstComparator<T> : Comparator<T> {

    /**
     * Sort trip currencies so that currencies whose code equals the base currency code come
     * first, followed by foreign currencies.
     */
    override fun compare(o1: T, o2: T): Int {
        // false sorts before true, so the home currency, whose base equals target, comes first;
        // other types throw ClassCastException.
        val o1Attrib = ((o1 as TripCurrency).base_currency_code != o1.target_currency_code)
        val o2Attrib = ((o2 as TripCurrency).base_currency_code != o2.target_currency_code)
        return compareValues(o1Attrib, o2Attrib)
    }
}
