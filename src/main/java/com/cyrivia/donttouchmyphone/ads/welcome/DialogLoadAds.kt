/*
 * Returns a dialog built by Utils.onCreateDialog from the ads-loading layout, or the dialog
 * already held in dialogLoadingAds if that field is set.
 */
package com.cyrivia.donttouchmyphone.ads.welcome

import android.app.Dialog
import android.content.Context
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.Utils

object DialogLoadAds {
    private var dialogLoadingAds: Dialog? = null

    fun dialogLoadingAds(context: Context): Dialog {

        var dialog = dialogLoadingAds
        if (dialog == null) {
            dialog = Utils.onCreateDialog(
                context,
                R.layout.layout_dialog_load_ads,
                false
            )
        }

        return dialog
    }
}
