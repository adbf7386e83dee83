/*
 * Zoom level used when centering the map preview on a location.
 */
package com.selroza.ui_components

const val MAP_DEFAULT_ZOOM = 15f
