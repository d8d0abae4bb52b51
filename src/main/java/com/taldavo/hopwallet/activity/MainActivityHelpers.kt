package com.taldavo.hopwallet.activity

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.taldavo.hopwallet.billing.BillingService.TokenConsumeStatus
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListFragmentArgs
import kotlinx.coroutines.flow.first

// Remembers the opened trip so that it reopens at the next start.
internal suspend fun handleTripExpenseArgs(activity: MainActivity, args: TripExpenseListFragmentArgs) {
    activity.userPreferencesRepository.updateLastTripId(args.tripId)
}

// Writes all trips and expenses to a CSV file and offers it through a share chooser.
internal suspend fun exportData(activity: MainActivity) {
    activity.csvExporter.createCsv()
        .onSuccess { uri ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                // The MIME type lets the chooser offer only apps that accept CSV.
                type = "text/csv"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant lets the receiving app open the content URI even though it has no
                // access to this app's files.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(intent, "Export data"))
        }
        .onFailure {
            // Shows the failure's message. A null message becomes an empty snackbar text.
            Snackbar.make(activity.binding.root, it.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
        }
}

// Consumes the stored purchase token through the billing service and reports the outcome.
internal suspend fun consumeToken(activity: MainActivity) {
    // first() reads the current stored purchase once instead of observing further changes.
    val purchase = activity.billingViewModel.getLastPurchase().first()
    val message = if (purchase == null) {
        "No purchase to consume"
    } else {
        // Only the first reported status is awaited. The when has no else branch, so it must cover
        // every status type.
        when (val status = activity.billingViewModel.consumeToken(purchase.purchase_token).first()) {
            is TokenConsumeStatus.Success -> "Purchase token consumed"
            is TokenConsumeStatus.AlreadyScheduled -> "Purchase token is already being consumed"
            is TokenConsumeStatus.Failure -> "Could not consume the purchase token: ${status.msg}"
        }
    }
    Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_SHORT).show()
}
