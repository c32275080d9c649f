/*
 * Extends BaseAdapter so that each item picks its own view type and the inflated binding follows
 * that type. While the adapter is loading, the loading type still overrides every row.
 */
package com.cyrivia.donttouchmyphone.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BaseMultiTypeAdapter<T : Any, VB : ViewBinding>(
    diffCallback: DiffUtil.ItemCallback<T>
) : BaseAdapter<T, VB>(diffCallback) {

    companion object {
        const val VIEW_TYPE_NORMAL = 0
        const val VIEW_TYPE_ADD = 1
        const val VIEW_TYPE_ADS = 2
        const val VIEW_TYPE_LOADING = 3
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowLoading) {
            VIEW_TYPE_LOADING
        } else {
            // This branch is reached only when not loading, so currentList has an entry for
            // position; while loading, the count is 1 even for an empty list.
            val item = currentList[position]
            getViewTypeForItem(item)
        }
    }

    protected abstract fun getViewTypeForItem(item: T): Int

    override fun getLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): VB {
        return inflateLayoutBinding(parent, inflater, viewType)
    }

    protected abstract fun inflateLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): VB

}
