/*
 * Shows country currencies in a RecyclerView through data binding. A tap on a row goes to the
 * listener as onEdit, and a tap on its remove icon goes as onRemove. ListAdapter diffs each
 * submitted list with TripCurrencyComparator. Rows are matched by country code, and a row is
 * redrawn only when its currency code, rate or custom-rate flag changes.
 */
package com.taldavo.hopwallet.ui.trip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.databinding.TripCountryCurrencyItemBinding
import com.taldavo.hopwallet.vo.CountryWithCurrency

class TripCurrenciesAdapter(private val listener: TripCurrencyClickListener) : ListAdapter<CountryWithCurrency, RecyclerView.ViewHolder>(TripCurrencyComparator) {

    interface TripCurrencyClickListener {
        fun onEdit(item: CountryWithCurrency)
        fun onRemove(item: CountryWithCurrency)
    }

    object TripCurrencyComparator : DiffUtil.ItemCallback<CountryWithCurrency>() {
        override fun areItemsTheSame(oldItem: CountryWithCurrency, newItem: CountryWithCurrency): Boolean {
            // Identity is the country code alone, so a country whose rate changes keeps its row
            // and is rebound in place rather than removed and re-added.
            return oldItem.mCountry.country_code == newItem.mCountry.country_code
        }

        override fun areContentsTheSame(oldItem: CountryWithCurrency, newItem: CountryWithCurrency): Boolean {
            // Example: the same country with fx_value changed from 1.0 to 1.1 counts as the same
            // item with different contents, which triggers a change rebind.
            return oldItem.currency_code == newItem.currency_code &&
                    oldItem.mCountry.country_code == newItem.mCountry.country_code &&
                    oldItem.fx_value == newItem.fx_value && oldItem.isCustomFxValue == newItem.isCustomFxValue
        }
    }

    inner class ViewHolder(private val binding: TripCountryCurrencyItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are replaced on every bind and capture the current item, so a recycled row
         * reports the item it now shows.
         */
        fun bind(item: CountryWithCurrency) {
            binding.item = item
            binding.removeTripCurrencyImageView.setOnClickListener {
                listener.onRemove(item)
            }
            binding.countryCurrencyItemLayout.setOnClickListener {
                listener.onEdit(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TripCountryCurrencyItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        // The adapter has only one view type, which is why onBindViewHolder can cast every holder
        // to ViewHolder.
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        if(currentItem != null) {
            (holder as ViewHolder).bind(currentItem)
        }
    }
}
