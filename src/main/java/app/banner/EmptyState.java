/*
 * A single shared StateToken with no fields, reached through INSTANCE.
 */
package app.banner;

public final class EmptyState extends StateToken {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
        super(0);
    }
}
