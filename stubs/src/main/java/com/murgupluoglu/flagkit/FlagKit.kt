// Stand-in for FlagKit (not served): flags are looked up by country code among the app's own drawables.
package com.murgupluoglu.flagkit

import android.content.Context

object FlagKit {
    /** The app's drawable named after the lowercase country code, else a plain map icon. */
    @JvmStatic
    fun getResId(context: Context, countryCode: String): Int {
        val id = context.resources.getIdentifier(countryCode.lowercase(), "drawable", context.packageName)
        return if (id != 0) id else android.R.drawable.ic_dialog_map
    }
}
