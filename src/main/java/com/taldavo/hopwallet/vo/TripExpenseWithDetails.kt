/*
 * Bundles an expense with its category, contacts, country and currency, deriving converted and
 * per-contact amounts from the expense.
 */
package com.taldavo.hopwallet.vo

data class TripExpenseWithDetails (
    val expense: TripExpense,
    val contact_names: String,
    val category_name: String,
    val category_icon: String,
    val category_color: Int,
    val num_contacts: Int,
    val category: ExpenseCategory,
    val contacts: List<Contact>,
    val targetCountry: Country,
    val targetCurrency: Currency
){
    fun getAmountHomeCurrency(): Double {
        return expense.amount_actual_currency / expense.fx_value
    }

    fun getContactsNamesAndInitial(): String {
        return contacts.joinToString(", ") { it.first_and_initial }
    }

    private fun getNumContacts(): Int {
        return contacts.size
    }

    /**
     * Splits evenly, e.g. 90.0 over 3 contacts gives 30.0; an empty list divides by zero, giving
     * Infinity or NaN.
     */
    fun getAmountActualCurrencyPerContact(): Double {
        return expense.amount_actual_currency / getNumContacts()
    }
}
