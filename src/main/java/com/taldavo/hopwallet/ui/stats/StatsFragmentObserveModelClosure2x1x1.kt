package com.taldavo.hopwallet.ui.stats

internal class StatsFragmentObserveModelClosure2x1x1(
    private val fragment: StatsFragment,
) : suspend (Boolean) -> Unit {
    // Shows the current show-hidden state on the eye icon.
    override suspend fun invoke(showHidden: Boolean) {
        fragment.binding.showHidden = showHidden
    }
}
