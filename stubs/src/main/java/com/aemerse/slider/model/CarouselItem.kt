// Stand-in for the image slider's carousel item (not served).
package com.aemerse.slider.model

/** An image given by URL or by drawable resource, with an optional caption. */
class CarouselItem(val imageUrl: String? = null, val caption: String? = null) {
    var imageDrawable: Int? = null
        private set

    constructor(imageDrawable: Int?, caption: String?) : this(null as String?, caption) {
        this.imageDrawable = imageDrawable
    }
}
