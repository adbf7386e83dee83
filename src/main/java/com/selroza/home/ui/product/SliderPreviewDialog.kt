package com.selroza.home.ui.product

import android.content.DialogInterface
import com.aemerse.slider.model.CarouselItem
import com.selroza.common.ui.BaseDialogFragment
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.product.ProductImage
import com.selroza.home.databinding.DialogSliderPreviewBinding

/**
 * The product's images in a large carousel, opened at currentPosition. On dismissal the position
 * last shown goes to onDismissed, so the caller's slider can follow it.
 */
class SliderPreviewDialog(
    private val product: Product,
    private val currentPosition: Int,
    private val onDismissed: (position: Int) -> Unit
) : BaseDialogFragment<DialogSliderPreviewBinding>() {

    override fun setupView() {
        // Without gallery images the thumbnail is the one page, as on the details screen.
        val images = product.productImages.ifEmpty {
            listOf(ProductImage(product.id, product.thumbnail?.imgUrl))
        }
        with(binding.imageCarousel) {
            setCarouselListener(ProductCarouselListener(images, this))
            setInfiniteCarousel(images.size > 1)
            setData(images.map { CarouselItem() })
            setCurrentPosition(currentPosition)
        }
    }

    override fun setupListeners() {
        binding.btnDismiss click { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissed(binding.imageCarousel.currentPosition)
        super.onDismiss(dialog)
    }
}
