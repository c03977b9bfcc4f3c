package savedphoto

import android.content.Context
import androidx.activity.result.ActivityResult
import app.ads.TimestampFormatter
import app.banner.LazyProvider
import app.config.AppPrefs
import app.model.PhotoLayerModel
import com.garsanex.textonphoto.data.interactor.ImageRepository
import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mvp.Presenter

/**
 * Loads the photos saved in the app's folder for the saved-photos screen, and drops the one the
 * photo viewer deleted.
 */
class SavedPhotoPresenter(context: Context) : Presenter(context) {
    @Suppress("UNCHECKED_CAST")
    private val imageRepository by lazy(LazyProvider(26, this) as () -> ImageRepository)

    /** Lists the app folder off the main thread and hands the rows to the view while it is attached. */
    fun loadSavedPhotos() {
        if (view !is SavedPhotoView) return
        compositeDisposable.add(
            Observable.fromCallable { withDayHeaders(imageRepository.loadImages(AppPrefs.photoFolder)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (view as? SavedPhotoView)?.showSavedPhotos(it) }, { ErrorLogger.instance.invoke(it) })
        )
    }

    /** A photo the viewer sent back (it was deleted there) leaves the list (ActivityResultHandler kind 1). */
    fun handleDetailResult(result: ActivityResult) {
        (view as? SavedPhotoActivity)?.let { ActivityResultHandler(it, 1).onActivityResult(result) }
    }

    /** A header row (isHeader, the day's first timestamp) before the photos of each day. */
    private fun withDayHeaders(photos: List<PhotoLayerModel>): List<PhotoLayerModel> {
        val rows = ArrayList<PhotoLayerModel>()
        var day: String? = null
        for (photo in photos) {
            val photoDay = TimestampFormatter.formatTimestampDefaultLocale(TimestampFormatter.INSTANCE, photo.modifiedDate, DAY_PATTERN)
            if (photoDay != day) {
                day = photoDay
                rows.add(PhotoLayerModel().apply { isHeader = true; modifiedDate = photo.modifiedDate })
            }
            rows.add(photo)
        }
        return rows
    }

    companion object {
        private const val DAY_PATTERN = "dd/MM/yyyy"
    }
}
