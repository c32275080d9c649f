/*
 * Picking a row saves its index in Settings, plays a preview and posts a change event; row 0 opens
 * CustomSoundActivity instead. Once Settings.freeTimeUnlock reaches
 * Constants.freeTimesToUnlockSound, free users get a dialog offering a rewarded ad or premium.
 * Adding or deleting a recording shifts the saved index so it stays on the same sound, rebuilds
 * the list and posts the custom-sound and change events.
 */
package com.cyrivia.donttouchmyphone.ui.screen.sound

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.RewardAdsListener
import com.cyrivia.donttouchmyphone.ads.RewardAdsManager
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.callback.OnDeleteCustomSound
import com.cyrivia.donttouchmyphone.callback.OnItemClickListener
import com.cyrivia.donttouchmyphone.databinding.ActivityListSoundBinding
import com.cyrivia.donttouchmyphone.databinding.LayoutDialogUnlockBinding
import com.cyrivia.donttouchmyphone.events.MyEvent
import com.cyrivia.donttouchmyphone.extension.hasPremium
import com.cyrivia.donttouchmyphone.extension.onCreateDialog
import com.cyrivia.donttouchmyphone.model.SoundType
import com.cyrivia.donttouchmyphone.ui.adapter.ItemSoundTypeAdapter
import com.cyrivia.donttouchmyphone.ui.screen.BaseActivity
import com.cyrivia.donttouchmyphone.ui.screen.premium.PremiumActivity
import com.cyrivia.donttouchmyphone.util.MyMediaPlayer
import com.cyrivia.donttouchmyphone.util.Settings

/**
 * The sounds: row 0 records a new one, the other rows are Utils.getAllSoundType(), one ahead of
 * Settings.currentSoundTypePos.
 */
class ListSoundActivity : BaseActivity(), OnItemClickListener, OnDeleteCustomSound {
    private lateinit var binding: ActivityListSoundBinding
    private lateinit var myMediaPlayer: MyMediaPlayer
    /**
     * Whether a recording existed when row 0 was tapped; onResultCallBack uses it to tell a new
     * recording from a replaced one.
     */
    private var hadCustomSound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListSoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarListSoundActivity()
        handleEventToolbar()
        myMediaPlayer = MyMediaPlayer(this)
        Utils.loadNativeAds(this, binding.myTemplate, R.string.dont_touch_list_sound_native_id)
        // Loaded ahead so the unlock dialog has an ad to offer; premium users never reach that
        // dialog.
        if (!hasPremium()) RewardAdsManager.loadRewardAds(this)
        setRvSoundType()
    }

    private fun setRvSoundType() {
        // This entry pushes every sound type down one row, hence position - 1 below.
        val recordEntry = SoundType(R.string.txt_custom_sound, R.drawable.ic_record_sound_custom)
        val soundTypes = arrayListOf(recordEntry).apply { addAll(Utils.getAllSoundType()) }
        binding.rvSoundType.adapter = ItemSoundTypeAdapter(this, soundTypes, this, this)
    }

    override fun onItemClick(position: Int) {
        if (position == 0) {
            hadCustomSound = Settings.customAudioName.isNotEmpty()
            mIntent = Intent(this, CustomSoundActivity::class.java)
            showAds(startActivityLauncher = true)
            return
        }
        val soundTypePos = position - 1
        // Tapping the current sound only replays it: it is never locked and never counted.
        if (soundTypePos != Settings.currentSoundTypePos) {
            // E.g. with a limit of 3, the first three changes pass and raise the count to 3, and
            // the fourth opens the dialog; nothing in this screen lowers the count.
            if (!hasPremium() && Settings.freeTimeUnlock >= Constants.freeTimesToUnlockSound) {
                showUnlockDialog(soundTypePos)
                return
            }
            Settings.freeTimeUnlock++
        }
        applySoundType(soundTypePos)
    }

    private fun applySoundType(soundTypePos: Int) {
        Settings.currentSoundTypePos = soundTypePos
        binding.rvSoundType.adapter?.notifyDataSetChanged()
        // Indexed without row 0, so soundTypePos runs from 0 to the list size minus one.
        val soundType = Utils.getAllSoundType()[soundTypePos]
        if (soundType.isCustomAudio) myMediaPlayer.playPreview(Settings.customAudioPath)
        else myMediaPlayer.playPreview(soundType.sound)
        MyEvent.postChangeSoundEvent()
    }

    private fun showUnlockDialog(soundTypePos: Int) {
        val dialogBinding = LayoutDialogUnlockBinding.inflate(layoutInflater)
        val dialog: Dialog = onCreateDialog(dialogBinding.root)
        dialogBinding.btnWatchAds.setOnClickListener {
            dialog.dismiss()
            // The sound is applied only in the earned-reward callback, so closing the ad early
            // keeps the old pick, and a change unlocked this way is not counted.
            RewardAdsManager.showRewardAds(this, object : RewardAdsListener {
                override fun onShowFail() {
                    dismissDialogLoadAds()
                    Toast.makeText(this@ListSoundActivity, R.string.txt_toast_ads, Toast.LENGTH_SHORT).show()
                }

                override fun onWaitReward() {
                    showDialogLoadAds()
                }

                override fun onRewardAdDismissed() {
                    dismissDialogLoadAds()
                }
            }, OnUserEarnedRewardListener { applySoundType(soundTypePos) })
        }
        dialogBinding.btnGotoPremium.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        dialog.show()
    }

    /**
     * A new recording comes first in the list, so the pick moves with the sound it points at.
     */
    override fun onResultCallBack() {
        // E.g. pick 2 with no recording before: a new recording enters ahead of it, so the pick
        // becomes 3. A replaced recording keeps its place, and so does the index.
        if (!hadCustomSound && Settings.customAudioName.isNotEmpty()) Settings.currentSoundTypePos++
        setRvSoundType()
        MyEvent.postCustomSoundEvent()
        MyEvent.postChangeSoundEvent()
    }

    override fun onDeleteCustomSound() {
        // Everything after the recording moves up one. A pick of 0, the deleted recording itself,
        // stays 0 and so lands on the first remaining sound.
        if (Settings.currentSoundTypePos > 0) Settings.currentSoundTypePos--
        Settings.customAudioName = ""
        Settings.customAudioPath = ""
        setRvSoundType()
        MyEvent.postCustomSoundEvent()
        MyEvent.postChangeSoundEvent()
    }

    override fun onStop() {
        super.onStop()
        myMediaPlayer.stopPlay()
    }
}
