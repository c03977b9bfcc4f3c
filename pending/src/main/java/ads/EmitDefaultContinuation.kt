package ads

import adevents.AdClearEvent

// Emit an AdClearEvent on the native events stream.
internal suspend    fun  AdManager. emitDefault()                              = nativeEvents.emit(AdClearEvent)
