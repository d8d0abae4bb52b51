/*
 * Wraps one CountryWithCurrency as a FastAdapter list row that is drawn through data binding. Two
 * rows count as the same item when they share both the currency code and the country code. Both
 * equals and hashCode use that pair, and the adapter identifier is derived from the hash. As a
 * result, rows built from equal pairs get the same identifier.
 */
package com.taldavo.hopwallet.ui.trip

import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.CountryCurrencyItemBinding
import com.taldavo.hopwallet.vo.CountryWithCurrency
import java.util.Objects

class CountryCurrencyItem(val countryWithCurrency: CountryWithCurrency) :
    AbstractItem<CountryCurrencyItem, CountryCurrencyItem.ViewHolder>() {
    init {
        // Identifier comes from the overridden hashCode below, so it depends only on currency_code
        // and country_code, not on object identity.
        this.withIdentifier(this.hashCode().toLong())
    }

    override fun getType(): Int {
        return R.id.fastadapter_country_currency_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.country_currency_item
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(var view: View) : FastAdapter.ViewHolder<CountryCurrencyItem>(view) {
        private val binding = CountryCurrencyItemBinding.bind(view)

        override fun bindView(item: CountryCurrencyItem, payloads: List<Any>) {
            binding.countryCurrency = item.countryWithCurrency
            // Applies the binding at once instead of on the next frame, so the row shows the new
            // data before it is laid out.
            binding.executePendingBindings()
        }

        override fun unbindView(item: CountryCurrencyItem) {
            // Clearing the bound object keeps a recycled view from showing the previous row's
            // country.
            binding.countryCurrency = null
            binding.executePendingBindings()
        }
    }

    /**
     * Only the two code fields are compared, matching hashCode, so rows differing only in other
     * fields such as fx_value are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other === this)) {
            true
        } else if (other !is CountryCurrencyItem) {
            false
        } else {
            (this.countryWithCurrency.currency_code == other.countryWithCurrency.currency_code
                    && this.countryWithCurrency.mCountry.country_code == other.countryWithCurrency.mCountry.country_code)
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(
            this.countryWithCurrency.currency_code,
            this.countryWithCurrency.mCountry.country_code
        )
    }
}
