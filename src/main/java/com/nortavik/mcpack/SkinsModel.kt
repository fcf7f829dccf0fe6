/*
 * Holds a skin set as immutable data: shared naming fields plus a list of skins.
 */
package com.nortavik.mcpack

import androidx.annotation.Keep

/**
 * Only the top-level geometry may be null; each Skin's geometry is non-null.
 */
@Keep
data class SkinsModel(
    val geometry: String? = "",
    val localization_name: String = "",
    val serialize_name: String = "",
    val skins: List<Skin> = emptyList()
) {
    @Keep
    data class Skin(
        val geometry: String = "",
        val localization_name: String = "",
        val texture: String = "",
        val type: String = ""
    )
}
