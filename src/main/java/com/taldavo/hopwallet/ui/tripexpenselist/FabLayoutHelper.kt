/*
 * Adds a speed-dial floating action button to the activity's fab holder layout. It has a main
 * button that expands two secondary buttons with labels and collapses them again. The constructor
 * inflates the layout and looks up the views, then initFab loads the animations and sends every
 * click to onClick. expandFAB and collapseFAB flip isFabOpen, dim or clear the holder background,
 * and switch the clickability of the secondary views. They also add or remove a back-press
 * callback, so Back collapses an open menu. A tap on a secondary button or its label reports FAB_1
 * or FAB_2 through FabCallback and then collapses the menu.
 */
package com.taldavo.hopwallet.ui.tripexpenselist

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.taldavo.hopwallet.R

/**
 * Manages the state of the main FAB and its sub-FABs.
 */
class FabLayoutHelper(fragment: Fragment?, fabCallback: FabCallback?)
    : View.OnClickListener {
    private val fab: FloatingActionButton
    private val fab1: FloatingActionButton
    private val fab2: FloatingActionButton
    private val fabLabel1: TextView
    private val fabLabel2: TextView

    /**
     * Loaded once in initFab and reused on every expand and collapse; the open and close pair is
     * shared by both secondary buttons and both labels.
     */
    private var fabOpenAnim: Animation? = null
    private var fabCloseAnim: Animation? = null
    private var rotateForwardAnim: Animation? = null
    private var rotateBackwardAnim: Animation? = null

    /**
     * Activity-level container looked up by id; if the activity has no such view this is null, and
     * the inflated FAB view is never attached anywhere.
     */
    private val fabHolderLayout: FrameLayout?
    private var isFabOpen: Boolean = false

    // Pointers to fragment and callback
    private var mFragment: Fragment? = fragment
    /**
     * Cleared by destroy, after which taps on the secondary views still collapse the menu but
     * report nothing.
     */
    private var mFabCallback: FabCallback? = fabCallback

    // Pointers to layouts
    private val mFabView: View

    /**
     * Receives FAB_1 or FAB_2 when a secondary button or its label is tapped.
     */
    fun interface FabCallback {
        fun onFabClick(fabId: Int)
    }

    // ID for each FAB
    companion object {
        /**
         * Only FAB_1 and FAB_2 are accepted by setLabelText and setFabImage; any other value makes
         * them throw.
         */
        const val FAB_1 = 100
        const val FAB_2 = 200
    }

    /**
     * Enabled from creation but only registered with the dispatcher while the menu is open; on
     * Back it collapses the menu and removes itself, so the next Back press reaches other
     * handlers.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                collapseFAB()
                this.remove()
            }
        }

    init {
        // requireActivity throws if the fragment is not attached, so this helper must be built
        // after attachment.
        val activity = mFragment?.requireActivity()
        fabHolderLayout = activity?.findViewById<FrameLayout>(R.id.fab_holder_layout)
        fabHolderLayout?.visibility = View.VISIBLE

        // Inflate view layout
        mFabView = mFragment!!.layoutInflater.inflate(R.layout.fab_layout, fabHolderLayout, false)
        // Inflating with attachToRoot false uses the holder only for layout params, so the view is
        // attached explicitly here.
        fabHolderLayout?.addView(mFabView)

        // Each cast throws if fab_layout lacks the id, because findViewById then yields null.
        fab = mFabView.findViewById(R.id.fab) as FloatingActionButton
        fab1 = mFabView.findViewById(R.id.fab1) as FloatingActionButton
        fab2 = mFabView.findViewById(R.id.fab2) as FloatingActionButton
        fabLabel1 = mFabView.findViewById(R.id.fab_label1) as TextView
        fabLabel2 = mFabView.findViewById(R.id.fab_label2) as TextView

        // Must run after the view fields above are assigned, since it attaches listeners to them.
        initFab()

    }

    /**
     * For example, setLabelText(FAB_2, "Add") changes only the second label.
     */
    fun setLabelText(fabId: Int, text: String) {
        when (fabId) {
            FAB_1 -> fabLabel1.text = text
            FAB_2 -> fabLabel2.text = text
            else -> throw IllegalArgumentException("Invalid Fab id")
        }
    }

    fun setFabImage(fabId: Int, resourceId: Int) {
        when (fabId) {
            FAB_1 -> fab1.setImageResource(resourceId)
            FAB_2 -> fab2.setImageResource(resourceId)
            else -> throw IllegalArgumentException("Invalid Fab id")
        }
    }

    private fun initFab() {
        mFragment?.requireContext()?.let { context ->
            fabHolderLayout?.let { fabHolder ->
                fabHolder.setBackgroundColor(
                    context.resources.getColor(R.color.almost_white)
                )
                // Alpha 0 keeps the background transparent while collapsed; expandFAB raises it to
                // 220 of 255 to dim the content behind the open menu.
                fabHolder.background.alpha = 0
                fabHolder.setOnClickListener(this)
                // setOnClickListener makes a view clickable, so this line must follow it to keep
                // the closed holder from catching taps.
                fabHolder.isClickable = false
            }

            fabOpenAnim = AnimationUtils.loadAnimation(context, R.anim.fab_open)
            fabCloseAnim = AnimationUtils.loadAnimation(context, R.anim.fab_close)
            rotateForwardAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_forward)
            rotateBackwardAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_backward)

            fab.setOnClickListener(this)
            fab1.setOnClickListener(this)
            fab2.setOnClickListener(this)
            fabLabel1.setOnClickListener(this)
            fabLabel2.setOnClickListener(this)
        }
    }

    /**
     * Exposes the same callback object that expandFAB registers and collapseFAB removes.
     */
    fun getBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    /**
     * Taps on the main button or the holder toggle the menu; taps on a secondary button or label
     * report its id first and then collapse.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab -> animateFAB()
            R.id.fab1 -> {
                mFabCallback?.onFabClick(FAB_1)
                collapseFAB()
            }
            // The holder is only clickable while the menu is open, so a tap on the dimmed area
            // outside the buttons always closes it.
            R.id.fab_holder_layout -> animateFAB()
            R.id.fab2 -> {
                mFabCallback?.onFabClick(FAB_2)
                collapseFAB()
            }
            R.id.fab_label1 -> {
                mFabCallback?.onFabClick(FAB_1)
                collapseFAB()
            }
            R.id.fab_label2 -> {
                mFabCallback?.onFabClick(FAB_2)
                collapseFAB()
            }
            else -> {}
        }
    }

    private fun animateFAB() {
        if (isFabOpen) {
            collapseFAB()
        } else {
            expandFAB()
        }
    }

    private fun expandFAB() {
        // The guard stops a second expand from replaying the animations and registering the back
        // callback again.
        if (isFabOpen) return

        fabHolderLayout?.let { fabHolder ->
            fabHolder.background.alpha = 220
            fabHolder.isClickable = true
        }

        fab.startAnimation(rotateForwardAnim)
        fab1.startAnimation(fabOpenAnim)
        fab2.startAnimation(fabOpenAnim)
        fabLabel1.startAnimation(fabOpenAnim)
        fabLabel2.startAnimation(fabOpenAnim)
        fab1.isClickable = true
        fab2.isClickable = true
        fabLabel1.isClickable = true
        fabLabel2.isClickable = true
        isFabOpen = true

        // If the fragment is detached or destroy has cleared it, the activity lookup is null and
        // no back handling is registered.
        mFragment?.activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun collapseFAB() {
        if (!isFabOpen) return

        fabHolderLayout?.let { fabHolder ->
            fabHolder.background.alpha = 0
            fabHolder.isClickable = false
        }

        fab.startAnimation(rotateBackwardAnim)
        fab1.startAnimation(fabCloseAnim)
        fab2.startAnimation(fabCloseAnim)
        fabLabel1.startAnimation(fabCloseAnim)
        fabLabel2.startAnimation(fabCloseAnim)
        fab1.isClickable = false
        fab2.isClickable = false
        fabLabel1.isClickable = false
        fabLabel2.isClickable = false
        isFabOpen = false

        // Runs on every collapse, whether triggered by a click or by Back, so no stale callback
        // keeps intercepting Back.
        backPressedCallback.remove()
    }

    /**
     * Removes the FAB view from the holder layout.
     */
    fun removeFab() {
        // Only detaches the view; listeners and the fragment and callback references stay until
        // destroy.
        fabHolderLayout?.removeView(mFabView)
    }

    /**
     *  Releases the fragment and callback references.
     */
    fun destroy() {
        // Once cleared, expandFAB can no longer reach the activity, so it registers no back
        // callback.
        mFragment = null
        mFabCallback = null
    }

}
