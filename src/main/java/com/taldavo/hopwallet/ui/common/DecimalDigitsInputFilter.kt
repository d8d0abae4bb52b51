package com.taldavo.hopwallet.ui.common

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a plain decimal number with at most
 * [digitsBeforeZero] digits before the point and [digitsAfterZero] digits after it.
 */
class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
    private val pattern = Regex("\\d{0,$digitsBeforeZero}(\\.\\d{0,$digitsAfterZero})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        // Returning null keeps the edit, and returning the old span undoes it. With (5, 2), adding
        // a third decimal to "1.23" is rejected.
        return if (pattern.matches(result)) null else dest.subSequence(dstart, dend)
    }
}
