/*
 * Shows a trip's expenses in a RecyclerView with sticky headers beside an MPAndroidChart bar chart
 * whose x values are epoch days, and keeps the two in step. ViewModel LiveData supplies list
 * items, chart items, the chart header, the trip title and the top categories, and setupModel
 * wires these observers only after the binding, adapters and chart helper exist. Picking or
 * panning the chart smooth-scrolls the list to the matching item, and when a list scroll settles
 * the chart is centred on the day of the first visible expense. The onChartValueSelected flag
 * stops that re-centring after scrolls the chart started, and lastChartIdent records the chart
 * position, is kept across state saves and sets where a redrawn chart is placed. onDestroyView
 * detaches listeners and adapters and resets the chart library's static job pools before clearing
 * the binding.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.jobs.AnimatedMoveViewJob
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.jobs.ZoomJob
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ObjectPool
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.billing.BillingConstants
import com.taldavo.hopwallet.billing.PurchaseAuthenticator
import com.taldavo.hopwallet.databinding.TripExpenseListFragmentBinding
import com.taldavo.hopwallet.ui.common.HopperQuote
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Shows a trip's list of expenses together with a bar chart of daily totals.
 */
@AndroidEntryPoint
class TripExpenseListFragment : Hilt_TripExpenseListFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window.
     */
    internal var _binding: TripExpenseListFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Epoch-day x value the chart was last centred on. Null means none yet, so a redraw moves to
     * the chart's right end; 0 means a redraw leaves the view where it is. For example, a scroll
     * settling on an expense dated 1970-01-11 stores 10.
     */
    private var lastChartIdent: Long? = null

    /**
     * Created lazily on first access; the owner is resolved once, without synchronization, which
     * relies on fragment code running on the main thread.
     */
    private val viewModel: TripExpenseListViewModel by run {
        val ownerProducer = FragmentOwnerProducer(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelStoreOwnerProducer(ownerProducer)
        )
        createViewModelLazy(
            TripExpenseListViewModel::class,
            OwnerViewModelStoreProducer(owner),
            OwnerCreationExtrasProducer(null, owner),
            OwnerViewModelFactoryProducer(this, owner)
        )
    }
    /**
     * Navigation arguments, read lazily; only tripId is used here.
     */
    private val args: TripExpenseListFragmentArgs by NavArgsLazy(
        TripExpenseListFragmentArgs::class,
        FragmentArgumentsProducer(this)
    )
    /**
     * Created in onCreateView and refreshed by stickyAdapterObserver whenever the list data
     * changes.
     */
    internal var decoration: StickyRecyclerHeadersDecoration? = null
    private var barChartHelper: BarChartHelper? = null

    @Inject
    lateinit var purchaseAuth: PurchaseAuthenticator

    /**
     * Holds the actual list items; stickyAdapter wraps it in onCreateView so that header lookups
     * and items share one adapter.
     */
    private val fiAdapter = FastItemAdapter<IItem<*, *>>()
    private val stickyAdapter = TripExpenseListAdapter<IItem<*, *>>()

    // Used by BarChart callback
    private var onChartValueSelected = false

    /**
     * Every kind of change invalidates both decorations and cached headers so sticky headers are
     * not drawn for stale positions. It touches binding, so it is registered only while the view
     * exists.
     */
    private val stickyAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            binding.tripExpenseList.invalidateItemDecorations()
            decoration?.invalidateHeaders()
        }

        override fun onItemRangeChanged(
            positionStart: Int,
            itemCount: Int
        ) {
            binding.tripExpenseList.invalidateItemDecorations()
            decoration?.invalidateHeaders()
        }

        override fun onItemRangeInserted(
            positionStart: Int,
            itemCount: Int
        ) {
            binding.tripExpenseList.invalidateItemDecorations()
            decoration?.invalidateHeaders()
        }

        override fun onItemRangeRemoved(
            positionStart: Int,
            itemCount: Int
        ) {
            binding.tripExpenseList.invalidateItemDecorations()
            decoration?.invalidateHeaders()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stable ids let RecyclerView keep item identity across fiAdapter.set(); this must happen
        // before the adapter is attached, which is why it is done in onCreate.
        fiAdapter.setHasStableIds(true)

        fiAdapter.withSelectable(true)

        // A click on an expense item opens the expense editor for that trip and expense with
        // category 0. Returning false leaves the click unconsumed, so FastAdapter's selection
        // handling still runs.
        fiAdapter.withOnClickListener { v, adapter, item, position ->
            if (item is SingleExpenseItem) {
                findNavController()
                    .navigate(
                        TripExpenseListFragmentDirections
                            .actionTripExpenseListFragmentToTripExpenseFragment(
                                item.tripExpense.tripId, item.tripExpense.expenseId, 0
                            )
                    )
            }
            return@withOnClickListener false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TripExpenseListFragmentBinding.inflate(inflater, container, false)
        binding.tripExpenseList.apply {
            // The RecyclerView gets the combined adapter returned by wrap, not fiAdapter itself.
            adapter = stickyAdapter.wrap(fiAdapter)
            // Configure sticky headers
            decoration = StickyRecyclerHeadersDecoration(stickyAdapter)
            addItemDecoration(decoration!!)
        }

        // Unregistered in onDestroyView, because the observer reads binding.
        stickyAdapter.registerAdapterDataObserver(stickyAdapterObserver)

        binding.barChart.setOnChartValueSelectedListener(chartValueSelectedListener)
        barChartHelper = BarChartHelper(binding.barChart)

        // setupFab must run before setupModel, because the top-categories observer configures
        // mFabHelper and skips that work while it is null.
        setupFab()
        setupMenu()
        setupModel()

        return binding.root
    }

    private var mFabHelper: FabLayoutHelper? = null
    private var mTopCategories = listOf<ExpenseCategory>()
    /**
     * The callback gets the tapped FAB id. Taps are ignored until both top categories are loaded.
     * A non-premium user at or over BillingConstants.MAX_FREE_EXPENSE is sent to billing, and the
     * limit is not checked while the expense count is still null. Otherwise a new expense (id 0)
     * is opened with the chosen category.
     */
    private fun setupFab() {
        // set up the FAB for adding expenses
        mFabHelper = FabLayoutHelper(this) {
            // User has clicked one of the categories.
            if (mTopCategories.size < TOP_CATEGORIES_TO_FETCH) {
                return@FabLayoutHelper
            }

            // FAB_1 maps to the first top category and FAB_2 to the second; a missing category
            // gives id 0.
            val catId = when (it) {
                // Common case. The category visible on FAB
                FabLayoutHelper.FAB_1 -> mTopCategories.getOrNull(0)?.id ?: 0
                // Uncommon case. The 2nd category
                FabLayoutHelper.FAB_2 -> mTopCategories.getOrNull(1)?.id ?: 0
                // Invalid case. Should never happen.
                else -> throw IllegalArgumentException("Invalid category id")
            }
            // Make a final check, should not happen if viewmodel is working
            val numExpenseObs = viewModel.numExpenses
            val numExpenseVal = numExpenseObs.value
            if (numExpenseVal != null && !purchaseAuth.isPremiumUser.value) {
                if (numExpenseVal >= BillingConstants.MAX_FREE_EXPENSE) { // todo put in view model
                    findNavController().navigate(
                        TripExpenseListFragmentDirections.actionTripExpenseListFragmentToBillingFragment()
                    )
                    return@FabLayoutHelper
                }
            }
            findNavController()
                .navigate(
                    TripExpenseListFragmentDirections
                        .actionTripExpenseListFragmentToTripExpenseFragment(
                            args.tripId, 0, catId
                        )
                )
        }
    }

    private fun setupMenu() {
        // Requires the hosting activity to implement MenuHost, otherwise the cast throws.
        val menuHost = requireActivity() as MenuHost

        // Passing viewLifecycleOwner removes the provider automatically when the view is
        // destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.trip_expense_list_menu, menu)
                // one observer for the current menu
                viewModel.showHidden.removeObservers(viewLifecycleOwner)
                viewModel.showHidden.observe(
                    viewLifecycleOwner,
                    ShowHiddenMenuItemUpdater(menu, this@TripExpenseListFragment)
                )
                // MenuBuilder is AppCompat's concrete menu; this lets icons show in the overflow
                // menu.
                if (menu is MenuBuilder) {
                    menu.setOptionalIconsVisible(true)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returns true for the three handled ids and false for anything else, so other
                // providers can handle it.
                when (menuItem.itemId) {
                    R.id.edit_trip_menu_item -> {
                        findNavController().navigate(
                            TripExpenseListFragmentDirections
                                .actionTripExpenseListFragmentToTripNavGraph(args.tripId)
                        )
                    }

                    R.id.hide_expense_menu_item -> {
                        viewModel.cycleShowHidden()
                    }

                    R.id.stats_menu_item -> {
                        findNavController().navigate(
                            TripExpenseListFragmentDirections
                                .actionTripExpenseListFragmentToStatsFragment(args.tripId)
                        )
                    }

                    else -> return false
                }
                return true
            }
        }, viewLifecycleOwner)
    }

    private fun setupModel() {
        viewModel.apply {
            // The trip id has to be set before initAdapterAndChart subscribes to the
            // trip-dependent LiveData.
            setTripId(args.tripId)
            binding.handlers = TripExpenseHandlers()
        }

        binding.tripExpenseList.addOnScrollListener(expenseScrollListener)
        initAdapterAndChart()
        binding.barChart.setOnChartGestureListener(chartGestureListener)
    }

    /**
     * Setup empty view and click on hoppercat animation
     */
    private fun setupEmptyView(isEmpty: Boolean) {
        // Exactly one of the empty placeholder and the list is visible at a time.
        binding.emptyFrameNestedScroll.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.tripExpenseList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (isEmpty) {
            // Each tap restarts the animation if it is idle and shows the next quote after the
            // hopper_says prefix. Only the prefix is bolded: a 6-character prefix gets StyleSpan
            // over 0..6, which leaves the space and the quote plain.
            binding.animationView.setOnClickListener { animView ->
                (animView as LottieAnimationView).apply {
                    if (!isAnimating) {
                        playAnimation()
                    }
                }
                binding.hopperQuoteTextView.text = SpannableStringBuilder().apply {
                    append(getString(R.string.hopper_says))
                    append(" ")
                    append(getString(HopperQuote.getNextQuote()))
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        getString(R.string.hopper_says).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.run { SpannedString(this) }
            }
        }
    }

    private fun initAdapterAndChart() {

        // The toolbar title follows the trip name and is cleared to null while the trip is null.
        viewModel.trip.observe(viewLifecycleOwner) {
            (activity as AppCompatActivity).supportActionBar?.title = it?.name
        }

        // Observe item adapter items
        viewModel.adapterItems.observe(viewLifecycleOwner) { items ->
            setupEmptyView(items.isEmpty())
            // set replaces the whole list. The delayed ListDecorationsRefresher runs 50 ms later,
            // after the new items have been laid out.
            fiAdapter.set(items)
            binding.tripExpenseList.postDelayed(
                ListDecorationsRefresher(this),
                50
            )
        }
        // Observe chart adapter items
        viewModel.chartItems.observe(viewLifecycleOwner) { chartExpenseDayItems ->
            if (chartExpenseDayItems.isEmpty()) {
                // With no chart data, the previous bars are removed rather than left on screen.
                binding.barChart.clear()
            } else {
                // Drawing needs the trip; if it has not loaded yet, this emission draws nothing.
                viewModel.trip.value?.let {
                    barChartHelper!!.drawBarChart(chartExpenseDayItems, it)
                }
                // Because the let block yields Unit, the elvis branch runs only when
                // lastChartIdent is null. Null moves the view to the right end, 0 leaves it
                // unchanged, and any other value centres on that day.
                lastChartIdent?.let {
                    if (it != 0L) {
                        binding.barChart.centerViewTo(
                            lastChartIdent!!.toFloat(), 0f,
                            YAxis.AxisDependency.LEFT
                        )
                    }
                } ?: binding.barChart.run {
                    moveViewToX(xChartMax)
                }
                // Stops zooming in to fewer than CHART_MIN_DAYS days across.
                binding.barChart.setVisibleXRangeMinimum(BarChartHelper.CHART_MIN_DAYS.toFloat())
            }
        }

        // Observe the header live data
        viewModel.barChartHeader.observe(viewLifecycleOwner) {
            binding.barChartHeader = it
        }

        viewModel.getTopCategories(TOP_CATEGORIES_TO_FETCH).observe(viewLifecycleOwner) {
            // Fewer than two categories leaves the FABs unconfigured, and mTopCategories short, so
            // FAB taps stay ignored.
            if (it.size < TOP_CATEGORIES_TO_FETCH) return@observe
            mTopCategories = it
            // Setup fab
            val resources = requireContext().resources
            // getIdentifier resolves the category's icon name to a drawable id and returns 0 when
            // no such drawable exists.
            val firstCategoryImage = resources.getIdentifier(
                mTopCategories[0].icon, "drawable", requireContext().packageName
            )
            val secondCategoryImage = resources.getIdentifier(
                mTopCategories[1].icon, "drawable", requireContext().packageName
            )
            mFabHelper?.apply {
                setLabelText(FabLayoutHelper.FAB_1, it[0].name)
                setFabImage(FabLayoutHelper.FAB_1, firstCategoryImage)
                // The second FAB is labelled with the generic "other" string but shows the second
                // category's icon.
                setLabelText(FabLayoutHelper.FAB_2, getString(R.string.other))
                setFabImage(FabLayoutHelper.FAB_2, secondCategoryImage)
            }
        }
    }

    private val chartValueSelectedListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(
            e: Entry,
            h: Highlight
        ) {
            // The bar's x value, an epoch day, is looked up as an item identifier in the item
            // adapter; -1 means no list item has that identifier.
            val pos = fiAdapter.itemAdapter.getAdapterPosition(e.x.toLong())
            if (pos == -1) return
            // Set before scrolling so the scroll listener skips re-centring the chart once this
            // scroll settles, since the chart is already on the picked bar.
            onChartValueSelected = true
            val smoothScroller = SelectedValueSmoothScroller(requireActivity())
            smoothScroller.targetPosition = pos

            binding.tripExpenseList.layoutManager?.startSmoothScroll(smoothScroller)
        }

        override fun onNothingSelected() {
        }
    }

    private val expenseScrollListener = object : RecyclerView.OnScrollListener() {
        private var lastHeaderIdent = 0L

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Re-centres the chart only when a scroll comes to rest, not on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (onChartValueSelected) {
                    onChartValueSelected = false
                    return
                }
                binding.barChart.centerViewToAnimated(
                    lastHeaderIdent.toFloat(), 0f,
                    YAxis.AxisDependency.LEFT, 500L
                )
                // Remembered so a later chart redraw or state restore returns to this day.
                lastChartIdent = lastHeaderIdent
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Ignores callbacks with no vertical movement.
            if (dy == 0) return
            val layoutManager = binding.tripExpenseList.layoutManager as LinearLayoutManager
            val pos = layoutManager.findFirstVisibleItemPosition()
            if (pos == RecyclerView.NO_POSITION) return
            // If array is empty, item will be not [SingleExpenseItem]
            fiAdapter.itemAdapter.getAdapterItem(pos).let {
                // Only expense items carry a date; for other items the previous day is kept.
                if (it is SingleExpenseItem) {
                    lastHeaderIdent = it.tripExpense.expenseDate.toEpochDay()
                }
            }
        }
    }

    /**
     * Handles double taps and chart translation, scrolling the list to match
     */
    private val chartGestureListener = object : OnChartGestureListener {
        // lastAdapterPos prevents restarting a scroll to the same position during one drag; lastDX
        // is the reference translation for direction.
        private var lastAdapterPos = -1
        private var lastDX = 0f
        override fun onChartGestureStart(
            me: MotionEvent,
            lastPerformedGesture: ChartTouchListener.ChartGesture
        ) {
            when (me.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Both trackers are reset at the start of each touch.
                    lastDX = 0f
                    lastAdapterPos = -1
                }
            }
        }

        override fun onChartGestureEnd(
            me: MotionEvent,
            lastPerformedGesture: ChartTouchListener.ChartGesture
        ) {
        }

        override fun onChartLongPressed(me: MotionEvent) {
        }

        override fun onChartDoubleTapped(me: MotionEvent) {
            val now = LocalDate.now()
            val gdMin = LocalDate.ofEpochDay(0L)
            // Days from the epoch to today, that is today's epoch day; for example, 1970-01-31
            // gives 30.
            val numDays = ChronoUnit.DAYS.between(gdMin, now)
            binding.barChart.centerViewToAnimated(
                numDays.toFloat(), 0f,
                YAxis.AxisDependency.LEFT, 500L
            )
            // Passing true fires onValueSelected, which scrolls the list to today's item when one
            // exists.
            binding.barChart.highlightValue(
                Highlight(numDays.toFloat(), 0f, 0), true
            )

            lastChartIdent = numDays
        }

        override fun onChartSingleTapped(me: MotionEvent) {
        }

        override fun onChartFling(
            me1: MotionEvent,
            me2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ) {
        }

        override fun onChartScale(
            me: MotionEvent,
            scaleX: Float,
            scaleY: Float
        ) {
        }

        override fun onChartTranslate(
            me: MotionEvent,
            dX: Float,
            dY: Float
        ) {
            binding.barChart.apply {
                // Centre of the visible range; with 100..114 visible the range is 14 and the
                // centre is 107.
                var visCentreDate = (highestVisibleX - visibleXRange / 2).toLong()
                val visMin = lowestVisibleX.toLong()
                val visMax = highestVisibleX.toLong()

                lastChartIdent = visCentreDate

                // dX is the translation since the touch began. With lastDX at 0, dragging more
                // than 200 px left while already at the right end jumps the list to its top.
                if (lastDX - dX > 200 && visMax == xChartMax.toLong()) {
                    val lm = binding.tripExpenseList.layoutManager as LinearLayoutManager?
                    if (lm != null) {
                        lm.scrollToPositionWithOffset(0, 0)
                    }
                    lastDX = dX
                    return
                } else if (visMax == xChartMax.toLong()) {
                    return
                } else if (visMin == xChartMin.toLong()) {
                    return
                }

                // Use absolute adapter positions so that I can perform a scroll
                var adapterNum = RecyclerView.NO_POSITION
                // Walks from the centre toward lower x (drag right) or higher x (drag left) within
                // the visible range until a day maps to an adapter item. The post-increment tests
                // the current day first: with centre 107, no item there and one at 106, dragging
                // right finds 106. With no horizontal change, nothing is searched.
                when {
                    lastDX < dX -> { // Moving right, going to lower x
                        while (visCentreDate >= visMin &&
                            fiAdapter.itemAdapter.getAdapterPosition(visCentreDate--)
                                .also { adapterNum = it } == RecyclerView.NO_POSITION
                        ) {
                        }
                    }

                    lastDX > dX -> {
                        while (visCentreDate <= visMax &&
                            fiAdapter.itemAdapter.getAdapterPosition(visCentreDate++)
                                .also { adapterNum = it } == RecyclerView.NO_POSITION
                        ) {
                        }
                    }
                }
                // Scrolls only when a new position is found, and sets the flag so the idle scroll
                // callback does not pull the chart back.
                if (adapterNum != RecyclerView.NO_POSITION && lastAdapterPos != adapterNum) {
                    lastAdapterPos = adapterNum
                    onChartValueSelected = true  // Skip re-centring the chart when the scroll settles
                    val smoothScroller = SnapToStartSmoothScroller(
                        this@TripExpenseListFragment.context
                    )
                    smoothScroller.targetPosition = adapterNum
                    binding.tripExpenseList.layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written only when set; on restore containsKey keeps an absent value distinct from 0.
        lastChartIdent?.let {
            outState.putLong(LAST_CHART_IDENT, it)
        }
        // fiAdapter adds its own state to the same bundle and returns it for the superclass call.
        super.onSaveInstanceState(fiAdapter.saveInstanceState(outState))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            if (it.containsKey(LAST_CHART_IDENT)) lastChartIdent = it.getLong(LAST_CHART_IDENT)
            fiAdapter.withSavedInstanceState(it)
        }
    }

    override fun onDestroyView() {
        // Listeners are cleared first so chart callbacks cannot reach the binding after it is
        // nulled below.
        binding.barChart.apply {
            setOnChartValueSelectedListener(null)
            setOnChartGestureListener(null)
        }.also { fixChartMemoryLeaks() }
        barChartHelper = null
        binding.tripExpenseList.apply {
            removeOnScrollListener(expenseScrollListener)
            // Detaching the adapter releases its link to this RecyclerView.
            adapter = null
        }
        stickyAdapter.apply {
            unregisterAdapterDataObserver(stickyAdapterObserver)
            clearAdapter()
        }
        // unregister fab helper
        mFabHelper?.apply {
            removeFab()
            destroy()
        }
        mFabHelper = null
        // Cleared last, after every use of binding in this method.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Replaces MPAndroidChart's static job pools with fresh ones so they no longer hold on to the chart.
     */
    private fun fixChartMemoryLeaks() {

        // Each job class keeps its pool in a private static field named "pool", so the field is
        // set with a null receiver. getDeclaredField throws NoSuchFieldException if the library
        // lacks that field. Each new pool has capacity 2 and a prototype job holding only null
        // references.
        val moveViewJobPool = MoveViewJob::class.java.getDeclaredField("pool")
        moveViewJobPool.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        moveViewJobPool.set(
            null,
            ObjectPool.create(
                2,
                MoveViewJob(null, 0f, 0f, null, null)
            )
        )

        val zoomJobPool = ZoomJob::class.java.getDeclaredField("pool")
        zoomJobPool.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        zoomJobPool.set(
            null,
            ObjectPool.create(
                2,
                ZoomJob(null, 0f, 0f, 0f, 0f, null, null, null)
            )
        )

        val animatedMoveViewJobPool = AnimatedMoveViewJob::class.java.getDeclaredField("pool")
        animatedMoveViewJobPool.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        animatedMoveViewJobPool.set(
            null,
            ObjectPool.create(
                2,
                AnimatedMoveViewJob(null, 0f, 0f, null, null, 0f, 0f, 0L)
            )
        )
    }

    companion object {
        private const val TAG: String = "TripExpenseListFrag"
        private const val LAST_CHART_IDENT = "lastChartIdent"
        /**
         * The FAB offers exactly two categories, so observers and FAB taps wait until this many
         * are loaded.
         */
        const val TOP_CATEGORIES_TO_FETCH = 2
    }
}
