/*
 * A protobuf-lite message with two double fields, latitude and longitude, numbered 1 and 2. The
 * runtime drives it through dynamicMethod, which answers each requested operation by ordinal. The
 * static block creates and registers the shared default instance before any of this runs. The
 * static setters write directly into whatever instance they are given, so passing the default
 * instance would change it for every user.
 */
package location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Location extends GeneratedMessageLite {
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static final Location DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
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
        return new Location();
    }

    /**
     * The cast holds because case 4 of dynamicMethod returns a LocationBuilder.
     */
    public static LocationBuilder newBuilder() {
        return (LocationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    // Dispatches on the ordinal of the requested message operation
    @Override

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returns 1 every time, so the message counts as initialized whatever its fields
                // hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names must match the declared fields exactly and follow field-number
                // order, latitude_ then longitude_.
                Object messageInfo = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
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
                // Double-checked locking: the volatile PARSER lets the unlocked read skip
                // synchronization once it is set. The re-read inside the lock stops two threads
                // from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Location.class) {
                        Parser current = PARSER;
                        parser = current;
                        if (current == null) {
                            Parser created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        // Runs at class load, so DEFAULT_INSTANCE is set before getDefaultInstance, newBuilder or
        // LocationBuilder read it.
        Location location = new Location();
        DEFAULT_INSTANCE = location;
        registerDefaultInstance(Location.class, location);
    }
}
