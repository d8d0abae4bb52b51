/*
 * Lists the expense form's checks; each starts unset (null) and only the end-date check carries an
 * error text.
 */
package com.taldavo.hopwallet.ui.common

sealed class ValidationExpense(override var isValid: Boolean?) : Validation {
    class Amount(isValid: Boolean? = null) : ValidationExpense(isValid)
    class StartDateNotWithinTripDates(isValid: Boolean? = null) : ValidationExpense(isValid)
    class EndDate(isValid: Boolean? = null, val error: String? = null) : ValidationExpense(isValid)
}
