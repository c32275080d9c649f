/*
 * Callback that receives the position of a clicked list item.
 */
package com.cyrivia.donttouchmyphone.callback

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
