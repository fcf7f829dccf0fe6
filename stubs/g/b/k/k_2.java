// Stand-in for minified Kotlin, coroutine and Room helpers gathered under g.b.k.k_2.i_2; each hands on to the library.
package g.b.k;

import android.database.Cursor;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class k_2 {
    public static final class i_2 {
        /** Column index, or IllegalArgumentException when the cursor has no such column. */
        public static int a(Cursor cursor, String column) {
            return cursor.getColumnIndexOrThrow(column);
        }

        /** Copies in to out; bit 2 of mask means the default buffer size. */
        public static long a(InputStream in, OutputStream out, int bufferSize, int mask) {
            return ByteStreamsKt.copyTo(in, out, (mask & 2) != 0 ? 8 * 1024 : bufferSize);
        }

        /** Closes after use, keeping the first error. */
        public static void a(Closeable closeable, Throwable cause) {
            CloseableKt.closeFinally(closeable, cause);
        }

        public static <T> List<T> f(T element) {
            return CollectionsKt.listOf(element);
        }

        public static boolean a(File file) {
            return FilesKt.deleteRecursively(file);
        }

        public static <T> j.c<T> a(Function0<? extends T> initializer) {
            return new j.c<>(kotlin.LazyKt.lazy(initializer));
        }

        /** Launches block in scope; bit 1 of mask means no extra context, bit 2 the default start. */
        public static Job a(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object unused) {
            return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                    (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
        }
    }
}
