/*
 * Holds a pack manifest as immutable data: a format number, one header, and a list of modules.
 */
package com.nortavik.mcpack

import androidx.annotation.Keep

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class ManifestModel(
    val format_version: Int = 0,
    val header: Header = Header(),
    val modules: List<Module> = emptyList()
) {
    @Keep
    data class Header(
        val name: String = "",
        val uuid: String = "",
        val version: List<Int> = emptyList()
    )

    @Keep
    data class Module(
        val type: String = "",
        val uuid: String = "",
        val version: List<Int> = emptyList()
    )
}
