/*
 * Collects a shared flow into a BannerAdCollector for the change-language activity while the
 * host's lifecycle is at least the given state.
 */
package app.language

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.banner.BannerAdCollector
import com.garsanex.textonphoto.ui.changelanguage.ChangeLanguageActivity
import kotlinx.coroutines.flow.SharedFlow

class ChangeLanguageLauncher(
    private val host: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<*>,
    private val activity: ChangeLanguageActivity,
) {
    suspend fun launch() {
        // repeatOnLifecycle cancels collection when the host drops below the state and restarts it
        // on return; launch suspends until the host is destroyed.
        host.repeatOnLifecycle(state) {
            flow.collect(
                BannerAdCollector(2, activity)
            )
        }
    }
}
