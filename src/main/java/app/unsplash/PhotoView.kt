package app.unsplash

/** The Unsplash presenter's view: the photo grid callbacks of NetworkStateListener. */
typealias PhotoView = NetworkStateListener
