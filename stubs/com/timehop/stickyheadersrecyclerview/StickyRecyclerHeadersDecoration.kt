// Stand-in for timehop's sticky-headers StickyRecyclerHeadersDecoration (com.timehop.stickyheadersrecyclerview; the
// served 0.4.3 is built on the old support library), written from HopWallet's ui/tripexpenselist/TripExpenseListFragment.kt.
// An androidx ItemDecoration: it leaves room above the first item of each section and draws the section's header
// view there; the header of the top visible section sticks to the top until the next header pushes it away.
// Header views are made and bound once per header id; invalidateHeaders() drops them so they are made again.
package com.timehop.stickyheadersrecyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyRecyclerHeadersDecoration(adapter: StickyRecyclerHeadersAdapter<*>) : RecyclerView.ItemDecoration() {
    @Suppress("UNCHECKED_CAST")
    private val adapter = adapter as StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>
    private val headers = HashMap<Long, View>()

    fun invalidateHeaders() = headers.clear()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Room always goes above the item and ignores header margins; the library also handles
        // horizontal and reversed layouts and adds margins.
        outRect.set(0, if (startsSection(position)) header(parent, position).height else 0, 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var stickyDrawn = false
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) continue
            val sticky = !stickyDrawn && adapter.getHeaderId(position) >= 0
            if (!sticky && !startsSection(position)) continue
            val header = header(parent, position)
            var top = child.top + child.translationY.toInt() - header.height
            if (sticky) {
                stickyDrawn = true
                top = maxOf(top, parent.paddingTop)
                nextSectionTop(parent, i, adapter.getHeaderId(position))?.let { top = minOf(top, it - header.height) }
            }
            c.save()
            c.translate(parent.paddingLeft.toFloat(), top.toFloat())
            header.draw(c)
            c.restore()
        }
    }

    /** Top of the header of the next section's first visible item after child [index], if any. */
    private fun nextSectionTop(parent: RecyclerView, index: Int, headerId: Long): Int? {
        for (j in index + 1 until parent.childCount) {
            val child = parent.getChildAt(j)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) == headerId) continue
            return if (startsSection(position)) child.top - header(parent, position).height else null
        }
        return null
    }

    private fun startsSection(position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) return false
        val id = adapter.getHeaderId(position)
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id)
    }

    private fun header(parent: RecyclerView, position: Int): View =
        headers.getOrPut(adapter.getHeaderId(position)) {
            val holder = adapter.onCreateHeaderViewHolder(parent)
            adapter.onBindHeaderViewHolder(holder, position)
            holder.itemView.apply {
                val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
                measure(
                    ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, lp.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, lp.height)
                )
                layout(0, 0, measuredWidth, measuredHeight)
            }
        }
}
