/*
 * Fragment view contract with four callbacks: network available, network error, and two that
 * receive photo lists.
 */
package app.unsplash;

import android.net.Network;

import java.util.List;

import app.model.PhotoLayerModel;

import mvp.FragmentView;

public interface NetworkStateListener extends FragmentView {
    void onNetworkAvailable(Network network);

    void onNetworkError();

    void onPhotosLoaded(List<PhotoLayerModel> list);

    void onPhotosAppended(List<PhotoLayerModel> list);
}
