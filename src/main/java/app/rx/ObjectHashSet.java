/*
 * Keeps distinct non-null objects in a power-of-two array, with null marking empty slots and
 * linear probing on collisions. add scrambles hashCode into a home slot and walks forward to an
 * equal key or an empty slot. It doubles the table once size reaches three quarters of capacity.
 * backshiftDelete removes an entry by closing the gap it leaves in its probe run.
 */
package app.rx;

/** Open-addressing hash set with linear probing. */
public final class ObjectHashSet {

    public final float loadFactor;
    public int mask;
    public Object[] keys;
    public int size;
    public int threshold;

    public ObjectHashSet() {
        this.loadFactor = 0.75f;
        // Rounds 15 up to the next power of two, giving 16 slots, mask 15 and threshold 12.
        int ceilPowerOfTwo = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = ceilPowerOfTwo - 1;
        this.threshold = (int) (ceilPowerOfTwo * 0.75f);
        this.keys = new Object[ceilPowerOfTwo];
    }

    public final void add(Object obj) {
        Object[] objArr = this.keys;
        int i = this.mask;
        // The multiply spreads the bits and the xor folds the high half into the low bits the mask
        // keeps; a null obj fails here.
        int hash = obj.hashCode() * (-1640531527);
        int m = (hash ^ (hash >>> 16)) & i;
        Object obj2 = objArr[m];
        probe:
        {
            if (obj2 != null) {
                if (obj2.equals(obj)) {
                    return;
                }
                do {
                    m = (m + 1) & i;
                    obj2 = objArr[m];
                    if (obj2 == null) {
                        break probe;
                    }
                } while (!obj2.equals(obj));
                return;
            }
        }
        objArr[m] = obj;
        int newSize = this.size + 1;
        this.size = newSize;
        // Example: the twelfth add into 16 slots reaches threshold 12, so the table grows to 32
        // slots with threshold 24.
        if (newSize >= this.threshold) {
            Object[] oldKeys = this.keys;
            int length = oldKeys.length;
            int newCapacity = length << 1;
            int newMask = newCapacity - 1;
            Object[] newKeys = new Object[newCapacity];
            // Reinserts exactly size entries, scanning the old array down from its end to each
            // next occupied slot; no equality checks are needed since the keys are already
            // distinct.
            while (true) {
                int remaining = newSize - 1;
                if (newSize == 0) {
                    break;
                }
                do {
                    length--;
                } while (oldKeys[length] == null);
                int rehash = oldKeys[length].hashCode() * (-1640531527);
                int m2 = (rehash ^ (rehash >>> 16)) & newMask;
                if (newKeys[m2] != null) {
                    do {
                        m2 = (m2 + 1) & newMask;
                    } while (newKeys[m2] != null);
                }
                newKeys[m2] = oldKeys[length];
                newSize = remaining;
            }
            this.mask = newMask;
            this.threshold = (int) (newCapacity * this.loadFactor);
            this.keys = newKeys;
        }
    }

    public final void backshiftDelete(int pos, int keyMask, Object[] table) {
        // pos must be the slot of the key being removed.
        this.size--;
        while (true) {
            int next = pos + 1;
            while (true) {
                int slot = next & keyMask;
                Object obj = table[slot];
                if (obj != null) {
                    int hash = obj.hashCode() * (-1640531527);
                    int home = (hash ^ (hash >>> 16)) & keyMask;
                    // Move the entry back if its home slot does not lie between pos and slot.
                    if (pos <= slot ? pos >= home || home > slot : pos >= home && home > slot) {
                        // Example with mask 15 and pos 3: an entry at slot 4 whose home is 3 moves
                        // to slot 3, while one whose home is 4 stays where it is.
                        table[pos] = obj;
                        pos = slot;
                        break;
                    }
                    next = slot + 1;
                } else {
                    // An empty slot ends the probe run, so the last vacated position is cleared.
                    table[pos] = null;
                    return;
                }
            }
        }
    }
}
