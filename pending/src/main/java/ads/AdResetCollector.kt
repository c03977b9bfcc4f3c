package ads

import ads.event.AdResetEvent

// Coroutine body: emits AdResetEvent on the native events flow
internal suspend fun adResetCollector(admobManager: AdManager) { admobManager.nativeEvents.emit(AdResetEvent) }
