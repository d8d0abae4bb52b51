/*
 * Data-binding adapters for the trip expense screen: one-way setters that format expense values,
 * currencies and images into views, and two-way pairs for a date and a decimal amount. Each
 * two-way pair has a setter that writes the bound value only when it differs from what the field's
 * text already parses to. It also has a getter that parses the text back, and a text watcher that
 * signals the binding after every edit. That comparison keeps a text change from rewriting the
 * field and looping back through the watcher.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.TripExpense

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

@SuppressWarnings("TooManyFunctions")
object TripExpenseBindingAdapter {
    /**
     * The same formatter is used to format and to parse, so a written date parses back to the same
     * LocalDate. Its medium localized style follows the default locale.
     */
    val dtf: DateTimeFormatter = DateTimeFormatter.
    ofLocalizedDate(FormatStyle.MEDIUM)

    @BindingAdapter("expenseMultiDay")
    @JvmStatic
    fun setMultiDay(view: TextView, expense: TripExpense?) {
        // A null expense leaves the previous text in place.
        expense ?: return

        view.text = Utils.getMultiDayText(expense, expense.amount_actual_currency,
            view.context)
    }

    @BindingAdapter("expense", "amount", "contacts")
    @JvmStatic
    fun setSharePerPerson(view: TextView, expense: TripExpense?, amount: Double,
                          contacts: List<Contact>?) {
        if (expense == null || contacts == null) return

        // Clamping to one avoids dividing by zero for an empty contact list. For example, 90.0
        // shared by 3 contacts shows 30 per person, and shared by 0 contacts it shows 90.
        val noPax = contacts.size.coerceAtLeast(1)
        val nf = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // The currency symbol comes from the expense's target currency, while digits and grouping
        // follow the default locale.
        nf.currency = Currency.getInstance(expense.target_currency_code)
        nf.maximumFractionDigits = 2
        view.text = "${nf.format(amount / noPax)} ${view.context.
        getString(R.string.per_person)}"
    }

    @BindingAdapter("bitmapImagePath")
    @JvmStatic
    fun setBitmapImage(imageView: ImageView, bitmapImagePath: String?) {
        bitmapImagePath ?: return
        imageView.setImageBitmap(Utils.decodeSampledBitmapFromFile(
            bitmapImagePath, 128, 128))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    @BindingAdapter("expenseDateTime")
    @JvmStatic
    fun setDateTime(editText: TextInputEditText, dateTime: LocalDate?) {
        // A null date clears the field instead of leaving stale text.
        if (dateTime == null) {
            editText.text = null
            return
        }

        val dt: LocalDate? = try {
            val str = "${editText.text}"
            dtf.parse(str, LocalDate::from)
        } catch (e: DateTimeException) {
            null
        }

        // Text that fails to parse or parses to another day is replaced. An equal date leaves the
        // text and cursor untouched.
        if (dt == null || dateTime.compareTo(dt) != 0) {
            editText.setText(dtf.format(dateTime))
        }
    }

    @InverseBindingAdapter(attribute = "expenseDateTime")
    @JvmStatic
    fun getDateTime(editText: TextInputEditText): LocalDate? {
        return try {
            val str = "${editText.text}"
            // Partly typed or empty text fails to parse and yields null for the bound property.
            dtf.parse(str, LocalDate::from)
        } catch (e: DateTimeException) {
            null
        }
    }

    @BindingAdapter(value = ["expenseDateTimeAttrChanged"])
    @JvmStatic
    fun setDateTimeListener(editText: TextInputEditText,
                            listener: InverseBindingListener?) {
        listener ?: return

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                listener.onChange()
            }
        })
    }

    @BindingAdapter("doubleValue")
    @JvmStatic
    fun setDoubleValue(editText: TextInputEditText, value: Double) {
        var s = "0"
        try {
            // HALF_EVEN rounds to two places, so 12.345 becomes 12.34 and 12.355 becomes 12.36.
            s = BigDecimal.valueOf(value).
            setScale(2, RoundingMode.HALF_EVEN).toPlainString()
            // The comparison uses the unrounded value, so text that already equals the bound
            // double is kept as typed.
            if (value != ("${editText.text}".toDouble())) {
                editText.setText(s)
            }
        } catch (nfe: Exception) {
            // Empty or unparsable text is overwritten only for a non-zero value, so a zero amount
            // leaves the field blank for typing.
            if (value != 0.0) {
                editText.setText(s)
            }
        }
    }

    @InverseBindingAdapter(attribute = "doubleValue")
    @JvmStatic
    fun getDoubleValue(editText: TextInputEditText): Double {
        editText.text ?: return 0.0

        var result = 0.0
        try {
            result = "${editText.text}".toDouble()
        } catch (nfe: NumberFormatException) {
        }

        // Zero, empty or unparsable input all show the amount error, and any other number clears
        // it.
        if (result == 0.0) {
            editText.error = editText.context.getString(R.string.
            expense_amount_error)
        } else {
            editText.error = null
        }

        return result
    }

    @BindingAdapter(value = ["doubleValueAttrChanged"])
    @JvmStatic
    fun setDoubleListener(editText: TextInputEditText,
                          listener: InverseBindingListener?) {
        listener ?: return

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                listener.onChange()
            }
        })
    }

    @BindingAdapter("baseCurrency", "targetCurrency", "fxValue")
    @JvmStatic
    fun setCurrencyRate(textInputLayout: TextInputLayout,
                        baseCurrencyCode: String?, targetCurrencyCode: String?,
                        fxValue: Double) {

        if (baseCurrencyCode == null || targetCurrencyCode == null) return
        val baseCurrency = Currency.getInstance(baseCurrencyCode)
        val targetCurrency = Currency.getInstance(targetCurrencyCode)
        val nf = NumberFormat.getCurrencyInstance()
        nf.currency = baseCurrency
        nf.maximumFractionDigits = 0
        // Formats one unit of the base currency without decimals, then the rate in the target
        // currency. For USD, EUR and 0.9 in a US locale this gives $1 = €0.90.
        var s = "${nf.format(1L)}"
        nf.currency = targetCurrency
        nf.maximumFractionDigits = 2
        s += " = ${nf.format(fxValue)}"
        textInputLayout.helperText = s
    }

    @BindingAdapter("amount", "tripCurrency")
    @JvmStatic
    fun convertToBaseCurrency(textInputLayout: TextInputLayout,
                              amountEdit: Editable?,
                              tripExpense: TripExpense?) {
        if (tripExpense == null || amountEdit == null) return
        var amount = 0.0
        try {
            amount = amountEdit.toString().toDouble()
        } catch (nfe: Exception) {
        }
        val baseCurrency = Currency.getInstance(tripExpense.base_currency_code)
        // The rate reads as target units per base unit, matching the helper text above, so 90 at a
        // rate of 0.9 converts to 100 in the base currency. Unparsable input counts as 0.
        val baseCurrencyAmount = amount / tripExpense.fx_value
        val nf = NumberFormat.getCurrencyInstance()
        nf.currency = baseCurrency
        // Up to three decimals are shown, one more than the two that most currencies use.
        nf.maximumFractionDigits = 3
        val s = nf.format(baseCurrencyAmount)
        textInputLayout.helperText = s
    }
}
