/*
 * Shows the progress layout and runs StartProgressCoroutine in lifecycleScope, so the count is
 * cancelled if the activity is destroyed.
 */
package renvanix.skn.mncrft.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.skins.progress.StartProgressCoroutine
import app.ui.binding.LoadingBinding
import kotlinx.coroutines.launch
import renvanix.skn.mncrft.R

/** The splash: counts up to 100 % and then opens the host screen. */
class ProgressActivity : AppCompatActivity() {
    /**
     * Public so the coroutine and tests can read the bar and message; reading it before onCreate
     * throws, since it is lateinit.
     */
    lateinit var binding: LoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_progress, null)
        setContentView(view)
        binding = LoadingBinding.bind(view)
        // Builds StartProgressCoroutine with this activity and calls it through its invoke
        // operator inside the launched coroutine.
        lifecycleScope.launch { StartProgressCoroutine(this@ProgressActivity)() }
    }
}
