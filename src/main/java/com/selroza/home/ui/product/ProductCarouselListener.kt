/*
 * Supplies the item views for an ImageCarousel from a list of product images. onCreateViewHolder
 * inflates a slider item and sets its width from the screen width, and onBindViewHolder fills that
 * item for one position. Binding reads images by the adapter position, so the images list must
 * line up with the carousel's items. Each bound item hides the order view and the placeholder,
 * shows the image view with the carousel's scale type, and loads the image URL or, when that is
 * null, the product's placeholder. Taps call onImageClicked only for images that have a URL.
 */
package com.selroza.home.ui.product

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.viewbinding.ViewBinding
import com.aemerse.slider.ImageCarousel
import com.aemerse.slider.listener.CarouselListener
import com.aemerse.slider.model.CarouselItem
import com.aemerse.slider.utils.Utils
import com.selroza.common.utils.setSafeOnClickListener
import com.selroza.domain.models.product.ProductImage
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.home.databinding.ItemSliderBinding

/**
 * images sets both the item width and what each position shows; onImageClicked is optional and
 * receives the carousel's current position.
 */
class ProductCarouselListener(
    private val images: List<ProductImage>,
    private val carousel: ImageCarousel,
    val onImageClicked: ((Int) -> Unit)? = null
) : CarouselListener {
    /**
     * Both click callbacks only delegate to the interface defaults; taps are handled by the
     * listener set in onBindViewHolder.
     */
    override fun onClick(i: Int, item: CarouselItem) {
        super.onClick(i, item)
    }

    override fun onLongClick(i: Int, item: CarouselItem) {
        super.onLongClick(i, item)
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        val binding = ItemSliderBinding.inflate(layoutInflater, parent, false)
        // Space left beside the item: 16dp for a single image, 32dp when several are shown
        val tr = binding.root.context.resources.displayMetrics.density *
                if (images.size <= 1) 16 else 16.times(2)
        // Item width is the screen width minus that space
        val childWidth =
            (binding.root.context.resources.displayMetrics.widthPixels - tr).toInt()
        // With density 2.0 and a 1080px screen, several images give 1080 - 64 = 1016px and a
        // single image gives 1080 - 32 = 1048px; toInt drops any fraction.
        val layoutParams = ViewGroup.LayoutParams(
            childWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.root.layoutParams = layoutParams
        return binding
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(
        binding: ViewBinding,
        item: CarouselItem,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder returns an ItemSliderBinding; any other
        // binding type would throw ClassCastException.
        val itemBinding = binding as ItemSliderBinding
        (itemBinding.card.layoutParams as MarginLayoutParams).apply {
            val marginInPixels = (8 * itemBinding.root.context.resources.displayMetrics.density).toInt()
            this.marginStart = marginInPixels
            this.topMargin = marginInPixels
            this.marginEnd = marginInPixels
            this.bottomMargin = marginInPixels
        }
        // Visibility is reset on every bind so a reused view does not keep the state of an earlier
        // item.
        itemBinding.orderRootView.toGone()
        itemBinding.imageView.toVisible()
        itemBinding.placeholder.toGone()
        // Throws IndexOutOfBoundsException if position is not below images.size.
        val image = images[position]
        var imageToShow: CarouselItem
        // Either way the item keeps the image id; only the source changes between URL and
        // placeholder.
        if (image.url != null) {
            imageToShow = CarouselItem(
                image.url,
                image.id
            )
        } else {
            imageToShow = CarouselItem(
                image.placeHolder,
                image.id
            )
        }

        itemBinding.imageView.apply {
            this.scaleType = carousel.imageScaleType
            Utils.setImage(this, imageToShow)
        }
        itemBinding.root.apply {
            this.setSafeOnClickListener {
                // Images shown from a placeholder ignore taps.
                if (image.url != null) {
                    // Handle the click event here
                    val actualPosition = carousel.currentPosition % images.size
                    val clickedImage = images.get(actualPosition)
                    onImageClicked?.invoke(carousel.currentPosition)
                }
            }
        }
    }
}
