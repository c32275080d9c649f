/*
 * Binds a list of sound types as rows with a name, a preview image and, for custom audio, a delete
 * button, highlighting the row that matches Settings.currentSoundTypePos. Taps go to the caller's
 * OnItemClickListener by position, and taps on any row except the first are also tracked by sound
 * name. The delete button only signals OnDeleteCustomSound and leaves the removal to the caller.
 */
package com.cyrivia.donttouchmyphone.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.callback.OnDeleteCustomSound
import com.cyrivia.donttouchmyphone.callback.OnItemClickListener
import com.cyrivia.donttouchmyphone.extension.setOnTouchScaleListener
import com.cyrivia.donttouchmyphone.model.SoundType
import com.cyrivia.donttouchmyphone.util.Settings

class ItemSoundTypeAdapter(
    private val mContext: Context, private val mSoundTypeList: ArrayList<SoundType>,
    private val onItemClickListener: OnItemClickListener,
    private val onDeleteCustomSound: OnDeleteCustomSound
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_sound_type, parent, false)
        return MyViewHolder(view)
    }

    private fun loadAds(
        myTemplateView: TemplateView
    ) {
        // Loads a native ad into the given template using the ad unit id resource and the
        // AdsManager.isShowHomeNatives flag.
        Utils.loadNativeAds(
            mContext,
            myTemplateView,
            R.string.dont_touch_item_sound_type_native_id,
            AdsManager.isShowHomeNatives
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {

            val currentSoundType = mSoundTypeList[position]
            // The setting is read on every bind, so a change to it shows only after the rows are
            // rebound.
            val curPos = Settings.currentSoundTypePos

            // Stored positions are one behind row positions: a stored value of 2 highlights row 3,
            // and 0 highlights row 1.
            val isSelected = ((curPos + 1) == position)

            findViewById<ImageView>(R.id.btnDeleteCustomSound).isVisible =
                currentSoundType.isCustomAudio

            val colorSelected = if (isSelected) "#FF6C22" else "#313131"

            // Custom audio carries its own name string, while built-in sounds hold a string
            // resource id in name.
            findViewById<TextView>(R.id.tvNameSound).text =
                if (currentSoundType.isCustomAudio) currentSoundType.audioNameCustomAudio else mContext.getString(
                    currentSoundType.name
                )

            findViewById<TextView>(R.id.tvNameSound).setTextColor(Color.parseColor(colorSelected))

            val bgItemSoundType =
                if (isSelected) R.drawable.bg_item_sound_type_selected else R.drawable.bg_item_sound_type
            findViewById<ImageFilterView>(R.id.ivItemSoundTypeHome).setBackgroundResource(
                bgItemSoundType
            )
            findViewById<ImageFilterView>(R.id.ivItemSoundTypeHome).setImageResource(currentSoundType.imagePreview)

            findViewById<ImageView>(R.id.btnDeleteCustomSound).setOnClickListener {
                // The callback carries no position, so the receiver has to work out which custom
                // sound to delete.
                onDeleteCustomSound.onDeleteCustomSound()
            }

            setOnClickListener {
                // Row 0 is still reported to the listener but is not tracked.
                if (position != 0)
                    Utils.setTrackSoundTouchEvent(mContext, currentSoundType.soundName)
                onItemClickListener.onItemClick(position)
            }
            // Adds the touch scale effect to the whole row on each bind.
            setOnTouchScaleListener()
        }
    }

    override fun getItemCount(): Int {
        return mSoundTypeList.size
    }
}
