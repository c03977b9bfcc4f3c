/*
 * Builds immutable hash sets from collections or arrays. copyOf reuses an existing set when it is
 * neither sorted nor a partial view, and otherwise copies the elements to an array and hands them
 * to construct. construct returns the shared empty set, a singleton, or a RegularImmutableSet
 * backed by an open-addressing table sized by chooseTableSize. Along the way it drops duplicates
 * and sums element hashes for the set's hash code. asList builds a list copy once and caches it in
 * cachedAsList.
 */
package app.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    /**
     * Set sizes at or above CUTOFF skip the power-of-two search and get MAX_TABLE_SIZE, the
     * largest table built.
     */
    private static final int CUTOFF = 751619276;
    private static final double DESIRED_LOAD_FACTOR = 0.7d;
    private static final int MAX_TABLE_SIZE = 1073741824;
    public static final int ZERO;
    /**
     * Filled by the first asList call and returned by later ones; transient, so it is not
     * serialized with the set.
     */
    public transient ImmutableList cachedAsList;

    static {
        ZERO = 0;
    }

    /**
     * Returns the smallest power of two, starting from twice the highest one bit of max - 1, whose
     * 0.7 load still covers max. Example: 6 gives highestOneBit(5) << 1 = 8, and 8 * 0.7 = 5.6 <
     * 6, so the loop doubles to 16; 5 stops at 8.
     */
    public static int chooseTableSize(int setSize) {
        // Clamping to 2 keeps max - 1 positive so highestOneBit is nonzero; sizes 0 and 1 both end
        // at 4.
        int max = Math.max(setSize, 2);
        if (max < CUTOFF) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * DESIRED_LOAD_FACTOR < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        // Larger sizes go through the check call with the flag max < MAX_TABLE_SIZE and then get
        // the capped size.
        y6.r_2.e("collection too large", max < MAX_TABLE_SIZE);
        return MAX_TABLE_SIZE;
    }

    public static ImmutableSet copyOf(Collection elements) {
        // Sorted sets and partial views are copied rather than reused.
        if (elements instanceof ImmutableSet && !(elements instanceof SortedSet)) {
            ImmutableSet immutableSet = (ImmutableSet) elements;
            if (!immutableSet.isPartialView()) {
                return immutableSet;
            }
        }
        Object[] array = elements.toArray();
        return construct(array.length, array);
    }

    /**
     * Rewrites inputObjects in place: unique elements end up at the front in first-seen order, the
     * rest are nulled, and that array may become the set's element storage.
     */
    public static ImmutableSet construct(int n, Object... inputObjects) {
        if (n == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (n == 1) {
            Object onlyElement = inputObjects[0];
            Objects.requireNonNull(onlyElement);
            return new SingletonImmutableSet(onlyElement);
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int uniques = 0;
        int hashCode = 0;
        // Open-addressing insert; duplicates are dropped and uniques are compacted to the front
        for (int i = 0; i < n; i++) {
            Object element = inputObjects[i];
            if (element == null) {
                throw new NullPointerException(j3.m_2.g(20, "at index ", i));
            }
            int hash = element.hashCode();
            // The smeared hash is where a linear probe starts, and index & mask wraps it into the
            // power-of-two table. The probe always ends because the load factor leaves empty
            // slots.
            int index = Hashing.smear(hash);
            while (true) {
                int slot = index & mask;
                Object value = table[slot];
                if (value == null) {
                    // uniques never exceeds i, so this write never overwrites an element still to
                    // be read.
                    inputObjects[uniques] = element;
                    table[slot] = element;
                    // Only first occurrences add to the sum, which becomes the set's hash code.
                    hashCode += hash;
                    uniques++;
                    break;
                } else if (value.equals(element)) {
                    break;
                } else {
                    index++;
                }
            }
        }
        Arrays.fill(inputObjects, uniques, n, (Object) null);
        // If every element was equal, a singleton results. For the shrink check that follows: with
        // n = 10 the table has 16 slots, so 2 uniques need only 4 slots, under 8, and the set is
        // rebuilt, while 3 uniques need 8 and the table is kept.
        if (uniques == 1) {
            Object onlyElement = inputObjects[0];
            Objects.requireNonNull(onlyElement);
            return new SingletonImmutableSet(onlyElement);
        } else if (chooseTableSize(uniques) < tableSize / 2) {
            // Too many duplicates: rebuild with a smaller table
            return construct(uniques, inputObjects);
        } else {
            // Trimming happens when uniques is under three quarters of length: for length 8 the
            // bound is 4 + 2 = 6, so 5 uniques are copied and 6 keep the array.
            int length = inputObjects.length;
            // Trim the element array when a large part of it is unused
            Object[] elements = uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(inputObjects, uniques) : inputObjects;
            return new RegularImmutableSet(hashCode, mask, uniques, elements, table);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two hash-backed sets with different hash codes cannot be equal
        if (this instanceof RegularImmutableSet && o instanceof RegularImmutableSet && hashCode() != o.hashCode()) {
            return false;
        }
        if (o instanceof Set) {
            Set in = (Set) o;
            try {
                // Sizes must match before containsAll runs; exceptions from a set that rejects the
                // element types or nulls count as not equal.
                return size() == in.size() && containsAll(in);
            } catch (ClassCastException | NullPointerException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return SetUtils.hash(this);
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    public ImmutableList asList() {
        ImmutableList result = this.cachedAsList;
        if (result == null) {
            result = createAsList();
            this.cachedAsList = result;
        }
        return result;
    }

    public ImmutableList createAsList() {
        // The list holds the elements in this set's toArray order.
        Object[] array = toArray();
        return ImmutableList.construct(array.length, array);
    }
}
