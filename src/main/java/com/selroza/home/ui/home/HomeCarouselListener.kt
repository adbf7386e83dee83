/*
 * Builds and fills the banner slides of an image carousel from a list of collections.
 * onCreateViewHolder sizes each slide to a little less than the screen width. onBindViewHolder
 * sets the card margins and loads the banner image for its position. It also sets a tap handler
 * that opens the collection at the carousel's current position, but only when that collection has
 * products.
 */
package com.selroza.home.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.aemerse.slider.ImageCarousel
import com.aemerse.slider.listener.CarouselListener
import com.aemerse.slider.model.CarouselItem
import com.aemerse.slider.utils.Utils
import com.selroza.domain.models.collection.Collection
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.home.databinding.ItemSliderBinding

class HomeCarouselListener(
    private val banners: List<Collection>,
    private val carousel: ImageCarousel,
    private val navigateToProductDetails: (Collection) -> Unit,
) : CarouselListener {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        val binding = ItemSliderBinding.inflate(layoutInflater, parent, false)
        val scale = binding.root.context.resources.displayMetrics.density
        val deviceWidth = binding.root.context.resources.displayMetrics.widthPixels
        // Width taken off the screen: at density 2 this is 64 px with several banners (a 1080 px
        // screen gives a 1016 px slide) or 32 px with one banner (1048 px).
        val leftMargin = if (banners.size > 1) (16 * scale) * 2 else 16 * scale
        binding.root.apply {
            layoutParams =
                ViewGroup.LayoutParams((deviceWidth - leftMargin).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return binding
    }

    override fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {
        // onCreateViewHolder returns only ItemSliderBinding, so this cast holds; any other binding
        // would throw ClassCastException.
        binding as ItemSliderBinding

        val scale = binding.root.context.resources.displayMetrics.density
        val margin = (8 * scale).toInt()

        (binding.card.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = margin
            topMargin = margin
            marginEnd = margin
            bottomMargin = margin
        }
        binding.orderRootView.toGone()
        binding.imageView.toVisible()

        // The carousel's own item is ignored; the image and caption come from banners at this
        // position, which must be within the list.
        val imageCarouselItem = CarouselItem(
            imageUrl = banners[position].backgroundImage?.imgUrl,
            caption = banners[position].name,
        )

        binding.imageView.apply { scaleType = carousel.imageScaleType }
        Utils.setImage(binding.imageView, imageCarouselItem)

        binding.root.setOnClickListener {
            // The carousel position may run past the list size, so wrap it
            val collection = banners[carousel.currentPosition % banners.size]
            // Tapping a collection with no products does nothing.
            if (collection.productsCount > 0) {
                navigateToProductDetails.invoke(collection)
            }
        }
    }
}
