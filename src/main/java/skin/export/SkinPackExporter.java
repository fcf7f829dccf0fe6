/*
 * Builds a .mcpack archive for one bundled skin and returns its path. The skin name is hashed with
 * SkinAssets.md5 to name both a temporary folder and the archive under the app's external files
 * path. The folder receives skin.png, skins.json and manifest.json; it is then zipped into the
 * archive and deleted. An archive that already exists is returned without rebuilding, so each skin
 * is packed once per storage location. I/O failures leave the method unchecked through
 * sneakyThrow.
 */
package skin.export;

import android.content.Context;

import com.google.gson.Gson;
import com.nortavik.mcpack.ManifestModel;
import com.nortavik.mcpack.SkinsModel;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SkinPackExporter {

    public static final String exportSkinPack(
            final Context context,
            final String skinName) {
        try {
            String md5Skin = SkinAssets.md5(skinName);
            StringBuilder stringBuilder = new StringBuilder();
            String packageName = context.getPackageName();
            // EXTERNAL_STORAGE is read from the environment, and /sdcard is the root when it is
            // unset.
            String externalStorage = System.getenv("EXTERNAL_STORAGE");
            String filesPath = "/Android/data/" + packageName + "/files/";
            // For example, with EXTERNAL_STORAGE unset and package p, the folder is
            // /sdcard/Android/data/p/files/. getAbsolutePath drops the trailing slash and the
            // builder adds one back, so the archive becomes
            // /sdcard/Android/data/p/files/<md5>.mcpack.
            String filesDir = externalStorage != null ? externalStorage + filesPath : "/sdcard" + filesPath;
            final String targetPath = stringBuilder
                    .append(new File(filesDir).getAbsolutePath())
                    .append('/')
                    .append(md5Skin)
                    .append(".mcpack")
                    .toString();
            // An already built pack is reused
            if (new File(targetPath).exists() ) return targetPath;
            final File targetDirectory = new File(filesDir);
            // The temporary folder sits beside the archive and has the same md5 name without the
            // extension.
            final File outFile = new File(targetDirectory, md5Skin);
            // The result of mkdirs is not checked; if the folder can't be made, opening the json
            // files below throws, and that is rethrown unchecked.
            if (!outFile.exists()) { outFile.mkdirs(); }
            String skinDirectory = outFile.getAbsolutePath();
            SkinAssets.copyAsset(context, skinName, skinDirectory);
            // The skins model carries the md5 in two fields and a single skin entry naming
            // skin.png, which matches the file copyAsset has just written.
            final String skinsJson = new Gson().toJson(
                    new SkinsModel(
                            null,
                            md5Skin,
                            md5Skin,
                            CollectionsKt.arrayListOf(
                                    new SkinsModel.Skin[]{
                                            new SkinsModel.Skin(
                                                    "geometry.humanoid.custom",
                                                    "current",
                                                    "skin.png",
                                                    "free"
                                            )
                                    }
                            )
                    )
            );
            byte[] skinsBytes = skinsJson.getBytes(Charsets.UTF_8);
            ByteArrayInputStream skinsInput = new ByteArrayInputStream(skinsBytes);
            String skinsPath = outFile.getAbsolutePath() + "/skins.json";
            File skinsFile = new File(skinsPath);
            // Uses the same nested pattern as SkinAssets.copyStream: bytes go through the inner
            // stream, and each finally closes its streams while keeping the first error.
            FileOutputStream skinsOutput = new FileOutputStream(skinsFile);
            Throwable skinsInputError = null;

            try {
                FileOutputStream skinsStream = new FileOutputStream(skinsPath);
                Throwable skinsStreamError = null;

                try {
                    ByteStreamsKt.copyTo(skinsInput, skinsStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    skinsOutput.flush();
                } catch (Throwable error) {
                    skinsStreamError = error;
                    throw error;
                } finally {
                    CloseableKt.closeFinally(skinsStream, skinsStreamError);
                }
            } catch (Throwable error) {
                skinsInputError = error;
                throw error;
            } finally {
                CloseableKt.closeFinally(skinsInput, skinsInputError);
                CloseableKt.closeFinally(skinsOutput, skinsInputError);
            }

            // Header and module each receive a fresh random UUID on every build, so rebuilding the
            // same skin produces different ids.
            final String manifestsJson = new Gson().toJson(
                    new ManifestModel(
                            1,
                            new ManifestModel.Header(
                                    md5Skin,
                                    UUID.randomUUID().toString(),
                                    CollectionsKt.arrayListOf(new Integer[]{1, 0, 0})
                            ),
                            CollectionsKt.listOf(
                                    new ManifestModel.Module(
                                            "skin_pack",
                                            UUID.randomUUID().toString(),
                                            CollectionsKt.arrayListOf(new Integer[]{1, 0, 0})
                                    )
                            )
                    )
            );
            byte[] manifestBytes = manifestsJson.getBytes(Charsets.UTF_8);
            ByteArrayInputStream manifestInput = new ByteArrayInputStream(manifestBytes);
            String manifestPath = outFile.getAbsolutePath() + "/manifest.json";
            File manifestFile = new File(manifestPath);
            // Written the same way as skins.json above.
            FileOutputStream manifestOutput = new FileOutputStream(manifestFile);
            Throwable manifestInputError = null;

            try {
                FileOutputStream manifestStream = new FileOutputStream(manifestPath);
                Throwable manifestStreamError = null;

                try {
                    ByteStreamsKt.copyTo(manifestInput, manifestStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    manifestOutput.flush();
                } catch (Throwable error) {
                    manifestStreamError = error;
                    throw error;
                } finally {
                    CloseableKt.closeFinally(manifestStream, manifestStreamError);
                }
            } catch (Throwable error) {
                manifestInputError = error;
                throw error;
            } finally {
                CloseableKt.closeFinally(manifestInput, manifestInputError);
                CloseableKt.closeFinally(manifestOutput, manifestInputError);
            }

            // Pack the skin directory into the .mcpack archive
            String inputPath = outFile.getAbsolutePath();
            File inputDirectory = new File(inputPath);
            File outputFile = new File(targetPath);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            ZipOutputStream zipOutputStream = new ZipOutputStream(bufferedOutputStream);
            Throwable zipError = null;

            try {
                // The walk is top-down, so the root folder comes first and each directory's entry
                // comes before its contents.
                Iterator<File> iterator = new FileTreeWalk(inputDirectory, FileWalkDirection.TOP_DOWN).iterator();

                while (iterator.hasNext()) {
                    File file = iterator.next();
                    String filePath = file.getAbsolutePath();
                    String inputDirectoryPath = inputDirectory.getAbsolutePath();
                    // Entry names are paths relative to the folder; for example,
                    // .../<md5>/skin.png becomes skin.png. The root itself becomes an empty name,
                    // which the line below turns into an entry named "/".
                    String entryPath = StringsKt.removePrefix(StringsKt.removePrefix(filePath, inputDirectoryPath), "/");
                    // The trailing slash on directories marks them as folder entries in the zip.
                    ZipEntry zipEntry = new ZipEntry(entryPath + (file.isDirectory() ? "/" : ""));
                    zipOutputStream.putNextEntry(zipEntry);
                    // Only regular files carry data; directory entries stay empty.
                    if (file.isFile()) {
                        try (FileInputStream fileInput = new FileInputStream(file)) {
                            ByteStreamsKt.copyTo(fileInput, zipOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        }
                    }
                }
            } catch (Throwable error) {
                zipError = error;
                throw error;
            } finally {
                // Closing the zip stream finishes the archive and also closes the buffered and
                // file streams beneath it, so the finally must run before the archive is complete.
                CloseableKt.closeFinally(zipOutputStream, zipError);
            }

            // Remove the temporary skin directory
            FilesKt.deleteRecursively(outFile);
            // The archive path is returned only after the zip is closed and the temporary folder
            // is removed.
            return targetPath;
        } catch (IOException ioException) {
            // The IOException is rethrown unchanged but undeclared, so callers aren't forced to
            // catch it.
            throw sneakyThrow(ioException);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original exception is thrown as is and the return type only satisfies the throw
        // expression above.
        throw (T) thrown;
    }
}
