/*
 * Binds the imageUrl attribute: a null or blank URL shows the placeholder drawable directly, and
 * any other URL loads with that placeholder.
 */
package com.selroza.common.utils.extensions

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.selroza.common.R

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    if (url.isNullOrBlank())
        view.setImageResource(R.drawable.ic_placeholder)
    else
        view.setGlideImageWithPlaceHolder(url, R.drawable.ic_placeholder)
}
