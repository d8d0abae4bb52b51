/*
 * Models the two row kinds of the breakdown list: a per-day header with the day's total and a
 * formatted date, and an expense row with amounts, category and contact details.
 */
package com.taldavo.hopwallet.ui.stats

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

sealed class BreakdownListUiModel {

  data class BreakdownListHeader(
    private val mDate: LocalDate,
    val dayTotal: Double,
    val targetCurrency: String) : BreakdownListUiModel() {

    companion object {
      /**
       * Built once in the companion and shared by every header, using the FULL localized date
       * style.
       */
      private val dtf = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
    }

    /**
     * Formats on every read, so callers get a string while equality still compares the underlying
     * LocalDate.
     */
    val date: String get() = dtf.format(mDate)

  }

  data class BreakdownListItem(
    @JvmField val id: Int,
    val date: LocalDate,
    val amountTargetCurrency: Double,
    val targetCurrency: String,
    val amountActualCurrency: Double,
    val actualCurrency: String,
    val categoryName: String,
    val categoryIcon: String,
    val categoryColor: Int,
    val contactNames: String,
    val numContacts: Int) : BreakdownListUiModel() {

    /**
     * Splits the amount evenly, so 30.0 over 3 contacts gives 10.0. With numContacts 0, Double
     * division yields Infinity or NaN rather than throwing.
     */
    val amountTargetCurrencyPerContact: Double
        get() = amountTargetCurrency / numContacts
  }

}
