package app.unsplash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.appcompat.app.AppCompatActivity
import app.base.Presenter
import app.util.addToPresenterDisposable
import app.util.applySchedulers
import app.util.isNetworkConnected
import com.garsanex.textonphoto.data.interactor.ImageRepository

class UnsplashPresenter(val context: Context) : Presenter(context) {

  /**
   * Created on first use.
   */
  val photoInteractor: ImageRepository by lazy { ImageRepository(context) }

  /**
   * Loads photos from Unsplash API
   */
  fun loadPhotos(page: Int, clear: Boolean) {
    // A null view makes the call do nothing. The error handler reads view again because it may
    // have been detached by then.
    val photoView = view as PhotoView?
    if (photoView != null) {
      // When offline, no request is made and only the network error is shown.
      if (context.isNetworkConnected()) {
        if (clear) {
          // The loading indicator is shown only for a fresh list, not when appending a page.
          Presenter.showLoading(this)
        }
        // Subscribe to photo loading
        photoInteractor.getPhotosFromUnsplash(page)
          .applySchedulers()
          .subscribe({ photos ->
            photoView.showPhotos(photos)
          }) { throwable ->
            (view as PhotoView?)?.showError(throwable.toString())
          }.addToPresenterDisposable(disposables)
      } else {
        photoView.showNetworkError()
      }
    }
  }

  /**
   * Searches for photos by a specified query
   */
  fun searchPhotos(page: Int, query: String, clear: Boolean) {
    val photoView = view as PhotoView?
    if (photoView != null) {
      if (context.isNetworkConnected()) {
        if (clear) {
          Presenter.showLoading(this)
        }

        // Subscribe to search
        photoInteractor.searchPhotosOnUnsplash(query, page)
          .applySchedulers()
          .subscribe({ photos ->
            photoView.showPhotos(photos)
          }) { throwable ->
            (view as PhotoView?)?.showError(throwable.toString())
          }.addToPresenterDisposable(disposables)
      } else {
        photoView.showNetworkError()
      }
    }
  }

  fun requestNetwork2(activity: AppCompatActivity) {

    val photoView = view as PhotoView?
    if (photoView != null) {
      val networkCallback = l2.e_2(5, photoView)
      // The request needs internet access over Wi-Fi or cellular; either transport will satisfy
      // it.
      val request = NetworkRequest.Builder()
          .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
          .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
          .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
          .build()
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      connectivityManager.requestNetwork(request, networkCallback)
    }

  }
}
