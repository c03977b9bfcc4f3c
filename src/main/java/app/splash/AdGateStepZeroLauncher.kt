/*
 * Collects the gate flow into a SplashEventCollector built with step 0, only while the host
 * activity's lifecycle is at least the given state.
 */
package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garsanex.textonphoto.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AdGateStepZeroLauncher(
    hostActivity: AppCompatActivity,
    lifecycle: Lifecycle.State,
    gate: Flow<Any?>,
    splashActivity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Falling below the state cancels collection; reaching it again reruns this block, which
     * creates a fresh collector.
     */
    private val body: suspend () -> Unit = { hostActivity.repeatOnLifecycle(lifecycle) {
        gate.collect(SplashEventCollector(splashActivity, 0))
    }
}

    /**
     * Does not return until the host lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) = body()
}
