/*
 * Two-value enum that tells a start date selection apart from an end date selection.
 */
package com.taldavo.hopwallet.ui.common

enum class SelectedDate { START, END }
