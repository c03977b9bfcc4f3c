/*
 * Collects the gate flow into a SplashEventCollector built with step 2, and does so only while the
 * host activity's lifecycle is at least the given state.
 */
package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garsanex.textonphoto.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AdGateStepTwoLauncher(
    hostActivity: AppCompatActivity,
    lifecycle: Lifecycle.State,
    gate: Flow<Any?>,
    splashActivity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The block is cancelled below the state and restarted, with a new collector, whenever the
     * lifecycle reaches the state again.
     */
    private val body: suspend () -> Unit = { hostActivity.repeatOnLifecycle(lifecycle) {
        gate.collect(SplashEventCollector(splashActivity, 2))
    }
}

    /**
     * Suspends the caller until the host lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) = body()
}
