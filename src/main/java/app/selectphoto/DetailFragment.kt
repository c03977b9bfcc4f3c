package app.selectphoto

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.PermissionHelper
import mvp.BaseFragment
import app.editor.CallbackDispatcher
import app.model.PhotoLayerModel
import app.ui.callbacks.MultiLambda
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mvp.FragmentView
import textcap.addtextonphoto.picture.texteditor.R

/**
 * The gallery tab of SelectPhotoActivity: after the storage permission, a 3-column grid of the
 * device's images (newest first), filtered by the bucket picked in the host's bucket list. A tap
 * opens the photo in the editor (MultiLambda kind 13: after a first saved photo, behind an interstitial).
 */
class DetailFragment : BaseFragment<PhotoSelectionHost, PhotoPickerBase>(), PhotoSelectionHost {

    lateinit var rclPhotos: RecyclerView
    lateinit var lblNoData: TextView

    @JvmField
    var adapter: PhotoAdapter? = null

    @JvmField
    var callback: PhotoPickerCallback? = null

    /** The bucket shown; null or "All" shows every photo. */
    @JvmField
    var bucketFilter: String? = null

    var title: String?
        get() = bucketFilter
        set(value) {
            bucketFilter = value
        }

    @get:JvmName("getAllPhotos")
    val allItems = ArrayList<PhotoLayerModel>()

    @get:JvmName("getFilteredPhotos")
    val filteredItems = ArrayList<PhotoLayerModel>()

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val dispatcher = CallbackDispatcher(2, this)
        if (results.isNotEmpty() && results.values.all { it }) dispatcher.onGranted() else dispatcher.onDenied()
    }

    override fun getLayoutId(): Int = R.layout.fragment_detail

    override fun getViewContract(): FragmentView = this

    override fun createPresenter(): PhotoPickerBase = PhotoPickerBase(requireContext())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? PhotoPickerCallback
    }

    override fun initViews(rootView: View) {
        rclPhotos = rootView.findViewById(R.id.rcl_photos)
        lblNoData = rootView.findViewById(R.id.lbl_no_data)
        rclPhotos.layoutManager = GridLayoutManager(rclPhotos.context, 3)
        rclPhotos.setHasFixedSize(true)
        adapter = PhotoAdapter(requireAppActivity(), filteredItems, MultiLambda(13, this, rclPhotos), 0)
        rclPhotos.adapter = adapter
        // Granted already: load at once; otherwise the launcher's answer decides.
        if (PermissionHelper.ensurePermissions(this, permissionLauncher)) {
            CallbackDispatcher(2, this).onGranted()
        }
    }

    override fun onResume() {
        super.onResume()
        // Photos added while the screen was away join the grid and the bucket counts.
        if (allItems.isNotEmpty()) {
            getPresenter().compositeDisposable.add(
                Observable.create(DetailLoader(getPresenter(), 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ HostCallback(this, 0).invoke(it) }, { it.printStackTrace() })
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
