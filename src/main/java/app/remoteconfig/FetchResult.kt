package app.remoteconfig

// What remoteConfigStore holds once the remote values were fetched and activated (isSuccess true), or the
// fetch failed or did not finish within the timeout (isSuccess false).
data class FetchResult(val isSuccess: Boolean)
