/*
 * Pairs a carousel item of any type with its kind, asking that kind whether it is an image.
 */
package com.selroza.home.ui.home.banner

class CarouselGItem<T>(val type: CarouselItemType, val item: T) {
    fun isImage() = type.isImage()
}
