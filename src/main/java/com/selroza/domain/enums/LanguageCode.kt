/*
 * Maps language codes to languages. safeValueOf checks the code against each language's key list,
 * so both "ku" and "ckb" give Kurdish.
 */
package com.selroza.domain.enums

import com.selroza.domain.R

enum class LanguageCode(val keys: List<String>, val value: String, val oppositeDisplayNameKey: Int) {
    English(listOf("en"), "English", R.string.scr_7_0_b_profile_radio_btn_ar),
    Arabic(listOf("ar"), "العربية", R.string.scr_7_0_b_profile_radio_btn_eng),
    Kurdish(listOf("ku", "ckb"), "كورد", R.string.scr_7_0_b_profile_radio_btn_ar);

    companion object {
        fun safeValueOf(key: String): LanguageCode {
            LanguageCode.values().forEach {
                if (it.keys.contains(key)) return it
            }
            // A code that is not listed, such as "fr", falls back to Arabic.
            return Arabic
        }
    }
}
