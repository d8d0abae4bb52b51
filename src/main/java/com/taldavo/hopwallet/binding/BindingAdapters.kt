/*
 * Data-binding adapters that turn view-model values into formatted text, colours and images on
 * TextViews and ImageViews. The amount adapters pick a precision from a ViewTags value and colour
 * negative amounts red. They share a weak map that records each view's original text colours, so a
 * view that later shows a non-negative amount gets those colours back. Flag and icon adapters look
 * up drawables by resource name at runtime. setPhotoOrDrawable chooses a path by the breakdown
 * item's type and reuses setDrawable for categories and countries.
 */
package com.taldavo.hopwallet.binding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputEditText
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.common.ViewTags
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem
import com.taldavo.hopwallet.ui.tripexpense.ContactUtils
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.Country
import com.taldavo.hopwallet.vo.ExpenseCategory

import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.WeakHashMap

import kotlin.jvm.JvmStatic

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object BindingAdapters {

    private const val TAG = "BindingAdapters"

    @BindingAdapter(value = *arrayOf(
            "targetCurrency",
            "dailyAverageDelta",
            "dailyBudgetDelta"
    ))
    @JvmStatic
    fun setDailyDeltaText(view: TextView,
                          targetCurrency: String?,
                          dailyAverageDelta: Double?,
                          dailyBudgetDelta: Double?) {
        // Returning early leaves the previous text in place, so a recycled view keeps whatever it
        // last showed.
        if (targetCurrency == null || dailyAverageDelta == null) return
        var amount = dailyAverageDelta
        var label = R.string.daily_average
        // A budget delta takes precedence over the average. For example, average -3.5 with budget
        // 12 shows the daily-budget label and 12.
        if (dailyBudgetDelta != null) {
            amount = dailyBudgetDelta
            label = R.string.daily_budget
        }

        val labelText = view.context.getString(label)

        val enclosedFormatAmount = StringBuilder(Utils.formatCurrency(amount, targetCurrency, 2))
        // The font tag is what makes Html.fromHtml render only the amount in red. Non-negative
        // amounts stay in the view's current colour.
        if (amount < 0) enclosedFormatAmount.insert(0, "<font color=\"red\">").append("</font>")

        // &Delta; is an HTML entity that becomes the Greek capital delta after Html.fromHtml
        // parses the string.
        val text =  "$labelText &Delta; $enclosedFormatAmount"

        view.text = Html.fromHtml(text)

    }

    /**
     * Only the maximum fraction digits are set and the minimum stays 0, so 2.5 with
     * CURRENCY_PRECISION_2 shows "2.5". 1234.567 shows "1,234.57" in a US default locale. NONE
     * returns before the text or colour is touched.
     */
    @BindingAdapter(value = *arrayOf("amount", "viewTag", "isPercent"))
    @JvmStatic
    fun formatDouble(view: TextView, amount: Double?, viewTag: ViewTags?, isPercent: Boolean? = false) {
        if (amount == null) return
        if (viewTag == null) return
        var precision = 0
        when (viewTag) {
            ViewTags.CURRENCY_PRECISION_0 -> precision = 0
            ViewTags.CURRENCY_PRECISION_2 -> precision = 2
            ViewTags.CURRENCY_PRECISION_3 -> precision = 3
            ViewTags.CURRENCY_PRECISION_4 -> precision = 4
            ViewTags.NONE -> return
        }

        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = precision
        val value = nf.format(amount)
        view.text = if (isPercent == true) value + "%" else value

        // getOrPut stores the colours the first time a view is seen, before this adapter has made
        // it red. A later non-negative amount can then restore them.
        val defaultColors = sDefaultColors.getOrPut(view) { view.textColors }
        if (amount < 0) {
            view.setTextColor(view.resources.getColor(R.color.md_red_A100))
        } else view.setTextColor(defaultColors)


    }

    /**
     * A NaN amount is shown as zero. A missing code or tag writes the literal "0.0" without
     * changing the colour. Both minimum and maximum digits are set, so 5 at precision 2 becomes
     * "$5.00" for USD in a US locale.
     */
    @BindingAdapter(value = *arrayOf("amount", "currencyCode", "viewTag"))
    @JvmStatic
    fun formatCurrency(view: TextView,
                       amount: Double,
                       currencyCode: String?,
                       viewTag: ViewTags?
    ) {
        var amount = amount
        if (amount.isNaN()) amount = 0.0
        if (currencyCode == null || viewTag == null) {
            view.text = "0.0"
            return
        }
        var precision = 0
        when (viewTag) {
            ViewTags.CURRENCY_PRECISION_0 -> precision = 0
            ViewTags.CURRENCY_PRECISION_2 -> precision = 2
            ViewTags.CURRENCY_PRECISION_3 -> precision = 3
            ViewTags.CURRENCY_PRECISION_4 -> precision = 4
            ViewTags.NONE -> return
        }

        var output = ""
        // Currency.getInstance throws IllegalArgumentException for an unknown code. The fallback
        // pattern "#.00" then gives 5.0 as "5.00" and 0.5 as ".50".
        try {
            val currency = Currency.getInstance(currencyCode)
            // sNumberFormat is one shared instance, so its currency and digit settings are
            // rewritten on every call rather than relied on from an earlier one.
            sNumberFormat.currency = currency
            sNumberFormat.maximumFractionDigits = precision
            sNumberFormat.minimumFractionDigits = precision
            output = sNumberFormat.format(amount)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "couldn't parse amount or invalid currency $currencyCode $amount")
            output = DecimalFormat("#.00").format(amount)
        } finally {
            // The finally block sets the text and the red or default colour on both the success
            // and the fallback path.
            view.text = output

            val defaultColors = sDefaultColors.getOrPut(view) { view.textColors }
            if (amount < 0) {
                view.setTextColor(view.resources.getColor(R.color.md_red_A100, null))
            } else view.setTextColor(defaultColors)
        }
    }

    @BindingAdapter(value = arrayOf("countryCode"))
    @JvmStatic
    fun setCountryFlagImage(imageView: ImageView, countryCode: String?) {
        if (countryCode == null) return

        val context = imageView.context
        val flag = getCountryFlag(context, countryCode) ?: return
        imageView.setImageDrawable(flag)
    }

    @JvmStatic
    @BindingAdapter(value = arrayOf("countryCode"))
    fun setCountryFlagEditText(editText: TextInputEditText, countryCode: String?) {
        if (countryCode == null) return
        val context = editText.context
        val d = getCountryFlag(context, countryCode) ?: return
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so bounds must
        // be set first or the flag has zero size. The sizes here are in pixels.
        d.setBounds(0, 0, 64, 48)
        editText.setCompoundDrawablesRelative(d, null, null, null)
        editText.compoundDrawablePadding = 16
    }

    /**
     * The country code is lowercased into a drawable name, so "FR" becomes "fr". "do" is a Java
     * keyword and cannot be a resource name, which is why that code is remapped.
     */
    private fun getCountryFlag(context: Context,
                               countryCode: String): Drawable? {
        var cCode = countryCode
        // the flag drawable for DO is named do_flag
        if ("DO" == countryCode) cCode = "do_flag"

        val resources = context.resources
        val flagId = resources.getIdentifier(cCode.lowercase(Locale.ROOT), "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable has that name, and the caller then leaves its
        // view unchanged.
        if (flagId == 0) {
            Log.e(TAG, "FLAG not found $cCode")
            return null
        }


        return AppCompatResources.getDrawable(context, flagId)
    }

    /**
     * A tint of 0 means no tint. A transparent SRC_ATOP filter is applied then, which has no
     * effect on the image and so clears a tint left over from an earlier binding.
     */
    @JvmStatic
    @BindingAdapter(value = *arrayOf("drawableString", "tint"))
    fun setDrawable(view: ImageView,
                    drawableString: String?, tint: Int = 0) {
        if (drawableString == null) return
        val context = view.context
        val resources = context.resources
        val drawableId = resources.getIdentifier(drawableString, "drawable", context.packageName)
        view.setImageResource(drawableId)

        if (tint != 0) {
            view.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
        } else {
            view.setColorFilter(0, PorterDuff.Mode.SRC_ATOP)
        }
    }

    @JvmStatic
    @BindingAdapter(value = *arrayOf("breakdownItem"))
    fun setPhotoOrDrawable(view: ImageView, breakdownItem: ChartBreakdownItem<*>?) {
        if (breakdownItem == null) return

        val item = breakdownItem.item

        // A contact with a thumbnail gets a rounded photo, with the filter and padding cleared. A
        // contact without one gets a placeholder icon tinted blue.
        if (item is Contact) {
            val thumbnailUriString = item.thumbnail_uri
            if (thumbnailUriString != null) {
                val thumbnailUri = Uri.parse(thumbnailUriString)
                val bitmap = ContactUtils.loadContactPhoto(view.context, thumbnailUri, view.context.contentResolver)
                view.setColorFilter(0, PorterDuff.Mode.SRC_ATOP)
                view.setPadding(0, 0, 0, 0)
                val d = RoundedBitmapDrawableFactory.create(view.resources, bitmap)
                // The corner radius is 50 pixels, so small thumbnails come out fully circular.
                d.cornerRadius = 50f
                d.setAntiAlias(true)
                view.setImageDrawable(d)
            } else {
                view.setImageDrawable(ResourcesCompat.getDrawable(view.resources, R.drawable.ic_contact_happy, null))
                view.drawable.setTint(ResourcesCompat.getColor(view.resources, R.color.md_blue_500, null))
            }
        } else if (item is ExpenseCategory) {
            // Categories pass their own colour as the tint. Countries use the default tint 0,
            // which clears any filter. Items of other types leave the view unchanged.
            setDrawable(view, item.icon,
                    item.color)
        } else if (item is Country) {
            setDrawable(view, item.countryFlagIcon)
        }
    }


    @JvmStatic
    @BindingAdapter(value = *arrayOf("tripStartDate", "tripEndDate"), requireAll = true)
    fun setTripStartEndDates(view: TextView, tripStartDate: LocalDate?, tripEndDate: LocalDate?) {
        if (tripStartDate == null || tripEndDate == null) return
        // In the pattern, '' is a literal apostrophe before the two-digit year. US locales put the
        // month first, and other locales put the day first.
        val pattern = if (Locale.getDefault() == Locale.US) {
            "MMM d ''yy"
        } else {
            "d MMM ''yy"
        }
        val dtf = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())

        view.text = dtf.format(tripStartDate) + " - " + dtf.format(tripEndDate)
    }

    @JvmStatic
    @BindingAdapter(value = *arrayOf("drawableId", "photoPath"))
    fun setTripImage(view: ImageView, drawableId: Int?, photoPath: String?) {
        // A photo path takes precedence over a drawable id. The path is resolved under the app's
        // external pictures directory, and nothing is set if that directory is unavailable.
        if (photoPath != null) {
            val photoDir = view.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val photoDirPath = photoDir?.absolutePath
            if (photoDirPath != null) {
                val photoFile = File(photoDirPath, photoPath)
                val photoURI = Uri.fromFile(photoFile)
                view.setImageURI(photoURI)
            }
        } else if (drawableId != null) {
            view.setImageDrawable(ResourcesCompat.getDrawable(view.resources, drawableId, null))
        }
    }

    @JvmStatic
    @BindingAdapter(value = *arrayOf("visibleGone"))
    fun showHide(view: View, show: Boolean) {
        // GONE removes the view from layout, whereas INVISIBLE would still reserve its space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * This formatter is created once, for the default locale at the time the object is
     * initialised.
     */
    private val sNumberFormat = NumberFormat.getCurrencyInstance()

    // text colours of the views before any amount turned them red
    private val sDefaultColors = WeakHashMap<TextView, ColorStateList>()

}
