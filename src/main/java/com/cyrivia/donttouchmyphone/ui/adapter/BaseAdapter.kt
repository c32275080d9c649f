/*
 * Provides a DiffUtil-backed list adapter for view-binding rows, which subclasses specialise by
 * supplying the binding and the per-item bind logic. Every list edit copies currentList, changes
 * the copy and hands it to submitList, so diffing runs against the old list. A loading flag
 * replaces the whole list with a single loading row, using the view type constants from
 * BaseMultiTypeAdapter. A set of unlocked items and one selected item are kept beside the list for
 * subclasses to read while binding.
 */
package com.cyrivia.donttouchmyphone.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyrivia.donttouchmyphone.databinding.LayoutLoadingDataBinding

abstract class BaseAdapter<T : Any, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseAdapter<T, VB>.BaseViewHolder>(diffCallback) {

    protected var isShowLoading: Boolean = false

    /**
     * Kept apart from currentList, so list edits do not touch it. Membership uses equals, and
     * remove drops only the first match, so an item added twice needs two removals.
     */
    val mItemsUnlocked: ArrayList<T> by lazy { ArrayList() }

    fun setItemUnlocked(item: T) {
        mItemsUnlocked.add(item)
    }

    fun removeItemUnlocked(item: T) {
        mItemsUnlocked.remove(item)
    }

    fun isItemUnlocked(item: T): Boolean {
        return mItemsUnlocked.contains(item)
    }

    var mItemSelected: T? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Click listener
    protected var onItemClick: ((T, Int) -> Unit)? = null

    fun addItem(item: T) {
        val newList = currentList.toMutableList()
        newList.add(item)
        submitList(newList)
    }

    fun addItemAt(item: T, index: Int) {
        val newList = currentList.toMutableList()
        // An index past the end becomes an append: with 3 items, index 5 inserts at 3.
        val indexTo = if (newList.size <= index) {
            newList.size
        } else {
            index
        }

        newList.add(indexTo, item)
        submitList(newList)
    }

    fun addAllItems(items: List<T>) {
        val newList = currentList.toMutableList()
        newList.addAll(items)
        submitList(newList)
    }

    fun updateItem(item: T) {
        // The lookup uses equals, so an item whose data changed must still compare equal to its
        // old entry for its row to be rebound; otherwise nothing happens.
        val index = currentList.indexOf(item)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun removeItem(item: T) {
        val newList = currentList.toMutableList()
        newList.remove(item)
        submitList(newList)
    }

    fun clearItems() {
        submitList(emptyList())
    }

    fun onLoading(isShow: Boolean) {
        // getItemCount and getItemViewType both read this flag, so a full refresh is needed when
        // it flips.
        isShowLoading = isShow
        notifyDataSetChanged()
    }

    /**
     * The loading row has its own view type, so RecyclerView never hands an item's holder to it or
     * a loading holder to an item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowLoading) BaseMultiTypeAdapter.VIEW_TYPE_LOADING else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == BaseMultiTypeAdapter.VIEW_TYPE_LOADING) {
            val binding = LayoutLoadingDataBinding.inflate(inflater, parent, false)
            LoadingViewHolder(binding)
        } else {
            ViewHolder(getLayoutBinding(parent, inflater, viewType))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Loading rows have nothing to bind, and position indexes currentList only for item rows.
        if (holder is ViewHolder) {
            val item = currentList[position]
            holder.bind(item)
        }
    }

    fun setOnItemClickListener(onItemClick: (T, Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int {
        // While loading, exactly one row is shown, whatever currentList holds.
        return if (isShowLoading) 1 else super.getItemCount()
    }

    protected abstract fun VB.bind(item: T, position: Int)

    abstract fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): VB

    private fun inflateViewBinding(parent: ViewGroup, layoutRes: Int): VB {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, false) as VB
    }

    open inner class BaseViewHolder(root: View) : RecyclerView.ViewHolder(root)

    inner class ViewHolder(private val binding: VB) : BaseViewHolder(binding.root) {
        fun bind(item: T) {
            // Passes the holder's layout position so bind code gets an index along with the item.
            binding.bind(item, layoutPosition)
        }
    }

    inner class LoadingViewHolder(binding: LayoutLoadingDataBinding) :
        BaseViewHolder(binding.root)


}
