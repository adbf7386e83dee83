package com.selroza.home.ui.product

import com.selroza.common.ui.BaseDialogFragment
import com.selroza.home.databinding.DialogImagePreviewBinding

/**
 * Shows the image at the IMAGE_URL argument full size, zoomable; the close button dismisses it.
 */
class ImagePreviewDialog : BaseDialogFragment<DialogImagePreviewBinding>() {

    override fun setupView() {
        binding.imageUrl = arguments?.getString("IMAGE_URL")
    }

    override fun setupListeners() {
        binding.btnDismiss click { dismiss() }
    }
}
