/*
 * Shows the saved fonts in a searchable single-column list, highlights the font named by the
 * "font_id" argument, and returns the picked font's id to the host activity before finishing it.
 * All saved fonts stay in fonts, while displayedFonts is the list handed to the adapter;
 * showSearchResult refills it in place from fonts. A reward-ad path runs through loadRemoteConfig,
 * showRewardAd and onRewardAdResult. It can unlock the import entry, flag the result intent and
 * then select a font by its index in fonts.
 */
package app.fontlist

import app.ui.util.setClickListener
import app.ads.AppUtils
import app.ads.PreferenceUtils
import app.ads.AnalyticsLogger as AppEvent
import mvp.BaseFragment as BaseView
import mvp.FragmentView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor.FontListAdapter
import app.model.FontModel
import com.garsanex.textonphoto.common.MyApplication
import textcap.addtextonphoto.picture.texteditor.R

class FontListFragment : BaseView<FontComponent, InteractorComponent>(), FontComponent {
    lateinit var closeSearchButton: ImageView
    lateinit var searchInput: EditText
    private lateinit var fontList: RecyclerView
    private lateinit var noDataLabel: TextView

    private var fontAdapter: FontListAdapter? = null

    /**
     * Stays the Int 0 unless the argument supplies a string, so it is only ever compared through
     * toString.
     */
    private var fontId: Any = 0

    @JvmField
    var fetchFinished = false

    /**
     * Holds every saved font, plus an empty FontModel appended at the end when the import entry is
     * enabled.
     */
    private val fonts: ArrayList<FontModel> by lazy { ArrayList() }
    /**
     * This exact instance is given to the adapter, so it must be changed in place and followed by
     * a notify call, never replaced.
     */
    private val displayedFonts: ArrayList<FontModel> by lazy { ArrayList() }

    /**
     * Shared by selectFont and onRewardAdResult, so extras accumulate: a "flag_watched_ad" set
     * after an ad is still present when a font is later selected.
     */
    private val resultIntent: Intent by lazy {
        Intent()
    }

    @JvmField
    val fontPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            FontPickerContract()
        ) { uri ->
            uri?.let {
                // The imported copy is kept for the font lists, then picked.
                val font = FontModel().apply { setFontId(requireContext(), it); setFontName(requireContext(), it) }
                AppUtils.addSavedFont(requireContext(), font)
                selectFont(font)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null && bundle.containsKey("font_id")) {
            fontId = bundle.getString("font_id") as Any
        }
    }

    override fun createPresenter(): InteractorComponent {
        return InteractorComponent(context!!)
    }

    override fun initViews(rootView: View) {
        searchInput = rootView.findViewById(R.id.txt_search)
        closeSearchButton = rootView.findViewById(R.id.img_close_search)
        fontList = rootView.findViewById(R.id.rcl_font)
        noDataLabel = rootView.findViewById(R.id.lbl_no_data)

        // The search stream is subscribed only while the presenter has a view, and it is added to
        // the presenter's compositeDisposable.
        val searchView = presenter.view
        if (searchView != null) {
            // Debounced text changes of the search box, delivered to the view
            val searchObservable = SearchObservable.fromView(searchInput)
            CommonUtils.addTo(
                CommonUtils.applySchedulers(searchObservable).subscribe(SearchResultConsumer(searchView)),
                presenter.compositeDisposable
            )
        }
        searchInput.setOnFocusChangeListener { _, hasFocus ->
        }
        closeSearchButton.setClickListener(300L, SearchClickHandler(this, 0))

        context?.let { context ->
            CommonUtils.getSavedFonts(context, fonts)

            // When the requested id differs from the first font's id, the selection flag moves
            // from whichever font holds it to the font with a matching id. For example, with
            // fontId "5" and font 1 selected, font 1 is cleared and font 5 is marked. If no font
            // matches, none stays selected.
            if (fontId.toString() != fonts[0].fontId.toString()) {
                fonts.firstOrNull { it.isSelected }?.isSelected = false
                fonts.firstOrNull { it.fontId.toString() == fontId.toString() }?.isSelected = true
            }

            if (CommonUtils.isImportFontShown(context)) {
                if (MyApplication.getAppState().appSettings.isShowImportFont) fonts.add(
                    FontModel()
                )
            }

            // Search starts from the full list, including the import placeholder if it was added.
            displayedFonts.addAll(fonts)

            fontList.also {
                // A grid with a span count of 1 lays the fonts out as a single column.
                it.layoutManager = GridLayoutManager(it.context, 1)
                it.setHasFixedSize(true)

                fontAdapter =
                    FontListAdapter(
                        requireAppCompatActivity(),
                        displayedFonts,
                        true,
                        EditorModelHandler(0, this),
                        NoOpFontHandler.INSTANCE,
                        SearchClickHandler(this, 1),
                        ListCallback(6, it, this)
                    )
                it.adapter = fontAdapter
            }
        }
    }

    /**
     * dataDeviceText is an index into fonts to select after a reward, or null for none. When
     * fetchNew is true and the remote config has not finished fetching, it shows loading and asks
     * the config interactor to fetch. Otherwise it observes the app-open ad config.
     */
    fun loadRemoteConfig(dataDeviceText: Int?, fetchNew: Boolean) {
        if (fetchNew) {
            if (presenter.view != null) {
                presenter.showLoading()
            }
        }

        context?.let {
            if (!MyApplication.getAppState().remoteConfig
                    .isRemoteConfigFetchingFinished() && fetchNew
            ) {
                val configPresenter = presenter
                val activity = requireAppCompatActivity()
                val callback = FontListFragmentCallback(
                    it,
                    this,
                    dataDeviceText,
                    3
                )
                if (configPresenter.view != null) {
                    configPresenter.configInteractor.value.fetchConfig(activity, callback)
                }
            } else {
                // The first callback grants the reward result directly, the second shows a reward
                // ad, and the third re-runs this method with the same arguments.
                MyApplication.getAppState().getAppOpenAdConfig().observe(
                    requireAppCompatActivity(),
                    { result ->
                        onRewardAdResult(this, dataDeviceText)
                    },
                    {
                        showRewardAd(this, dataDeviceText)
                    },
                    {
                        // If fetchNew is true and the config has still not finished, the retry
                        // takes the fetch branch instead of observing again.
                        loadRemoteConfig(dataDeviceText, fetchNew)
                    }
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_font_list
    }

    override fun asFragmentView(): FragmentView {
        return this
    }

    fun selectFont(selectedText: FontModel) {
        // A displayed list shorter than the full list means a search filter is active, so
        // "search_font" is logged only for picks made from filtered results.
        if (displayedFonts.size < fonts.size) {
            context?.let {
                if (MyApplication.getAppState().getAnalytics() != null) {
                    AppEvent.logEvent("search_font")
                }
            }
        }

        // The id is stored under "font_id", the same key that onCreate reads from the arguments.
        resultIntent.putExtra("font_id", selectedText.fontId.toString())
        requireAppCompatActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireAppCompatActivity().finish()
    }

    companion object {
        /**
         * Records in preferences that a reward ad was viewed. Through the adapter, it then hides
         * the import entry and marks the activity result as watched.
         */
        @JvmStatic fun onRewardAdResult(self: FontListFragment, dataDeviceText: Int?) {
            self.context?.let {
                PreferenceUtils.putPreference(MyApplication.getAppState().preferences, "did_view_reward_ad_font", true)
            }

            // None of the following runs unless initViews created the adapter, which needs a
            // context.
            self.fontAdapter?.also {
                it.showImport = false
                it.notifyDataSetChanged()

                self.resultIntent.putExtra("flag_watched_ad", true)
                self.requireAppCompatActivity().setResult(Activity.RESULT_OK, self.resultIntent)

                if (dataDeviceText != null) {
                    // A negative or null index only sets the result. For example, 2 selects the
                    // third entry of fonts, not of the filtered list, and finishes the activity.
                    if (dataDeviceText >= 0) {
                        val seekTimeFont = self.fonts[dataDeviceText]
                        self.selectFont(seekTimeFont)
                    }
                }
            }
        }

        /**
         * Runs only with a context and an ad manager. FontListAction kind 2 sets fetchFinished,
         * the fourth argument grants the reward result, and the fifth re-enters loadRemoteConfig
         * with fetchNew true.
         */
        @JvmStatic fun showRewardAd(self: FontListFragment, dataDeviceText: Int?) {
            self.context?.let {
                MyApplication.adManager
                    ?.let { adManager ->
                        adManager.showRewardFontAd(
                            self.requireAppCompatActivity(),
                            adManager.getAdUnitId(adManager.keyRewardFont),
                            FontListAction(2, self),
                            {
                                onRewardAdResult(self, dataDeviceText)
                            },
                            {
                                self.loadRemoteConfig(dataDeviceText, true)
                            })
                    }
            }
        }
    }

    /** The reward flow's handle on the presenter. */
    fun getInteractorComponent(): InteractorComponent = presenter

    /** Shows the fonts whose name contains [text], or all of them for a blank search. */
    fun showSearchResult(text: String) {
        displayedFonts.clear()
        // Matching is a case-insensitive substring check on the trimmed text, so "  ro " matches
        // "Roboto"; blank text restores every font.
        displayedFonts.addAll(if (text.isBlank()) fonts else fonts.filter { it.name.contains(text.trim(), true) })
        fontAdapter?.notifyDataSetChanged()
        noDataLabel.visibility = if (displayedFonts.isEmpty()) View.VISIBLE else View.GONE
        // Whitespace-only text lists all fonts but still shows the close button, because only
        // empty text hides it.
        closeSearchButton.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
