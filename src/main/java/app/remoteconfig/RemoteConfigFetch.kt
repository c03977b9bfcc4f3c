package app.remoteconfig

import kotlinx.coroutines.launch

/**
 * Fetches and activates the remote values. remoteConfigStore then holds FetchResult(true) once they are
 * active, FetchResult(false) when the fetch fails or has not finished after RemoteConfigTimeoutAction's
 * 10 s; either one releases the splash gate that waits on remoteConfigFlow.
 */
fun RemoteConfigRepository.fetchRemoteConfig() {
    scope.launch { RemoteConfigTimeoutAction(this@fetchRemoteConfig).run() }
    remoteConfigService.getConfig().fetchAndActivate().addOnCompleteListener { task ->
        loaded = true
        remoteConfigStore.tryEmit(FetchResult(task.isSuccessful))
    }
}
