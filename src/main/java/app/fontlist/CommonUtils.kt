package app.fontlist

import android.content.Context
import android.content.Intent
import app.ads.AppUtils
import app.model.FontModel
import app.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import textcap.addtextonphoto.picture.texteditor.R

/** The font lists' data and Rx plumbing. */
object CommonUtils {
    /**
     * Fills [fonts] with the fonts the app offers, in a fixed order (the recent-font indices point
     * into it): every res/font resource, by resource name, then the fonts the user imported.
     */
    @JvmStatic
    fun getSavedFonts(context: Context, fonts: ArrayList<FontModel>) {
        for (field in R.font::class.java.fields.sortedBy { it.name }) {
            fonts.add(FontModel().apply {
                fontId = field.getInt(null)
                name = field.name.replace('_', ' ')
            })
        }
        fonts.addAll(AppUtils.getSavedFonts(context))
    }

    /** Whether the list can offer the import entry: some app on the device picks documents. */
    @JvmStatic
    fun isImportFontShown(context: Context): Boolean =
        Intent(Intent.ACTION_GET_CONTENT).setType("*/*").resolveActivity(context.packageManager) != null

    @JvmStatic
    fun <T : Any> applySchedulers(source: Observable<T>): Observable<T> = ToastUtils.applySchedulers(source)

    @JvmStatic
    fun addTo(disposable: Disposable, disposables: CompositeDisposable): Disposable =
        ToastUtils.addDisposable(disposable, disposables)
}
