/*
 * Lists the files in one asset folder on the IO dispatcher and adds a Skin for each to the shared
 * SkinsApp.skins list.
 */
package app.skins

import renvanix.skn.mncrft.SkinsApp
import renvanix.skn.mncrft.ui.adapters.Skin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FillSkinsCoroutine(private val app: SkinsApp) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // A null listing adds nothing; "steve.png" yields "steve".
        app.assets.list("assembl1y")?.forEach { fileName ->
            SkinsApp.skins.add(
                Skin(
                    fileName,
                    fileName.substringBeforeLast(".")
                )
            )
        }
    }
}
