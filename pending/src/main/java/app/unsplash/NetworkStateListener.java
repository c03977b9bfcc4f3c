package app.unsplash;

import android.net.Network;

import java.util.List;

import app.base.View;

/**
 * View callbacks for network availability and lost connection, and for delivering lists of photos.
 */
public interface NetworkStateListener extends View {
    void onNetworkAvailable(Network network);

    void onNetworkLost();

    void showPhotos(List list);

    void showMorePhotos(List list);
}
