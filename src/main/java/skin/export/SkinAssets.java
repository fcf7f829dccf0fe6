/*
 * Helpers for skin pack export. md5 turns a skin name into a fixed-length hex name for folders and
 * files. copyAsset writes a skin's bundled image into a folder as skin.png and uses copyStream to
 * move the bytes and close every stream.
 */
package skin.export;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

public final class SkinAssets {

    /**
     * Hashes the US-ASCII bytes of s and formats the digest as lowercase hex padded to twice the
     * digest length; a 16-byte hash gives 32 characters with leading zeros kept. If MD5 is
     * unavailable, the decimal hashCode is returned instead.
     */
    public static final String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            Charset charset = Charset.forName("US-ASCII");
            byte[] bytes = s.getBytes(charset);
            digest.update(bytes, 0, s.length());
            byte[] hash = digest.digest();
            // Signum 1 reads the hash as a non-negative number, so the hex text never starts with
            // a minus sign.
            BigInteger number = new BigInteger(1, hash);
            return String.format("%0" + (hash.length << 1) + "x", number);
        } catch (NoSuchAlgorithmException noSuchAlgorithm) {
            return String.valueOf(s.hashCode());
        }
    }

    /**
     * Reads the asset at skins/<skinName>.png. Any IOException, including a missing asset, is only
     * printed, so the caller gets no signal.
     */
    public static final void copyAsset(Context context, String skinName, String dir) {
        AssetManager am = context.getAssets();

        try {
            InputStream in = am.open("skins/" + skinName + ".png");
            File outFile = new File(dir + "/skin.png");
            // An existing skin.png is kept and the asset is not copied again; the open input
            // stream is closed before returning.
            if (outFile.exists()) {
                in.close();
                return;
            }

            FileOutputStream out = new FileOutputStream(outFile);
            String outPath = outFile.getAbsolutePath();
            copyStream(in, outPath, out);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    /**
     * Copies in into a new stream opened on outFile, then closes every stream involved.
     * closeFinally adds any close failure to the first error as suppressed instead of replacing
     * it.
     */
    public static final void copyStream(InputStream in, String outFile, FileOutputStream out) throws IOException {
        Throwable inError = null;

        try {
            FileOutputStream stream = new FileOutputStream(outFile);
            Throwable streamError = null;

            try {
                ByteStreamsKt.copyTo(in, stream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                out.flush();
            } catch (Throwable error) {
                streamError = error;
                throw error;
            } finally {
                CloseableKt.closeFinally(stream, streamError);
            }
        } catch (Throwable error) {
            inError = error;
            throw error;
        } finally {
            CloseableKt.closeFinally(in, inError);
            CloseableKt.closeFinally(out, inError);
        }
    }
}
