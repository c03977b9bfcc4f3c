package app.sessionconfig;

import pd.y_2;

public final class PropertyDelegates {

    // Delegated property references of this holder.
    public static final vd.u_2[] delegates;

    static {
        vd.u_2[] properties = new vd.u_2[1];
        pd.u_2 reference = new pd.u_2(PropertyDelegates.class);
        // Only one reference is built, so index 0 is the only valid slot.
        properties[0] = y_2.a.g(reference);
        delegates = properties;
    }

    // The argument is an unused marker.
    public PropertyDelegates(int i) {
        this();
    }

    private PropertyDelegates() {}
}
