/*
 * Builds plain Dialogs around a given view, either anchored to the bottom or sized as a full-width
 * or full-screen dialog, and shows a BottomSheetDialogFragment under its own tag. Both builders
 * make the window background transparent, so the view's own drawing forms the visible shape.
 */
package com.cyrivia.donttouchmyphone.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.donttouchmyphone.R

fun Context.onCreateBottomDialog(view: View, isCanceledOnTouchOutside: Boolean = true): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(view)
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    // Cancelable follows the same flag, so when outside touches are disabled the back key cannot
    // close the dialog either.
    dialog.setCancelable(isCanceledOnTouchOutside)
    val window = dialog.window
    if (window != null) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.attributes.windowAnimations = R.style.DialogTheme
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    return dialog
}

/**
 * Uses the fragment's current tag, which is null unless the fragment was added with a tag before.
 */
fun BottomSheetDialogFragment.showBottomSheetDialog(fragmentManager: FragmentManager) = this.show(fragmentManager, this.tag)

fun Context.onCreateDialog(view: View, isCanceledOnTouchOutside: Boolean = true, isFullScreen: Boolean = false, isSetHorizontalMargin: Boolean = true) : Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(view)
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    dialog.setCancelable(isCanceledOnTouchOutside)
    val window = dialog.window
    if (window != null) {
        if (isFullScreen) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        else {
            // dialog_margin is passed as the last two arguments of setMarginLayoutParam on the
            // content view, while the window itself still spans the full width.
            if (isSetHorizontalMargin) {
                val dialogMargin = resources.getDimension(R.dimen.dialog_margin).toInt()
                view.setMarginLayoutParam(0, 0, dialogMargin, dialogMargin)
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only the non-full-screen variant gets the DialogTheme window animation.
            window.attributes.windowAnimations = R.style.DialogTheme
        }

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    return dialog
}
