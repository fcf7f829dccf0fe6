/*
 * Robolectric tests of the screens on top of the app's favourites database. Before each test,
 * SkinsApp.skins is refilled with the three asset skins. host builds MainActivity and waits until
 * the favourite tokens are loaded and every row is drawn. row finds a row by the skin name set as
 * its image's content description. Favourites are stored and counted through the DAO with the
 * skin's hashCode as token, and icons are compared by the resource id they were made from.
 */
package renvanix.skn.mncrft

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.data.db.FavouriteEntity
import app.ui.detail.DetailFragment
import app.ui.detail.SkinsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renvanix.skn.mncrft.ui.activities.ProgressActivity
import renvanix.skn.mncrft.ui.activities.MainActivity
import renvanix.skn.mncrft.ui.adapters.Skin
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val blue = Skin("blue.png", "blue")
    private val green = Skin("green.png", "green")
    private fun dao() = SkinsApp.getFavouritesDB().favouritesDao()
    /**
     * The DAO calls run inside runBlocking, which waits for their result on the test thread.
     */
    private fun stored(skin: Skin) = runBlocking { dao().count(skin.hashCode()) }
    /**
     * Stores a row with a null id, the skin's hashCode as token and a timestamp of 1.
     */
    private fun store(skin: Skin) = runBlocking { dao().insert(FavouriteEntity(null, skin.hashCode(), 1L, skin)) }
    /**
     * Robolectric's shadow records the resource id a drawable was created from, which is what the
     * icon checks compare.
     */
    private fun shownResource(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Before
    fun skinsFilledAsAfterTheSplash() {
        // Clears the list and waits until it holds three skins again, so every test starts with
        // the same rows.
        SkinsApp.skins.clear()
        waitFor { SkinsApp.skins.size == 3 }
    }

    /** The host screen with its skins list drawn and the stored favourites read. */
    private fun host(): MainActivity {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ViewModelProvider(host) returns the activity-scoped SkinsViewModel, the same instance
        // its fragments use.
        val tokens = ViewModelProvider(host)[SkinsViewModel::class.java].favouriteTokens
        // Waits for both conditions, so favourite icons are checked only after the tokens have
        // loaded and all three rows exist.
        waitFor { tokens.value != null && host.findViewById<RecyclerView>(R.id.list).childCount == 3 }
        return host
    }

    private fun row(host: MainActivity, skin: Skin): View {
        val list = host.findViewById<RecyclerView>(R.id.list)
        // Searches only attached children, which covers every skin once childCount is 3.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<View>(R.id.image).contentDescription == skin.name }
    }

    private fun detail(skin: Skin, host: MainActivity = host()): DetailFragment {
        row(host, skin).performClick()
        // commit() runs later on the main looper, so waitFor drives it until the detail fragment
        // fills the container.
        waitFor { host.supportFragmentManager.findFragmentById(R.id.container) is DetailFragment }
        return host.supportFragmentManager.findFragmentById(R.id.container) as DetailFragment
    }

    @Test
    fun splashCountsToHundredThenOpensTheHost() {
        val splash = Robolectric.buildActivity(ProgressActivity::class.java).setup().get()
        // The splash finishes itself after counting; waitFor's 50 ms steps advance the looper
        // clock the count runs on.
        waitFor { splash.isFinishing }
        // Read after finishing: the bar and message keep their last values, 100 and "100%".
        assertEquals(100, splash.binding.progress.progress)
        assertEquals("100%", splash.binding.message.text.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun skinsListMarksStoredFavouritesAndItsButtonTogglesThem() {
        store(blue)
        val host = host()
        // A lambda, not a value, because rows are rebound after each toggle and blue's row may
        // then be a different view.
        val fav = { row(host, blue).findViewById<ImageView>(R.id.fav) }
        assertEquals(R.drawable.ic_good, shownResource(fav()))
        fav().performClick()
        // Both the database and the redrawn icon must change before the next click.
        waitFor { stored(blue) == 0 && shownResource(fav()) == R.drawable.ic_good_none }
        fav().performClick()
        waitFor { stored(blue) == 1 && shownResource(fav()) == R.drawable.ic_good }
    }

    @Test
    fun favouritesListShowsStoredOnesAndItsButtonRemovesOne() {
        store(blue)
        store(green)
        val host = host()
        // Opens FavouritesFragment, whose list is found by the same id list.
        host.findViewById<View>(R.id.favourites).performClick()
        val list = { host.findViewById<RecyclerView>(R.id.list) }
        // Checks both the adapter count and the drawn children, because drawing lags behind the
        // data.
        waitFor { list().adapter?.itemCount == 2 && list().childCount == 2 }
        row(host, blue).findViewById<View>(R.id.fav).performClick()
        waitFor { stored(blue) == 0 }
        // The removed skin leaves the adapter entirely, and green stays stored.
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals(1, stored(green))
    }

    @Test
    fun detailShowsAndTogglesTheFavouriteThenGoesBack() {
        val host = host()
        val detail = detail(blue, host)
        assertNotNull(detail.requireView().findViewById<ImageView>(R.id.image).drawable)
        val fav = detail.requireView().findViewById<ImageView>(R.id.fav)
        // Blue is not stored in this test, so the detail icon must settle on the empty one.
        waitFor { shownResource(fav) == R.drawable.ic_good_none }
        fav.performClick()
        waitFor { stored(blue) == 1 && shownResource(fav) == R.drawable.ic_good }
        detail.requireView().findViewById<View>(R.id.back).performClick()
        // Back pops the detail, and the skins list is drawn again with all three rows.
        waitFor { host.findViewById<RecyclerView>(R.id.list)?.childCount == 3 }
    }

    @Test
    fun exportToTheInstalledGameBuildsAPackAndOpensTheGame() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.mojang.minecraftpe" })
        detail(blue).requireView().findViewById<View>(R.id.export).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.mojang.minecraftpe", intent.`package`)
        // removePrefix returns the string unchanged when the prefix is absent; the path would then
        // be wrong and opening the zip would fail.
        val pack = intent.data.toString().removePrefix("minecraft://?=import=")
        ZipFile(File(pack)).use { zip ->
            assertEquals(setOf("skin.png", "skins.json", "manifest.json"),
                zip.entries().toList().filter { !it.isDirectory }.map { it.name }.toSet())
            // skin.png must match the asset under skins/ byte for byte.
            assertArrayEquals(app.assets.open("skins/blue.png").readBytes(), zip.getInputStream(zip.getEntry("skin.png")).readBytes())
        }
    }

    @Test
    fun exportWithoutTheGameOpensItsStorePage() {
        // No game package is installed here, so the export opens the game's store page instead.
        detail(blue).requireView().findViewById<View>(R.id.export).performClick()
        assertEquals("market://details?id=com.mojang.minecraftpe", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun exportToDownloadsWritesThePng() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val written = ByteArrayOutputStream()
        // Robolectric's resolver hands out this stream for the Downloads URI with id 1 appended,
        // so the bytes the app writes can be compared.
        shadowOf(app.contentResolver).registerOutputStream(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), written)
        detail(blue).requireView().findViewById<View>(R.id.exportgallery).performClick()
        assertArrayEquals(app.assets.open("skins/blue.png").readBytes(), written.toByteArray())
        assertEquals(app.getString(R.string.export_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedPermissionShowsAToast() {
        val detail = detail(blue)
        detail.requireView().findViewById<View>(R.id.exportgallery).performClick()
        // No permission was granted, so the click must have asked for WRITE_EXTERNAL_STORAGE.
        val asked = shadowOf(detail.requireActivity()).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions)
        // Delivers a refusal with the same request code, as the system would.
        detail.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.permissions_denied), ShadowToast.getTextOfLatestToast())
    }
}
