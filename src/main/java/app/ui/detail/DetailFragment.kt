/*
 * Shows one skin passed in the fragment arguments: its image is loaded from assets, its buttons
 * are wired, and its favourite state is kept in a database keyed by the skin's hashCode. Toggling
 * the favourite inserts or deletes a row in a coroutine, then re-reads the count to set
 * isFavourite and the icon. The export copies the skin asset into a temporary folder, writes it to
 * Downloads through MediaStore or FileProvider depending on API level, and then deletes the
 * folder. Permission results route to launching the game with an exported pack or to that export,
 * and companion functions expose the private helpers.
 */
package app.ui.detail

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.data.db.FavouriteEntity
import com.nortavik.mods.extension.FragmentViewBindingDelegate
import renvanix.skn.mncrft.R
import renvanix.skn.mncrft.SkinsApp
import app.ui.binding.SkinDetailBinding
import renvanix.skn.mncrft.ui.adapters.Skin
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import skin.export.SkinAssets
import skin.export.SkinPackExporter
import unnamed.MinecraftInstallClickListener
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class DetailFragment: Fragment(R.layout.fragment_detail) {
    private val binding by FragmentViewBindingDelegate(this, SkinDetailBinding::bind)

    /**
     * Set only by showSkin with a non-null skin. exportSkin and onRequestPermissionsResult read
     * it, so calling them first throws UninitializedPropertyAccessException.
     */
    lateinit var currentSkin: Skin

    /**
     * Written only by updateFavouriteState from the database count, and read on click to choose
     * between insert and delete.
     */
    private var isFavourite = false

    /**
     * The skin's hashCode is the token that insert, deleteByToken and count all share.
     */
    private fun createEntity(skin: Skin) =
        FavouriteEntity(null, skin.hashCode(), System.currentTimeMillis(), skin)

    // Whether Minecraft is installed on the device
    private fun check(packageManager: PackageManager): Boolean =
        try {
            // Flags 0 means only existence matters; a missing package throws
            // NameNotFoundException.
            packageManager.getPackageInfo("com.mojang.minecraftpe", 0)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }


    /**
     * As an inner class it also uses the outer isFavourite and binding, while the fragment
     * parameter is used for updateFavouriteState.
     */
    inner class SkinClickListener(private val fragment: DetailFragment, private val skin: Skin): View.OnClickListener {

        override fun onClick(v: View) {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            if (!isFavourite) {
                lifecycleScope.launch {
                    SkinsApp.getFavouritesDB().favouritesDao().insert(createEntity(skin))
                    // This runs after the insert finishes in the same coroutine, so the count sees
                    // the new row.
                    fragment.updateFavouriteState(skin.hashCode())
                }
            } else {
                lifecycleScope.launch {
                    SkinsApp.getFavouritesDB().favouritesDao().deleteByToken(skin.hashCode())
                    fragment.updateFavouriteState(skin.hashCode())
                }
            }
            // This runs before either launched coroutine finishes, so it uses isFavourite as it
            // was at the click; updateFavouriteState sets the icon afterwards.
            binding.fav.setImageResource(if (isFavourite) R.drawable.ic_good else R.drawable.ic_good_none)
        }
    }

    private fun exportSkin() {
        // An MD5 of the name gives the same folder and download name for the same skin every time.
        val folderName = SkinAssets.md5(currentSkin.name)
        val extSDcard: String = System.getenv("EXTERNAL_STORAGE") ?: "/sdcard"
        val rootDir = File(extSDcard + "/Android/data/renvanix.skn.mncrft/files/")
        val folder = File(rootDir, folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The next line expects skin.png inside this folder.
        SkinAssets.copyAsset(requireContext(), currentSkin.name, folder.absolutePath)
        copyToDownloads(requireContext(), File("${folder.absolutePath}/skin.png"), folderName + ".png")
        // The temporary folder is removed after the copy, and the toast shows whether or not
        // anything was written.
        folder.deleteRecursively()
        Toast.makeText(requireContext(), getString(R.string.export_success), Toast.LENGTH_SHORT).show()
    }

    private fun copyToDownloads(context: Context, file: File, fileName: String) {
        val download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // From Q on, a MediaStore Downloads row is created; earlier versions use a FileProvider
        // URI whose authority must match the manifest's provider.
        val myUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.SIZE, file.length())
            }
            context.contentResolver.insert(contentUri, contentValues)
        } else {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(download, fileName)
            )
        }
        // If insert returned null, nothing is copied.
        myUri?.let {
            context.contentResolver.openOutputStream(it).use { outputStream ->
                val buf = ByteArray(1024)
                val inputStream = BufferedInputStream(FileInputStream(file.absoluteFile))
                var len: Int
                // read returns up to 1024 bytes and stores the count in len; -1 ends the loop. A
                // 2500-byte file is written as 1024, 1024 and 452.
                while (inputStream.read(buf, 0, 1024).also { n -> len = n } != -1) {
                    outputStream?.write(buf, 0, len)
                }
                outputStream?.flush()
                // Only the input is closed here; use closes the output stream.
                inputStream.close()
            }
        }
    }

    /**
     * Sends ACTION_VIEW with the path embedded in a custom-scheme URI, limited to the game
     * package; if no activity handles it, a toast is shown.
     */
    fun launchGame(path: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = "minecraft://?=import=$path"
            intent.data = Uri.parse(uri)
            intent.setPackage("com.mojang.minecraftpe")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (t: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.game_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    fun showSkin(skin: Skin?) {
        if (skin != null) {
            currentSkin = skin
            var bitmap: Bitmap? = null
            try {
                // Images live in a fixed asset subfolder, with the skin's image name appended.
                val stream = requireContext().resources.assets.open(
                    StringBuilder().run {
                        append("i1nco0nsi1stency/")
                        append(currentSkin.image)
                    }.toString()
                )
                bitmap = BitmapFactory.decodeStream(stream)
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            binding.image.setImageBitmap(bitmap)
            binding.fav.setOnClickListener(SkinClickListener(this, skin))
            // Sets the initial icon from the database before any click.
            updateFavouriteState(currentSkin.hashCode())
            // The listener gets an index of 0, 1 or 2 and this fragment.
            binding.export.setOnClickListener(MinecraftInstallClickListener(0, this))
            binding.exportgallery.setOnClickListener(MinecraftInstallClickListener(1, this))
            binding.back.setOnClickListener(MinecraftInstallClickListener(2, this))
        }
    }

    /**
     * Returns the Job so callers can wait for the state to be read.
     */
    private fun updateFavouriteState(token: Int): Job =
        lifecycleScope.launch {
            isFavourite = SkinsApp.getFavouritesDB().favouritesDao().count(token) > 0
            binding.fav.setImageResource(if (isFavourite) R.drawable.ic_good else R.drawable.ic_good_none)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            // A missing "item" passes null, and showSkin then does nothing.
            showSkin(args.getParcelable("item"))
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // 1021 exports a skin pack and opens it in the game; 1022 saves the PNG to Downloads.
            1021, 1022 -> {
                // Only the first result is read from the array, and WRITE_EXTERNAL_STORAGE is
                // checked again directly.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (requestCode == 1021) {
                        // The path returned by exportSkinPack becomes the import parameter of the
                        // launch URI.
                        launchGame(
                            SkinPackExporter.exportSkinPack(
                                requireContext(), currentSkin.name
                            )
                        )
                    } else {
                        exportSkin()
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.permissions_denied), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic wrappers let Java callers reach the private check and exportSkin through a
         * fragment instance.
         */
        @JvmStatic
        fun isMinecraftInstalled(fragment: DetailFragment, packageManager: PackageManager) = fragment.check(packageManager)

        @JvmStatic
        fun exportSkinNow(fragment: DetailFragment) = fragment.exportSkin()
    }
}
