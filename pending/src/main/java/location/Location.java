package location;

import com.google.protobuf.d2_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.z1_2;

public final class Location extends s0_2 {
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static final Location DEFAULT_INSTANCE;
    private static volatile z1_2 PARSER;
    private double latitude_;
    private double longitude_;

    private Location() {
    }

    public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLatitude(Location instance, double value) {
        instance.latitude_ = value;
    }

    public static void setLongitude(Location instance, double value) {
        instance.longitude_ = value;
    }

    public static Location newInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocationBuilder newBuilder() {
        return (LocationBuilder) DEFAULT_INSTANCE.p();
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    // Dispatches on the ordinal of the requested message operation
    @Override

    public final Object q(r0_2 method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                d2_2 messageInfo = new d2_2(DEFAULT_INSTANCE, "", new Object[]{
                        "latitude_",
                        "longitude_"});
                return messageInfo;
            case 3:
                return new Location();
            case 4:
                return new LocationBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                z1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Location.class) {
                        z1_2 current = PARSER;
                        parser = current;
                        if (current == null) {
                            p0_2 created = new p0_2(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Location location = new Location();
        DEFAULT_INSTANCE = location;
        s0_2.B(Location.class, location);
    }
}
