/*
 * Lists the two carousel item kinds, and only IMAGE_ITEM, stored as 0, reports itself as an image.
 */
package com.selroza.home.ui.home.banner

enum class CarouselItemType(private val value: Int) {
    IMAGE_ITEM(0),
    ORDER_ITEM(1);

    fun isImage() = value == 0
}
