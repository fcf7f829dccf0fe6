package app.skins

import renvanix.skn.mncrft.SkinsApp
import renvanix.skn.mncrft.ui.adapters.Skin
import f.a.l0
import kotlinx.coroutines.withContext

class FillSkinsCoroutine(private val app: SkinsApp) {

    suspend operator fun invoke() = withContext(l0.b_4) {
        // Each call appends to the shared skins list without clearing it. Names drop only the last
        // extension, so a.b.png becomes a.b.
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
