/*
 * Tints an ImageView's image with one color for every view state.
 */
package com.draverel.messengerprivate.common.util.extensions

import android.content.res.ColorStateList
import android.widget.ImageView

fun ImageView.setTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
