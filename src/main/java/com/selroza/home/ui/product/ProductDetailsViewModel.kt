/*
 * Holds the state for a product details screen: the loaded product, its related products and a
 * share link, each published through a StateFlowObj. Each fetch method and getDynamicLinkForId
 * passes a source to BaseViewModel's flowWrapper together with the holder that receives its
 * result. As a result, fetchAvailableProduct and fetchProduct both write to the same product
 * holder. The current id, variant and availability fields are plain properties set by callers, and
 * isFavorite gives a useful answer only once currentProductId has been set.
 */
package com.selroza.home.ui.product

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.common.utils.constants.Constants
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.models.product.Product
import com.selroza.domain.repos.DataRepository

class ProductDetailsViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    var product = StateFlowObj<Product>()
    val relatedProducts = StateFlowObj<List<Product>>()
    /**
     * These three fields start as null and are not updated by any fetch here.
     */
    var currentProductVariantId: String? = null
    var currentProductId: String? = null
    var isCurrentProductAvailable: Boolean? = null
    val shareLink = StateFlowObj<ShortDynamicLink>()
    fun fetchAvailableProduct(
        productID: String,
        channel: String,
        warehouseID: String
    ) {
        flowWrapper(
            dataRepository.getAvailableProductById(
                productID,
                channel,
                warehouseID
            ), product
        )
    }

    fun getRelatedProducts(
        ids: List<String>,
        channel: String,
        warehouseID: String
    ) {
        flowWrapper(
            dataRepository.getRelatedProducts(
                ids,
                channel,
                warehouseID
            ),
            relatedProducts
        )
    }

    fun fetchProduct(
        productID: String,
        channel: String
    ) {
        // Unlike fetchAvailableProduct, this request sends no warehouse and passes true as the
        // extra flowWrapper argument.
        flowWrapper(
            dataRepository.getProduct(productID, channel),
            product,
            true
        )
    }

    /**
     * Puts the link at the end of a plain-text ACTION_SEND message and wraps it in an untitled
     * chooser, so the user picks the app that receives it.
     */
    fun createShareIntentWithLink(link: String): Intent {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "Check out this product on ShopApp $link")
            type = "text/plain"
        }
        return Intent.createChooser(sendIntent, null)
    }

    fun getDynamicLinkForId(
        productID: String,
        packageName : String
    ) {
        // The deep link is the configured prefix plus product/ and the id, for example product/42
        // for id 42. The Android parameters use the caller's packageName, and the shortened result
        // is published to shareLink.
        flowWrapper(
            Firebase.dynamicLinks.shortLinkAsync {
                link = Uri.parse(Constants.FIREBASE_DEEPLINK_PREFIX + "product/" + productID)
                domainUriPrefix = "https://app.shopapp.example"
                androidParameters(packageName) { }
                iosParameters("com.example.shopapp.ios") { }
            }, shareLink
        )
    }

    fun isFavorite(
        favs: List<String>
    ) : Boolean{
        // While currentProductId is null this returns false, because the list holds only non-null
        // ids.
        return favs.contains(currentProductId)
    }

    fun reverseLayout() : Boolean{
        // True only when the stored language code is Arabic; every other language gives false.
        return dataRepository.settingsRepository.getLanguageCode() == LanguageCode.Arabic
    }
}
