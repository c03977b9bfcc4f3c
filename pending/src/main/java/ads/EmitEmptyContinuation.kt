package ads

import adevents.EmptyEmission

// Emit an EmptyEmission on the native events stream.
internal suspend    fun  AdManager. emitEmpty()                                = nativeEvents.emit(EmptyEmission)
