/*
 * Robolectric tests of the app's start and its favourites database. The skins list is rebuilt from
 * the asset files, one Skin per file, named after the file without its extension. The DAO tests
 * insert, count, list and delete rows keyed by hashCode tokens. Two tests write a database file by
 * hand and check whether its favs table is accepted or refused when the DAO first opens it.
 */
package renvanix.skn.mncrft

import android.database.sqlite.SQLiteDatabase
import app.data.db.FavouriteEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvanix.skn.mncrft.ui.adapters.Skin

@RunWith(RobolectricTestRunner::class)
class SkinsAppTest {
    private val blue = Skin("blue.png", "blue")
    private val green = Skin("green.png", "green")
    private fun dao() = SkinsApp.getFavouritesDB().favouritesDao()

    @Test
    fun startFillsOneSkinPerAssetFile() {
        SkinsApp.skins.clear()
        waitFor { SkinsApp.skins.size == 3 }
        assertEquals(setOf(blue, green, Skin("orange.png", "orange")), SkinsApp.skins.toSet())
    }

    @Test
    fun favouritesAreInsertedCountedListedAndDeleted() = runBlocking {
        dao().insert(FavouriteEntity(null, blue.hashCode(), 1L, blue))
        dao().insert(FavouriteEntity(null, green.hashCode(), 2L, green))
        assertEquals(1, dao().count(blue.hashCode()))
        // Blue, inserted first with timestamp 1, comes before green.
        assertEquals(listOf(blue, green), dao().getAll().map { it.skin })
        dao().deleteByToken(blue.hashCode())
        assertEquals(listOf(green), dao().getAll().map { it.skin })
    }

    @Test
    fun deletingATokenRemovesEveryRowWithIt() = runBlocking {
        dao().insert(FavouriteEntity(null, blue.hashCode(), 1L, blue))
        // Two rows may share a token, and deleteByToken removes both of them.
        dao().insert(FavouriteEntity(null, blue.hashCode(), 2L, blue))
        dao().deleteByToken(blue.hashCode())
        assertEquals(0, dao().count(blue.hashCode()))
    }

    /**
     * Writes the database file named favourites with only the given table and version 1, so the
     * DAO's first open finds it already there.
     */
    private fun databaseWithoutIdentityRow(favsTable: String) {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("favourites")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL(favsTable)
            it.version = 1
        }
    }

    @Test
    fun databaseWithoutIdentityRowAndTheRightFavsTableIsChecked() = runBlocking {
        // Columns and types match the expected table exactly, so the file is accepted and starts
        // empty.
        databaseWithoutIdentityRow("CREATE TABLE `favs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `token` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `skin` TEXT NOT NULL)")
        assertEquals(0, dao().count(blue.hashCode()))
    }

    @Test
    fun databaseWithoutIdentityRowAndAnotherFavsTableIsRefused() {
        // token is TEXT and timestamp and skin are missing, so the open fails with both the
        // expected and the found table layouts in the message.
        databaseWithoutIdentityRow("CREATE TABLE favs (id INTEGER PRIMARY KEY, token TEXT)")
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { dao().count(blue.hashCode()) } }
        // error.message is also the assertion message, so a failure prints the whole text.
        assertTrue(error.message, error.message!!.contains("Expected:\nTableInfo{name='favs', columns={"))
        assertTrue(error.message, error.message!!.contains("Found:\nTableInfo{name='favs', columns={"))
    }
}
