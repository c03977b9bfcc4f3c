/*
 * Connects the Unsplash photo screen to the image repository. loadPhotos fetches one page and
 * appends it to the view, while searchPhotos fetches one page of query results. Both report
 * failures or lost connectivity through onNetworkError and add their subscriptions to the
 * presenter's disposables. requestNetwork2 asks for an internet-capable Wi-Fi or cellular network
 * and drops that request when the given activity is destroyed.
 */
package app.unsplash

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mvp.Presenter
import app.util.ToastUtils.addTo as addToPresenterDisposable
import app.util.ToastUtils.applySchedulers
import app.util.ToastUtils.isNetworkConnected
import com.garsanex.textonphoto.data.interactor.ImageRepository

class UnsplashPresenter(val context: Context) : Presenter(context) {

  /**
   * Created on first use and reused for every later page and search.
   */
  val photoInteractor: ImageRepository by lazy { ImageRepository(context) }

  /**
   * Loads photos from Unsplash API
   */
  fun loadPhotos(page: Int, clear: Boolean) {
    // With no attached view nothing happens, not even the connectivity check.
    val photoView = view as PhotoView?
    if (photoView != null) {
      // Success reports to the photoView captured here, while the error callback reads view again
      // when it fires, so an error after the view detaches is dropped.
      if (context.isNetworkConnected()) {
        if (clear) {
          // The spinner is shown only for a fresh load, but doFinally still calls hideLoading when
          // any subscription completes, fails or is disposed.
          Presenter.showLoading(this)
        }
        // Subscribe to photo loading
        photoInteractor.getPhotosFromUnsplash(page)
          .applySchedulers()
          .doFinally { hideLoading() }
          .subscribe({ photos ->
            photoView.onPhotosAppended(photos)
          }) { throwable ->
            (view as PhotoView?)?.onNetworkError()
          }.addToPresenterDisposable(disposables)
      } else {
        // Offline: no request is made and the error is reported at once.
        photoView.onNetworkError()
      }
    }
  }

  /**
   * Searches for photos by a specified query
   */
  fun searchPhotos(page: Int, query: String, clear: Boolean) {
    // Unlike loadPhotos, results are passed to onPhotosLoaded rather than onPhotosAppended.
    val photoView = view as PhotoView?
    if (photoView != null) {
      if (context.isNetworkConnected()) {
        if (clear) {
          Presenter.showLoading(this)
        }

        // Subscribe to search
        photoInteractor.searchPhotosOnUnsplash(query, page)
          .applySchedulers()
          .doFinally { hideLoading() }
          .subscribe({ photos ->
            photoView.onPhotosLoaded(photos)
          }) { throwable ->
            (view as PhotoView?)?.onNetworkError()
          }.addToPresenterDisposable(disposables)
      } else {
        photoView.onNetworkError()
      }
    }
  }

  /** A failed load ends the loading state (CancelOnErrorFunction). */
  fun cancel() = hideLoading()

  fun requestNetwork2(activity: AppCompatActivity) {

    val photoView = view as PhotoView?
    if (photoView != null) {
      // Reloads through the view once a network is available, on the main thread.
      val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          Handler(Looper.getMainLooper()).post { photoView.onNetworkAvailable(network) }
        }
      }
      // With two transport types, either Wi-Fi or cellular satisfies the request, as long as it
      // offers internet capability.
      val request = NetworkRequest.Builder()
          .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
          .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
          .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
          .build()
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      // Each call registers one more callback and one more lifecycle observer, so calling this
      // twice requests the network twice.
      connectivityManager.requestNetwork(request, networkCallback)
      // The request ends with the screen, so the callback no longer holds the closed view.
      activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
          connectivityManager.unregisterNetworkCallback(networkCallback)
        }
      })
    }

  }
}
