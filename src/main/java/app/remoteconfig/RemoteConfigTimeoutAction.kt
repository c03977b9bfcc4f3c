/*
 * Waits ten seconds and emits a failed FetchResult if the repository has not loaded yet. It then
 * marks the repository as loaded either way.
 */
package app.remoteconfig

import android.util.Log
import kotlinx.coroutines.delay

class RemoteConfigTimeoutAction(private val repository: RemoteConfigRepository) {
    suspend fun run() {
        delay(10000L)
        if (!repository.loaded) {
            Log.e("RemoteConfigRepository", "fetch complete timeout")
            repository.remoteConfigStore.tryEmit(FetchResult(false))
        }
        repository.loaded = true
    }
}
