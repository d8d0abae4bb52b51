package com.taldavo.hopwallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.taldavo.hopwallet.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ratesserver.RateServer

/** Drives HopWallet under Robolectric as a user would: the real app, database and navigation graph. */
object AppDriver {
    /** Starts the local rate server and points the app's rate URL at it (once per JVM). */
    val rateServer: RateServer by lazy {
        RateServer().start(0).also { System.setProperty("hopwallet.rates.url", it.url()) }
    }

    fun start(): MainActivity {
        rateServer
        // FileProvider keeps its roots in a static map, but each test is a new install with new app folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Runs the main looper until [done] holds, letting the app's background threads work. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The texts of the shown TextViews, in screen order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun title(activity: AppCompatActivity): String = activity.supportActionBar?.title.toString()

    fun screen(activity: AppCompatActivity): String =
        (listOf("[${title(activity)}]") + visibleTexts(activity.window.decorView)).joinToString("\n")
}
