package app.db;

/**
 * A unit of database work.
 */
public interface DbTask {
    void run();
}
