/*
 * Shows a searchable list of countries with their currencies, taken from the trip view model
 * shared across the navigation graph. Tapping an entry adds it as a trip currency or sets it as
 * the home currency, depending on the navigation argument, then leaves the screen. The adapters
 * are built in onCreate and live as long as the fragment, while the binding exists only between
 * onCreateView and onDestroyView. Text typed into the search action view runs through the filter
 * predicate set up in onCreateView. observeRates replaces the list on each update and sets an
 * "updated" label from the first entry's timestamp.
 */
package com.taldavo.hopwallet.ui.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ItemFilterListener
import com.mikepenz.itemanimators.AlphaInAnimator
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.CountryCurrencyFragmentBinding
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class CountryCurrencyFragment : Fragment(), ItemFilterListener<CountryCurrencyItem> {
    private var _binding: CountryCurrencyFragmentBinding? = null

    /**
     * Non-null view of the binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding: CountryCurrencyFragmentBinding
        get() = _binding!!

    var mItemAdapter: ItemAdapter<CountryCurrencyItem>? = null
    private var mFastAdapter: FastAdapter<CountryCurrencyItem>? = null

    /**
     * Scoped to the tripNavGraph back stack entry, so other screens in that graph see the same
     * instance and its changes.
     */
    private val mViewModel: TripViewModel by hiltNavGraphViewModels(R.id.tripNavGraph)

    private val args: CountryCurrencyFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set the adapter
        mItemAdapter = ItemAdapter()
        mFastAdapter = FastAdapter.with(mItemAdapter!!)

        mFastAdapter!!.withSelectable(true)

        // Stable ids let the RecyclerView match rows across set() calls, which needs each item to
        // have a distinct identifier.
        mFastAdapter!!.setHasStableIds(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val menuHost: MenuHost = requireActivity()

        // Add menu items without using the Fragment Menu APIs
        // Note how we can tie the MenuProvider to the viewLifecycleOwner
        // and an optional Lifecycle.State (here, RESUMED) to indicate when
        // the menu should be visible
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Add menu items here
                    menuInflater.inflate(R.menu.search, menu)

                    val item = menu.findItem(R.id.search)
                    // Opens the search field as soon as the menu is built, so the user can type
                    // without tapping the icon first.
                    item.expandActionView()

                    val searchView = item.actionView as SearchView?

                    searchView?.queryHint = getString(R.string.currency_or_country)

                    searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            // Submit and every text change both filter, so the list narrows while
                            // typing; returning true marks the query as handled.
                            mItemAdapter?.filter(query)
                            return true
                        }

                        override fun onQueryTextChange(newText: String): Boolean {
                            mItemAdapter?.filter(newText)
                            return true
                        }
                    })
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // The search item works through its action view; other items are left to the activity
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        val actionBar = (activity as AppCompatActivity).supportActionBar

        actionBar?.setTitle(R.string.set_currencies)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CountryCurrencyFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Item taps are handled here; the adapter keeps this listener across view recreations
        // because the adapter outlives the view.
        mFastAdapter!!.withOnClickListener { _, _, item, _ ->
            val selectedCountry = item.countryWithCurrency

            when (args.currencyOpType) {
                CurrencyOpType.TARGET_CURRENCY -> {
                    // A false result shows a toast built from the code, such as "EUR" followed by
                    // the already-added text, and the screen still closes below.
                    val success = mViewModel.addTripCurrency(selectedCountry)
                    if (!success)
                        Toast.makeText(
                            activity,
                            selectedCountry.currency_code +
                                " ${getString(R.string.already_added)}",
                            Toast.LENGTH_SHORT
                        ).show()
                }

                CurrencyOpType.BASE_CURRENCY -> {
                    mViewModel.setHomeCurrency(selectedCountry)
                }

                else -> {}
            }

            // Runs after either operation, including a failed add, so the screen always closes
            // after a tap.
            findNavController().popBackStack()

            // Returning false leaves the click unconsumed, so the adapter's own click handling
            // still runs.
            false
        }

        // Configure the filter
        // Matches an exact currency code, or a country or currency name containing the text
        mItemAdapter!!.itemFilter.withFilterPredicate { item, constraint ->
            val searchStringLowerCase = constraint.toString().lowercase(Locale.getDefault())
            // Code matching needs the whole code: "eur" becomes "EUR" and matches a code of EUR,
            // but "eu" matches no code and can match only through the names.
            val queryCurrencyCode =
                item.countryWithCurrency.currency_code == searchStringLowerCase.uppercase(Locale.getDefault())
            // Names match on any substring, compared in lower case with the default locale.
            val queryCountryName =
                (
                    item.countryWithCurrency.mCountry.country_name.lowercase(Locale.getDefault())
                        .contains(searchStringLowerCase)
                    )
            val queryCurrencyName =
                (
                    item.countryWithCurrency.currency_name.lowercase(Locale.getDefault())
                        .contains(searchStringLowerCase)
                    )

            (queryCurrencyCode || queryCountryName || queryCurrencyName)
        }

        // Both listener callbacks below are empty, so filtering has no side effects beyond the
        // list.
        mItemAdapter!!.itemFilter.withItemFilterListener(this)

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        with(binding.countryCurrencyListRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = AlphaInAnimator()
            adapter = mFastAdapter
            addItemDecoration(decoration)
        }
        observeRates()
        return binding.root
    }

    override fun itemsFiltered(constraint: CharSequence?, results: List<CountryCurrencyItem>?) {
        // nothing here
    }

    override fun onReset() {
        // nothing here
    }

    override fun onDestroyView() {
        // Detaches the adapter so it, which outlives the view, holds no reference to the destroyed
        // RecyclerView.
        binding.countryCurrencyListRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    // The adapters are made in onCreate, so they are released with the fragment, not with its view
    override fun onDestroy() {
        mFastAdapter = null
        mItemAdapter = null
        super.onDestroy()
    }

    private fun observeRates() {
        mViewModel.allCurrencies.observe(viewLifecycleOwner) { listOfRates ->
            val itemList = listOfRates.map { rates ->
                CountryCurrencyItem(rates)
            }
            // Replaces the whole list on every update; an empty update clears the list.
            mItemAdapter?.set(itemList)

            // Stops before first() would throw on an empty list, so the previous updated label
            // stays.
            if (listOfRates.isEmpty())
                return@observe

            // timestamp is in seconds
            val modified = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(listOfRates.first().timestamp * 1000L),
                ZoneId.systemDefault()
            )

            // The timestamp is in seconds and is multiplied by 1000 to get milliseconds, so 1,000
            // s becomes 1,000,000 ms; it is shown in the device zone in the short localized
            // format.
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                .format(modified)
                .let {
                    // The label reads as the updated string, a colon, then the date, such as
                    // "Updated: 1/2/24 3:04 PM" in an English locale.
                    binding.updated = "${getString(R.string.updated)}: $it"
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its selection state into the same bundle before the fragment saves
        // it; this relies on the adapter existing, which holds from onCreate until onDestroy.
        super.onSaveInstanceState(mFastAdapter!!.saveInstanceState(outState))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Selection is restored only when there is a saved bundle, such as after a
            // configuration change.
            mFastAdapter?.withSavedInstanceState(savedInstanceState)
        }
    }

    companion object {
        private const val TAG = "CountryCurrencyFragment"
    }
}
