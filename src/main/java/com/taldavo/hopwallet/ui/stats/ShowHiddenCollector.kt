package com.taldavo.hopwallet.ui.stats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ShowHiddenCollector(
    private val fragment: StatsFragment,
) : suspend (CoroutineScope) -> Unit {
    // Restarts the collector whenever the show-hidden flag emits a new value.
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished binder call when a newer value arrives, so only the
        // latest state is shown.
        fragment.viewModel.showHidden.collectLatest(ShowHiddenBinder(fragment))
    }
}
