/*
 * Advances the splash progress bar and percent label from 0 to 100 over the configured duration,
 * then opens MainActivity on the main thread and finishes the progress screen.
 */
package app.skins.progress

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import renvanix.skn.mncrft.R
import renvanix.skn.mncrft.SkinsApp
import renvanix.skn.mncrft.ui.activities.MainActivity
import renvanix.skn.mncrft.ui.activities.ProgressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StartProgressCoroutine(private val activity: ProgressActivity) {

    suspend operator fun invoke() {
        val duration = activity.resources.getInteger(R.integer.splash_progress_duration).toLong()
        // One delay step per percent of the configured splash duration
        val step = duration / 100
        // Each of the 101 steps waits first, so 2000 ms gives 20 ms steps and about 2020 ms in
        // total.
        for (progress in 0..100) {
            // Durations under 100 ms give a zero step and run without waiting.
            if (step > 0) {
                delay(step)
            }
            withContext(Dispatchers.Main) {
                // Suspends the update until the activity is at least CREATED.
                activity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    activity.binding.progress.progress = progress
                    activity.binding.message.text = "$progress%"
                }
            }
        }
        withContext(Dispatchers.Main) {
            activity.startActivity(Intent(SkinsApp.instance, MainActivity::class.java))
            activity.finish()
        }
    }
}
