package com.taldavo.hopwallet.ui.stats

internal class ShowHiddenBinder(
    private val fragment: StatsFragment,
) : suspend (Boolean) -> Unit {
    // Shows the current show-hidden state on the eye icon.
    override suspend fun invoke(showHidden: Boolean) {
        // binding throws NullPointerException if this runs after onDestroyView has cleared it.
        fragment.binding.showHidden = showHidden
    }
}
