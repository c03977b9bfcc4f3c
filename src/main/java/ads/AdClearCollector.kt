package ads

import ads.event.AdClearEvent

// Coroutine body: emits AdClearEvent on the native events flow
internal suspend fun adClearCollector(admobManager: AdManager) { admobManager.nativeEvents.emit(AdClearEvent) }
