package app.unsplash

/** A new empty list for the photos the Unsplash grid shows. */
class EmptyPhotoListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}
