package app.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.media.MediaScannerConnection
import android.telephony.TelephonyManager
import android.widget.ImageView
import android.util.Log
import android.widget.Toast
import app.model.ColorModel
import app.model.PhotoLayerModel
import app.state.AppState
import app.utils.AdUtils
import com.bumptech.glide.Glide
import java.util.Locale
import textcap.addtextonphoto.picture.texteditor.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Small helpers for messages to the user and the log, and the checks and Rx plumbing the screens
 * share. The code also names it o6/utils/helper(s)/app.utils/app.preview/app.toast ToastUtils;
 * Kotlin callers import the extension forms (addTo, applySchedulers, isNetworkConnected...).
 */
object ToastUtils {

    @JvmStatic
    fun show(context: Context, message: String, isLong: Boolean) {
        Toast.makeText(context, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** Writes a full-screen ad event of the app to the log. */
    @JvmStatic
    fun logAdEvent(context: Context) {
        Log.d("AdEvent", "full-screen ad event in ${context.packageName}")
    }

    /** The loading animation of an ad slot runs only in light mode, as for native ads. */
    @JvmStatic
    fun canShowLoading(context: Context): Boolean = AdUtils.isLightMode(context)

    @JvmStatic
    fun showToast(context: Context, messageRes: Int, isLong: Boolean) = show(context, context.getString(messageRes), isLong)

    @JvmStatic
    fun showToast(context: Context, message: String, isLong: Boolean) = show(context, message, isLong)

    @JvmStatic
    fun showToastMessage(context: Context, message: String, isLong: Boolean) = show(context, message, isLong)

    @JvmStatic
    @JvmName("showToastOn")
    fun Context.showToast(messageRes: Int, isLong: Boolean) = showToast(this, messageRes, isLong)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = AdUtils.isNetworkConnected(context)

    @JvmStatic
    @JvmName("isNetworkConnectedOn")
    fun Context.isNetworkConnected(): Boolean = isNetworkAvailable(this)

    @JvmStatic
    val Context.isOnline: Boolean
        get() = isNetworkAvailable(this)

    /** False only for an activity that is finishing or destroyed; any other context counts as alive. */
    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean =
        context !is Activity || (!context.isFinishing && !context.isDestroyed)

    @JvmStatic
    fun isActivityValid(context: Context?): Boolean = isActivityAlive(context)

    @JvmStatic
    @JvmName("isActivityAliveOn")
    fun Context.isActivityAlive(): Boolean = isActivityAlive(this)

    /** Ads show while the user has not removed them and remote config turns them on. */
    @JvmStatic
    fun shouldShowAds(context: Context): Boolean = AdUtils.isAdsEnabled(context)

    /** The rate dialog shows until the user asks not to see it again. */
    @JvmStatic
    fun shouldShowRateDialog(context: Context): Boolean = !AppState.get().appSettings.isDontShowRateDialogAgain

    @JvmStatic
    fun canShowAdLoading(context: Context): Boolean = canShowLoading(context)

    /** Work runs on the io scheduler and its results arrive on the main thread. */
    @JvmStatic
    fun <T : Any> applySchedulers(source: Observable<T>): Observable<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T : Any> applySchedulers(source: Single<T>): Single<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun applySchedulers(source: Completable): Completable =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    @JvmName("applySchedulersOn")
    fun <T : Any> Observable<T>.applySchedulers(): Observable<T> = applySchedulers(this)

    @JvmStatic
    @JvmName("applySchedulersOn")
    fun <T : Any> Single<T>.applySchedulers(): Single<T> = applySchedulers(this)

    @JvmStatic
    @JvmName("applySchedulersOn")
    fun Completable.applySchedulers(): Completable = applySchedulers(this)

    @JvmStatic
    fun <T : Any> toObservable(source: Observable<T>): Observable<T> = applySchedulers(source)

    /** Ties the subscription to the composite, so it is disposed with it. */
    @JvmStatic
    fun Disposable.addTo(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }

    @JvmStatic
    fun addDisposable(disposable: Disposable, disposables: CompositeDisposable): Disposable = disposable.addTo(disposables)

    /** Tells the user that the photo could not be saved. */
    @JvmStatic
    fun showLongToast(context: Context) = showToast(context, R.string.save_photo_fail, true)

    /** Lets the media store drop a file that was deleted from disk. */
    @JvmStatic
    fun scanDeletedFile(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    /** Fills the list with one model per solid colour of arr_colors, in array order. */
    @JvmStatic
    fun loadColors(context: Context, colors: MutableList<ColorModel>) {
        context.resources.getStringArray(R.array.arr_colors).forEach {
            colors.add(ColorModel().apply { colorCode = Color.parseColor(it) })
        }
    }

    /** Whether the device has at most the given gigabytes of memory; the editor sizes images by it. */
    @JvmStatic
    fun matchesDeviceTier(context: Context, gigabytes: Int): Boolean {
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        return memory.totalMem <= gigabytes * 1024L * 1024L * 1024L
    }

    /** The user's country as a lower-case ISO code: the network's, else the SIM's, else the locale's. */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val code = telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
            ?: telephony?.simCountryIso?.takeIf { it.isNotBlank() }
            ?: Locale.getDefault().country
        return code.lowercase(Locale.ROOT)
    }

    /** Loads the photo (its uri, else its path) into the view as a square preview of the given size. */
    @JvmStatic
    fun loadPreview(context: Context, imageView: ImageView, model: PhotoLayerModel, size: Int, callback: Any?, mask: Int) {
        Glide.with(context).load(model.uri ?: model.path).override(size).centerCrop().into(imageView)
    }

    /** Blank while the device is online, else the no-connection message; the splash shows its interstitial only online. */
    @JvmStatic
    fun getStatusText(context: Context): String =
        if (isNetworkAvailable(context)) "" else context.getString(R.string.no_internet)

    /** Whether remote config's fetch has answered or timed out. */
    @JvmStatic
    fun isFetchingFinished(context: Context): Boolean =
        (context.applicationContext as com.garsanex.textonphoto.common.MyApplication).remoteConfigRepository.loaded
}
