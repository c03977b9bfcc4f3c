/*
 * Builder for Location, started from the shared default instance; the int constructor ignores its
 * argument.
 */
package location;

import com.google.protobuf.GeneratedMessageLite;

public final class LocationBuilder extends GeneratedMessageLite.Builder {
    public LocationBuilder(int i) {
        this();
    }

    private LocationBuilder() {
        super(Location.getDefaultInstance());
    }
}
