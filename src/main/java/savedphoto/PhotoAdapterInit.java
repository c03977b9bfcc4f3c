package savedphoto;

/**
 * PhotoAdapter's companion, built once when the adapter class loads; it holds nothing.
 */
public final class PhotoAdapterInit {
    public PhotoAdapterInit(int marker) {
    }
}
