/*
 * Shows a trip's expense breakdown as a pie chart plus a list, switchable between category,
 * country and person. The view model supplies the breakdown. Each update redraws the chart,
 * refills the list and clears any selected slice, while selecting a slice stores its item in the
 * view model for the detail binding. Handlers, bound into the layout and used by the list adapter,
 * switch the breakdown type, cycle the show-hidden setting and open BreakdownListFragment for a
 * clicked item.
 */
package com.taldavo.hopwallet.ui.stats

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.taldavo.hopwallet.databinding.StatsFragmentBinding
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdown
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem
import com.taldavo.hopwallet.vo.ExpenseCategory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Breakdown of a trip's expenses by category, country or person, as a pie chart and a list
 */
@AndroidEntryPoint
class StatsFragment : Hilt_StatsFragment() {

    private val args: StatsFragmentArgs by navArgs()

    internal val viewModel: StatsViewModel by viewModels()

    private var _binding: StatsFragmentBinding? = null
    /**
     * internal so other classes in the module, such as ShowHiddenBinder, can reach it; it throws
     * outside the view lifecycle.
     */
    internal val binding get() = _binding!!

    private val handlers = Handlers()

    private val breakdownAdapter = StatsBreakdownAdapter<ChartBreakdownItem<*>>(
        object : StatsBreakdownAdapter.StatsBreakdownOnClick {
            override fun onClick(item: ChartBreakdownItem<*>) = handlers.onItemClick(item)
        }
    )

    // A selected slice shows its details in place of the list
    private val chartValueSelectedListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry, h: Highlight) {
            // Each PieEntry carries its ChartBreakdownItem as data (see drawPieChart); any other
            // data yields null, which is the same as clearing the selection.
            viewModel.setChartBreakdownItem(e.data as? ChartBreakdownItem<*>)
        }

        override fun onNothingSelected() {
            viewModel.setChartBreakdownItem(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StatsFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            handlers = this@StatsFragment.handlers
            breakdownRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            breakdownRecyclerView.adapter = breakdownAdapter
            pieChart.setOnChartValueSelectedListener(chartValueSelectedListener)
        }
        // The type is held by the view model, so a recreated view checks the button that was
        // chosen before.
        checkChartType(viewModel.breakdownType.value)
        viewModel.setTripId(args.tripId)
        observeModel()
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is unregistered before the binding is dropped, so the chart no longer calls
        // into this fragment.
        _binding?.pieChart?.setOnChartValueSelectedListener(null)
        _binding = null
        super.onDestroyView()
    }

    private fun observeModel() {
        viewModel.chartBreakdown.observe(viewLifecycleOwner) { chartBreakdown ->
            val items = Utils.alternateSortBreakdown(chartBreakdown.items.toMutableList())
            binding.chartBreakdown = chartBreakdown
            // The list is ordered by total, largest first, while the chart keeps the order from
            // alternateSortBreakdown; for example, totals 20, 50 and 30 are listed as 50, 30, 20.
            breakdownAdapter.submitList(items.sortedByDescending { it.totalTargetCurrency })
            drawPieChart(chartBreakdown, items)
            // the selected slice belongs to the previous data
            viewModel.setChartBreakdownItem(null)
        }
        viewModel.chartBreakdownItem.observe(viewLifecycleOwner) {
            binding.item = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the collector each time the view reaches STARTED and cancels it when the view
            // drops below that state, so no updates arrive while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ShowHiddenCollector(this@StatsFragment)
            )
        }
    }

    private fun drawPieChart(chartBreakdown: ChartBreakdown<*>, items: List<ChartBreakdownItem<*>>) {
        val dataSet = PieDataSet(items.map { PieEntry(it.totalTargetCurrency.toFloat(), it.label, it) }, null)
        // Categories use their own color; other items get evenly spaced hues at saturation 0.6 and
        // value 0.9, so four items, for example, get hues 0, 90, 180 and 270.
        dataSet.colors = items.mapIndexed { index, it ->
            (it.item as? ExpenseCategory)?.color
                ?: Color.HSVToColor(floatArrayOf(index * 360f / items.size, 0.6f, 0.9f))
        }
        // Numeric values are not drawn on the slices.
        dataSet.setDrawValues(false)
        binding.pieChart.apply {
            data = PieData(dataSet)
            centerText = chartBreakdown.getChartCenterText()
            invalidate()
        }
    }

    private fun checkChartType(breakdownType: BreakdownType) {
        // Each button is checked only when it matches the type, so the others are cleared.
        binding.chartCategoryButton.isChecked = breakdownType == BreakdownType.CATEGORY
        binding.chartCountryButton.isChecked = breakdownType == BreakdownType.COUNTRY
        binding.chartPeopleButton.isChecked = breakdownType == BreakdownType.PERSON
    }

    inner class Handlers {

        // opens the paged list of the item's expenses by day
        fun onItemClick(item: ChartBreakdownItem<*>?) {
            // Null items are ignored.
            item ?: return
            findNavController().navigate(
                StatsFragmentDirections.actionStatsFragmentToBreakdownListFragment(
                    item.item, args.tripId, viewModel.showHidden.value
                )
            )
        }

        fun toggleChartType(view: View) {
            // Matched by view identity; any view other than the country or people button selects
            // CATEGORY.
            val breakdownType = when (view) {
                binding.chartCountryButton -> BreakdownType.COUNTRY
                binding.chartPeopleButton -> BreakdownType.PERSON
                else -> BreakdownType.CATEGORY
            }
            // The buttons are updated right away, before the view model is told.
            checkChartType(breakdownType)
            viewModel.setBreakdownType(breakdownType)
        }

        fun cycleShowHidden() {
            viewModel.cycleShowHidden()
        }
    }
}
