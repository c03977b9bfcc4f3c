package mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the screens' fragments, the counterpart of BaseActivity: the presenter is made in
 * onCreate and bound to this fragment's view contract, the layout is inflated, and initViews gets
 * its root. The callers also name it BaseView<V, P>.
 */
abstract class BaseFragment<V, P : Presenter> : Fragment(), FragmentView {

    @get:JvmName("presenterValue")
    lateinit var presenter: P

    abstract fun createPresenter(): P
    abstract fun getLayoutId(): Int
    abstract fun initViews(rootView: View)

    fun getPresenter(): P = presenter

    /** The view the presenter drives; this fragment unless a screen gives another. */
    open fun getViewContract(): FragmentView = this
    open fun asFragmentView(): FragmentView = getViewContract()

    fun requireAppActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
    fun getHostActivity(): AppCompatActivity = requireAppActivity()
    fun requireAppCompatActivity(): AppCompatActivity = requireAppActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        presenter.view = asFragmentView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /** Loading is shown by the host screen. */
    override fun showLoading() {
        (activity as? FragmentView)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? FragmentView)?.hideLoading()
    }
}
