package com.taldavo.hopwallet.vo

/**
 * Enum for budget type
 */
enum class BudgetType{ DAILY_BUDGET, TRIP_BUDGET }
