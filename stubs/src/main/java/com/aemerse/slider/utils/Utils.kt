// Stand-in for the image slider's image helper (not served): loads through Glide.
package com.aemerse.slider.utils

import android.widget.ImageView
import com.aemerse.slider.model.CarouselItem
import com.bumptech.glide.Glide

object Utils {
    /** Shows the item's URL image, else its drawable, else nothing. */
    @JvmStatic
    fun setImage(imageView: ImageView, item: CarouselItem) {
        val source: Any? = item.imageUrl ?: item.imageDrawable
        if (source == null) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
        } else {
            Glide.with(imageView).load(source).into(imageView)
        }
    }
}
