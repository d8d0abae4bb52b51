package com.taldavo.hopwallet.data.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Automatically save the value as the reference of a view and destroy the reference value when the
 * view is destroyed.
 */
class AutoClearedValue<T>(fragment: Fragment, value: T) {
    private var value: T? = value

    init {
        val parentFragmentManager = fragment.parentFragmentManager

        // Passing false means fragments nested inside child fragments are not reported to this
        // callback.
        parentFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                        // This manager reports every fragment's view teardown, so only the owning
                        // fragment's event clears the value.
                        if (f === fragment) {
                            this@AutoClearedValue.value = null
                            parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        }
                    }
                }, false)
    }

    /**
     * Throws NullPointerException once the owning fragment's view has been destroyed.
     */
    fun get(): T = this.value!!
}
