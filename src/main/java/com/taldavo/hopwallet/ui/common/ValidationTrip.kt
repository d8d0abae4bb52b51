package com.taldavo.hopwallet.ui.common

/**
 * Each case is one check on the trip form. All cases start with isValid null until a result is
 * assigned.
 */
sealed class ValidationTrip(override var isValid: Boolean?) : Validation {
    class Name(isValid: Boolean? = null) : ValidationTrip(isValid)
    class Amount(isValid: Boolean? = null) : ValidationTrip(isValid)
    class EndDateBeforeStart(isValid: Boolean? = null) : ValidationTrip(isValid) // should only happen if start_date and end_date exist and end_date is before start_date
    class EmptyStartDate(isValid: Boolean? = null) : ValidationTrip(isValid) // if end_date exists then start_date also has to exist
}
