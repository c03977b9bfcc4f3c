/*
 * Collects the gate flow into a SplashEventCollector built with step 3, and runs only while the
 * host activity's lifecycle is at least the given state.
 */
package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garsanex.textonphoto.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AdGateStepThreeLauncher(
    hostActivity: AppCompatActivity,
    lifecycle: Lifecycle.State,
    gate: Flow<Any?>,
    splashActivity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * repeatOnLifecycle cancels this block when the lifecycle falls below the state and reruns it,
     * with a new collector, when the state is reached again.
     */
    private val body: suspend () -> Unit = { hostActivity.repeatOnLifecycle(lifecycle) {
        gate.collect(SplashEventCollector(splashActivity, 3))
    }
}

    /**
     * Returns only once the host lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) = body()
}
