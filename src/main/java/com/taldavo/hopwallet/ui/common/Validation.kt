/*
 * Marks a form check whose result may be true, false or unset.
 */
package com.taldavo.hopwallet.ui.common

interface Validation {
    var isValid: Boolean?
}
