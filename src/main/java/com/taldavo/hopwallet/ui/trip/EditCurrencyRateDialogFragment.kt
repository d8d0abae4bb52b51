/*
 * Shows the exchange rate of the currency passed in the navigation arguments in an editable field
 * and saves a changed rate when OK is pressed. The saved rate goes to the TripViewModel shared
 * through the trip navigation graph. On OK, the text is parsed as a Double and written as a copy
 * of the original entry flagged as a custom rate. Empty or unparsable text leaves the stored rate
 * unchanged.
 */
package com.taldavo.hopwallet.ui.trip

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.EditCurrencyRateFragmentBinding
import com.taldavo.hopwallet.vo.CountryWithCurrency
import java.text.NumberFormat
import java.util.Locale

class EditCurrencyRateDialogFragment : DialogFragment() {
    private val args : EditCurrencyRateDialogFragmentArgs by navArgs()
    /**
     * Scoped to tripNavGraph, so this dialog writes into the same TripViewModel instance the other
     * screens of that graph use.
     */
    private val viewModel : TripViewModel by hiltNavGraphViewModels(R.id.tripNavGraph)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = EditCurrencyRateFragmentBinding.inflate(layoutInflater, null, false)

        // plain digits with a '.' decimal point, as updateCurrency parses them
        val format : NumberFormat = NumberFormat.getInstance(Locale.ROOT)
        // Shows at most three decimals, for example 1.23456 appears as 1.235, so the saved value
        // may be the rounded one if left untouched.
        format.maximumFractionDigits = 3
        format.isGroupingUsed = false

        val editedCurrency: CountryWithCurrency = args.countryCurrency

        binding.currencyRateEditText.setText(format.format(editedCurrency.fx_value))

        // With base_currency "EUR" and currency_code "USD", the hint reads the value_of string, "1
        // EUR", the in string, then "USD".
        binding.currencyRateInputLayout.hint = "${getString(R.string.value_of)} 1 " +
                "${editedCurrency.base_currency} ${getString(R.string.`in`)} ${editedCurrency.currency_code}"

        val builder = AlertDialog.Builder(requireContext())
        builder
            .setView(binding.root)
            .setTitle(String.format(getString(R.string.set_currency_rate), editedCurrency.currency_code))
            .setMessage(R.string.custom_rate_take_effect)
            .setPositiveButton(R.string.OK) { _, _ ->
                updateCurrency(binding.currencyRateEditText.text?.toString())
            }
            .setNegativeButton(R.string.cancel) { dialog, _  ->
                dialog.cancel()
            }

        return builder.create()
    }

    private fun updateCurrency(rateText: String?) {
        // Null or empty input returns without touching the view model.
        if (rateText.isNullOrEmpty()) return

        val updateFxValue : Double

        try {
            // Parsing is locale-independent: "0.92" works, while "0,92" throws and is only logged
            // below.
            updateFxValue = rateText.toDouble()
        }
        catch (e : NumberFormatException) {
            Log.e(TAG, e.stackTraceToString())
            return
        }

        // copy keeps every other field of the passed entry and replaces only fx_value.
        val updateCurrencyEntity = args.countryCurrency.copy(fx_value = updateFxValue)
        // Marks the copy as holding a user-set rate.
        updateCurrencyEntity.isCustomFxValue = 1
        viewModel.updateTripCurrency(updateCurrencyEntity)

        dismiss()
    }

    companion object {
        private const val TAG = "EditCurrRateDialogFgt"
    }
}
