/*
 * Selects which key BreakdownProcessor groups trip expenses by.
 */
package com.taldavo.hopwallet.ui.stats

enum class BreakdownType {
    CATEGORY,
    COUNTRY,
    PERSON,
}
