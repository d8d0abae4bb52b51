// Stand-in for Store 4.0.5's StoreDefaults (com.dropbox.android.external.store4), compiled ahead of the served jar:
// the jar's class calls Duration.Companion.hours(Int), which the Kotlin 2.2 stdlib no longer has, so any Store
// the app builds (ui/trip/TripViewModel) failed at start. Same defaults: 24 hours, 100 entries.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

object StoreDefaults {
    val cacheTTL: Duration = 24.hours
    val cacheSize: Long = 100
    val memoryPolicy: MemoryPolicy<Any, Any> =
        MemoryPolicy.builder<Any, Any>().setMaxSize(cacheSize).setExpireAfterWrite(cacheTTL).build()
}
