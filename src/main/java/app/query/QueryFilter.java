package app.query;

import java.util.List;

import model.DocumentRecord;

/**
 * A condition of a query; {@link CompositeFilter} combines several.
 */
public abstract class QueryFilter {
    public abstract String canonicalId();

    public abstract List getFilters();

    public abstract List getFlattenedFilters();

    public abstract boolean matches(DocumentRecord document);
}
