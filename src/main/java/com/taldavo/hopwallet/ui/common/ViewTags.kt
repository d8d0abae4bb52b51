/*
 * View tags: none, or a currency precision of 0, 2, 3 or 4 digits.
 */
package com.taldavo.hopwallet.ui.common

enum class ViewTags {
    NONE,
    CURRENCY_PRECISION_0,
    CURRENCY_PRECISION_2,
    CURRENCY_PRECISION_3,
    CURRENCY_PRECISION_4;
}
