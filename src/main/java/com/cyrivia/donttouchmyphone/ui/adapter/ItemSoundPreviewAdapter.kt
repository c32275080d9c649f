/*
 * Shows a fixed list of sound types as image tiles. The tile whose position equals mIndexSelected
 * gets the selected background, and taps are reported to the caller's listener by position.
 */
package com.cyrivia.donttouchmyphone.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.callback.OnItemClickListener
import com.cyrivia.donttouchmyphone.model.SoundType
import com.cyrivia.donttouchmyphone.ui.custom_view.RoundedImageView

class ItemSoundPreviewAdapter(
    private val mSoundTypeList: ArrayList<SoundType>,
    private val onItemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * -1 matches no position, so no tile is highlighted. Assigning a value does not redraw, so the
     * caller must notify the adapter afterwards.
     */
    var mIndexSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_preview_home, parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {
            val currentSoundType = mSoundTypeList[position]
            val bgItemSoundType =
                if (mIndexSelected == position) R.drawable.bg_item_sound_type_selected else R.drawable.bg_item_sound_type
            findViewById<RoundedImageView>(R.id.ivItemSoundTypeInSet).setBackgroundResource(
                bgItemSoundType
            )
            findViewById<RoundedImageView>(R.id.ivItemSoundTypeInSet).setImageResource(currentSoundType.imagePreview)

            // The position reported is the one captured when this row was bound.
            setOnClickListener {
                onItemClickListener.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mSoundTypeList.size
    }
}
