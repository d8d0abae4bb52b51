/*
 * Wraps a FastAdapter and forwards RecyclerView adapter work to it, adding sticky date headers on
 * top. Rows are grouped by expense day. getHeaderId returns the expense date's epoch day, so
 * consecutive rows with the same date share one header, which shows the formatted date and that
 * day's totals. wrap must be called before the RecyclerView uses this adapter, because several
 * delegating methods dereference the wrapped adapter with !!; clearAdapter drops it again.
 * Observers are registered on both this adapter and the wrapped one, so FastAdapter's change
 * notifications reach the RecyclerView.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.TripExpenseHeaderBinding
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

import org.threeten.bp.format.DateTimeFormatter

import java.util.Locale

class TripExpenseListAdapter<Item : IItem<*,*>> : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private var fastAdapter: FastAdapter<Item>? = null
    /**
     * Formats as abbreviated weekday, abbreviated month and day of month, using the default locale
     * at the time the adapter is created.
     */
    private val dtf = DateTimeFormatter.ofPattern("EEE, MMM d").withLocale(Locale.getDefault())

    /**
     * For example, an expense on epoch day 19000 gets header id 19000, shared by every row of that
     * day; any item that is not a SingleExpenseItem gets -1.
     */
    override fun getHeaderId(position: Int): Long {
        val item = this.getItem(position)
        return when(item) {
            is SingleExpenseItem -> {
                item.tripExpense.expenseDate.toEpochDay()
            }
            else -> -1
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: TripExpenseHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.trip_expense_header,
            parent,
            false)

        // An anonymous holder is enough because the binding is recovered later from itemView
        // through DataBindingUtil.getBinding.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = this.getItem(position)
        // Yields the binding created by DataBindingUtil.inflate in onCreateHeaderViewHolder; if it
        // is null, nothing is set or executed.
        val binding = DataBindingUtil.getBinding<TripExpenseHeaderBinding>(holder.itemView)
        when(item) {
            is SingleExpenseItem -> {
                val currExpense = item.tripExpense
                binding?.let {
                    // The daily totals are read from the expense row at this position rather than
                    // computed here.
                    it.date = dtf.format(currExpense.expenseDate)
                    it.totalDay = currExpense.dailyAmountTargetCurrency
                    it.dailyPercentTotal = currExpense.dailyPercentTotal
                    it.dailyAverageDelta = currExpense.dailyAverageDelta
                    it.dailyBudgetDelta = currExpense.dailyBudgetDelta
                    it.currencyCode = currExpense.targetCurrencyCode

                }
            }
            else -> {}
        }
        binding?.executePendingBindings()
    }

    /**
     * Returns this so creation and wrapping can be chained in one expression.
     */
    fun wrap(fastAdapter: FastAdapter<Item>): TripExpenseListAdapter<Item> {
        this.fastAdapter = fastAdapter
        return this
    }

    fun clearAdapter() {
        this.fastAdapter = null
    }

    /* ADAPTER OBSERVERS */

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // If wrap has not been called yet, the observer is registered only on this adapter, and a
        // later wrap does not add it to the FastAdapter.
        this.fastAdapter?.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        this.fastAdapter?.unregisterAdapterDataObserver(observer)
    }


    /* FAST ADAPTER FUNCTIONS */

    // delegate basic functions

    override fun getItemViewType(position: Int): Int {
        // The methods using !! throw if called before wrap or after clearAdapter, while those
        // using ?. silently do nothing.
        return this.fastAdapter!!.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        return this.fastAdapter!!.getItemId(position)
    }

    fun getItem(position: Int): Item {
        return this.fastAdapter!!.getItem(position)
    }

    override fun getItemCount(): Int {
        return this.fastAdapter!!.itemCount
    }

    // delegate complex functions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return this.fastAdapter!!.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.fastAdapter?.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        this.fastAdapter?.onBindViewHolder(holder, position, payloads)
    }

    // delegate view and recycler callbacks

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        // super records the flag for RecyclerView; forwarding it keeps FastAdapter's flag in step,
        // since getItemId delegates to it.
        this.fastAdapter?.setHasStableIds(hasStableIds)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        this.fastAdapter?.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The wrapped adapter's answer decides whether RecyclerView may recycle a view that still
        // has transient state.
        return this.fastAdapter!!.onFailedToRecycleView(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        this.fastAdapter?.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        this.fastAdapter?.onViewAttachedToWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.fastAdapter?.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.fastAdapter?.onDetachedFromRecyclerView(recyclerView)
    }

}
