/*
 * Collects the gate flow into a SplashEventCollector built with step 1, but only while the host
 * activity's lifecycle is at least the given state.
 */
package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garsanex.textonphoto.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AdGateStepOneLauncher(
    hostActivity: AppCompatActivity,
    lifecycle: Lifecycle.State,
    gate: Flow<Any?>,
    splashActivity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each time that state is reached again, repeatOnLifecycle reruns this block with a fresh
     * collector, and it cancels collection when the lifecycle drops below the state.
     */
    private val body: suspend () -> Unit = { hostActivity.repeatOnLifecycle(lifecycle) {
        gate.collect(SplashEventCollector(splashActivity, 1))
    }
}

    /**
     * Suspends until the host lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) = body()
}
