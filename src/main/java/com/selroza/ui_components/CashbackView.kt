/*
 * Banner that shows a cashback percentage inside a localized template, with the percentage figure
 * drawn in a fixed highlight color.
 */
package com.selroza.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selroza.domain.utils.colorSubstring
import com.selroza.ui_components.databinding.CashbackViewBinding
import kotlin.text.indexOf

class CashbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
private val binding: CashbackViewBinding

    init {

        binding = CashbackViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setPercentage(percentage: Int) {
        val percentageText = "$percentage%"
        val bannerTemplateText =
            context.getString(R.string.scr_4_0_delivery_method_b_text_cashback_banner, percentageText)

        // The colored span starts where the percentage text first appears in the formatted banner
        // and runs for its length; for 5 the text is "5%", so the length is 2. indexOf returns -1
        // when the template does not contain that text.
        val styledBanner = bannerTemplateText.colorSubstring(
            bannerTemplateText.indexOf(percentageText),
            percentageText.length,
            "#FFD001"
        )
        binding.cashbackVal.text = styledBanner
    }
}
