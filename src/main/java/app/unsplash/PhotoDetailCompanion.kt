package app.unsplash

/** Type of the Unsplash PhotoDetailActivity's companion object, as the Java callers name it. */
open class PhotoDetailCompanion
