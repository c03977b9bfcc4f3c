package app.unsplash;

import app.base.View;

/**
 * Marker interface that adds nothing to View, used to type a view contract.
 */
public interface NetworkCallback extends View {
}
