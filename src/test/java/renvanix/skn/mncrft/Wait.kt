/*
 * Polling helper for the tests: up to 400 rounds, which is 20 s of looper time and at least 2 s of
 * real sleep, before it throws "timed out".
 */
package renvanix.skn.mncrft

import android.os.Looper.getMainLooper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, 50 ms of its clock at a time, until done() holds; background threads get real time between runs. */
fun waitFor(done: () -> Boolean) {
    repeat(400) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(5)
    }
    throw AssertionError("timed out")
}
