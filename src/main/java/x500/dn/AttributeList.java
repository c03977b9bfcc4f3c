/*
 * Holds a growable list of attributes, presized for twenty entries.
 */
package x500.dn;

import java.util.ArrayList;

public final class AttributeList {
    public final ArrayList attributes;

    public AttributeList() {
        this.attributes = new ArrayList(20);
    }
}
