package location;

import com.google.protobuf.o0_2;

public final class LocationBuilder extends o0_2 {
    public LocationBuilder(int i) {
        this();
    }

    private LocationBuilder() {
        super(Location.getDefaultInstance());
    }
}
