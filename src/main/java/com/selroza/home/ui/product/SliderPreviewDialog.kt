package com.selroza.home.ui.product

import android.content.DialogInterface
import androidx.core.os.bundleOf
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
    product: Product? = null,
    currentPosition: Int = 0,
    private val onDismissed: (position: Int) -> Unit = {}
) : BaseDialogFragment<DialogSliderPreviewBinding>() {

    init {
        // The product and position go in the arguments, which the system hands back when it
        // rebuilds the dialog through the constructor without arguments; onDismissed is not kept
        // then.
        arguments = bundleOf(PRODUCT to product, CURRENT_POSITION to currentPosition)
    }

    private val product get() = requireArguments().getParcelable<Product>(PRODUCT)!!
    private val currentPosition get() = requireArguments().getInt(CURRENT_POSITION)

    override fun setupView() {
        // Without gallery images the thumbnail is the one page, as on the details screen.
        val images = product.productImages.ifEmpty {
            listOf(ProductImage(product.id, product.thumbnail?.imgUrl))
        }
        with(binding.imageCarousel) {
            setCarouselListener(ProductCarouselListener(images, this))
            setInfiniteCarousel(images.size > 1)
            setData(images.map { CarouselItem() })
            setCurrentPosition(this@SliderPreviewDialog.currentPosition)
        }
    }

    override fun setupListeners() {
        binding.btnDismiss click { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissed(binding.imageCarousel.currentPosition)
        super.onDismiss(dialog)
    }

    private companion object {
        const val PRODUCT = "product"
        const val CURRENT_POSITION = "current_position"
    }
}
