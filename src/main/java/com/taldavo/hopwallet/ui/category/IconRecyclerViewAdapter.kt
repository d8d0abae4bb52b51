/*
 * Shows each name in CategoryConstants.icons as an image, looking up the drawable by name when a
 * row is bound. A tap on an image passes that icon's name to the listener given through
 * setClickListener. Before a listener is set, taps are ignored.
 */
package com.taldavo.hopwallet.ui.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.hopwallet.R

/**
 * Simple RecyclerViewAdapter class which consumes constant
 * list of category icons and makes them viewable
 */
class IconRecyclerViewAdapter internal constructor(private val mContext: Context) :
   RecyclerView.Adapter<IconRecyclerViewAdapter.ViewHolder>() {
   private var mClickListener: ItemClickListener? = null

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view = LayoutInflater.from(mContext).inflate(R.layout.category_icons_item, parent, false)
      return ViewHolder(view)
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val iconName: String = CategoryConstants.icons[position]
      // Looks up the drawable by name at runtime; a name with no matching drawable gives 0, which
      // leaves the image empty.
      val iconResId = mContext.resources.getIdentifier(iconName, "drawable", mContext.packageName)
      holder.mImageView.setImageResource(iconResId)
   }

   override fun getItemCount(): Int {
      return CategoryConstants.icons.size
   }

   inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView),
      View.OnClickListener {
      var mImageView: ImageView = itemView.findViewById(R.id.categoryIconImageView)

      override fun onClick(view: View) {
         // The position is read at tap time, so the reported name matches the row's current
         // binding.
         mClickListener?.onItemClick(view, getItem(bindingAdapterPosition))
      }

      init {
         // Only the image carries the click handler, so taps elsewhere in the row are not
         // reported.
         mImageView.setOnClickListener(this)
      }
   }

   /**
    * Uses the same list and indexing as onBindViewHolder, so the name given to the listener
    * matches the icon shown.
    */
   fun getItem(position: Int): String {
      return CategoryConstants.icons[position]
   }

   fun setClickListener(itemClickListener: ItemClickListener) {
      mClickListener = itemClickListener
   }

   interface ItemClickListener {
      fun onItemClick(view: View, item: String)
   }
}
