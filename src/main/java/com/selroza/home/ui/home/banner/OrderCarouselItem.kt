/*
 * Declares a class with no members, so it holds no data or behavior.
 */
package com.selroza.home.ui.home.banner

class OrderCarouselItem
