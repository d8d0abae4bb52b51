package com.taldavo.hopwallet.ui.stats.chart

import com.taldavo.hopwallet.ui.stats.IBreakdownItem

// A breakdown item together with its calculated stats
data class ChartBreakdownItem<out T : IBreakdownItem>(
    val item: T,
    val label: String,
    val totalTargetCurrency: Double,
    val dailyAverageTargetCurrency: Double,
    val percentFromTotal: Double,
    val numExpenses: Int,
    val numExpenseDays: Int,
    val targetCurrencyCode: String,
    val id: Int
)
