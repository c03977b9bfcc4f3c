package ads

import ads.event.AdClearEvent

// Emit an AdClearEvent on the native events stream.
internal suspend    fun  AdManager. emitDefault()                              = nativeEvents.emit(AdClearEvent)
