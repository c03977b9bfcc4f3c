/*
 * Combines child query filters under an integer operator, where 1 means and and 2 means or (as
 * QueryUtils.operatorName maps them), and tests a document against the children in list order,
 * stopping at the first child that decides the result. The canonical id, which toString also
 * returns, is built from the children's own ids or strings, so nested composites render
 * recursively. Flattening walks the tree the same way and keeps the leaf list after its first
 * build.
 */
package app.query;

import android.text.TextUtils;

import model.DocumentRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CompositeFilter extends QueryFilter {
    /**
     * Holds a copy of the constructor's list, so later changes to the caller's list do not reach
     * this filter; child order counts for equals, hashCode and ids.
     */
    public final ArrayList filters;
    /**
     * Stays null until getFlattenedFilters first runs, then holds every child's leaves
     * concatenated in child order.
     */
    public ArrayList flattenedFilters;
    public final int op;

    public CompositeFilter(List list, int op) {
        this.filters = new ArrayList(list);
        this.op = op;
    }

    @Override 
    public final String canonicalId() {
        StringBuilder sb = new StringBuilder();
        Iterator it = this.filters.iterator();
        boolean flat = true;
        while (it.hasNext()) {
            if (it.next() instanceof CompositeFilter) {
                flat = false;
                break;
            }
        }
        // A conjunction without nested composites is the plain concatenation of its members' ids
        if (flat && isAnd()) {
            Iterator members = this.filters.iterator();
            while (members.hasNext()) {
                sb.append(((QueryFilter) members.next()).canonicalId());
            }
            return sb.toString();
        }
        // Any other case renders as the operator name plus the children's strings joined by
        // commas, e.g. an or over children printing as a and b gives or(a,b); an op other than 1
        // or 2 makes operatorName throw.
        return sb.append(QueryUtils.operatorName(this.op).concat("(")).append(TextUtils.join(",", this.filters)).append(")").toString();
    }

    @Override 
    public final List getFilters() {
        return Collections.unmodifiableList(this.filters);
    }

    @Override 
    public final List getFlattenedFilters() {
        if (this.flattenedFilters != null) {
            return Collections.unmodifiableList(this.flattenedFilters);
        }
        this.flattenedFilters = new ArrayList();
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            this.flattenedFilters.addAll(((QueryFilter) it.next()).getFlattenedFilters());
        }
        return Collections.unmodifiableList(this.flattenedFilters);
    }

    public final boolean isAnd() {
        if (this.op == 1) {
            return true;
        }
        return false;
    }

    @Override 
    public final boolean matches(DocumentRecord document) {
        if (isAnd()) {
            Iterator it = this.filters.iterator();
            while (it.hasNext()) {
                if (!((QueryFilter) it.next()).matches(document)) {
                    return false;
                }
            }
            return true;
        }
        Iterator it2 = this.filters.iterator();
        // Or returns true at the first matching child and false once the list runs out, so an
        // empty or never matches while an empty and always does.
        do {
            boolean matched = true;
            if (!it2.hasNext()) {
                return false;
            }
            if (!((QueryFilter) it2.next()).matches(document)) {
                matched = false;
            }
            if (matched) {
                break;
            }
        } while (true);
        return true;
    }

    @Override 
    public final String toString() {
        return canonicalId();
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CompositeFilter)) {
            return false;
        }
        CompositeFilter compositeFilter = (CompositeFilter) obj;
        if (this.op == compositeFilter.op && this.filters.equals(compositeFilter.filters)) {
            return true;
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        // Adds 31 times (op + 1146), e.g. 35557 for op 1 and 35588 for op 2, so equal child lists
        // under different operators usually hash apart.
        return this.filters.hashCode() + (((this.op - 1) + 1147) * 31);
    }
}
