/*
 * Turns a short dynamic link's short URI into text, or null when there is none.
 */
package com.selroza.common.utils.extensions

import com.google.firebase.dynamiclinks.ShortDynamicLink

fun ShortDynamicLink.uriToString(): String? = shortLink?.toString()
