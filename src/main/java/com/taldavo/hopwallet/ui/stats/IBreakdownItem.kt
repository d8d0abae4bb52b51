/*
 * Serializable key for a breakdown group, identified by contentIdentifier.
 */
package com.taldavo.hopwallet.ui.stats

import java.io.Serializable

interface IBreakdownItem: Serializable {
    val contentIdentifier: Int
}
