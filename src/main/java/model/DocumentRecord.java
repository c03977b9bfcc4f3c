package model;

/**
 * A document that query filters are matched against.
 */
public interface DocumentRecord {
}
