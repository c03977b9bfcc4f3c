package model

/** Posted on the RxBus to tell the editor that a running job is over, so it hides its loading view. */
class EditorEvent
