/*
 * Shows a list of Country entries as selectable rows, each with a flag image, a name and a radio
 * check. The adapter keeps one selected position and redraws only the old and new selected rows
 * when it changes. Row clicks do nothing until enabledClick is set to true. Clicking an unselected
 * row first moves the selection, then calls the callback with that position and country.
 */
package com.cyrivia.donttouchmyphone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrivia.donttouchmyphone.databinding.LayoutItemLanguageBinding
import com.cyrivia.donttouchmyphone.model.Country

class LanguageAdapter(
    private val mContext: Context,
    private val mListLanguage: List<Country>,
    private val onItemLanguageClick: (position: Int, country: Country) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Starts false, so every row click is ignored until a caller sets it to true.
     */
    var enabledClick: Boolean = false

    /**
     * -1 means no row is selected, and notifyCurrentItemSelected skips it.
     */
    private var mPosItemSelected: Int = -1

    /**
     * Notifying before and after the assignment rebinds both the old and the new row. For example,
     * moving from 2 to 5 calls notifyItemChanged(2) and then notifyItemChanged(5). Passing the
     * current position returns early with no redraw.
     */
    fun setPosItemSelected(pos: Int) {
        if (mPosItemSelected == pos) return
        notifyCurrentItemSelected()
        mPosItemSelected = pos
        notifyCurrentItemSelected()
    }

    private fun notifyCurrentItemSelected() {
        if (mPosItemSelected == -1) return
        notifyItemChanged(mPosItemSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LayoutItemLanguageBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(mListLanguage[position])
    }

    override fun getItemCount(): Int {
        return mListLanguage.size
    }

    inner class LanguageViewHolder(private val binding: LayoutItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(country: Country) {
            // The click listener below uses this value from bind time, and it stays current
            // because setPosItemSelected rebinds both affected rows.
            val isSelected = layoutPosition == mPosItemSelected

            Glide.with(mContext).load(country.icon).transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivFlag)
            binding.rbCheck.isChecked = isSelected
            binding.itemLanguage.isSelected = isSelected
            binding.tvLanguageName.text = country.name

            itemView.setOnClickListener {
                if (!isSelected && enabledClick) {
                    // The selection moves before the callback runs, so the callback sees the new
                    // row already marked.
                    setPosItemSelected(layoutPosition)
                    onItemLanguageClick(layoutPosition, country)
                }
            }
        }
    }
}
