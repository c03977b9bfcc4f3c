package com.garsanex.textonphoto.ui.editor.addtext

import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.addtext.AddTextClickHandler
import app.addtext.AddTextContextView
import app.addtext.AddTextLabelProvider
import app.state.AppState
import app.ui.util.setClickListener
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import com.garsanex.textonphoto.ui.editor.EditorActivity
import com.garsanex.textonphoto.ui.editor.samplequote.SampleQuoteActivity
import mvp.FragmentView
import mvp.Presenter
import textcap.addtextonphoto.picture.texteditor.R

/**
 * Types the text of a new layer, or edits the text of the layer the editor sends under "tag".
 * OK hands the text back as "text" (with the "tag"); cancel and back leave without a result.
 * "Quotes" opens the sample quotes, and the one picked is handed back as the text.
 */
class AddTextActivity : BaseActivity<FragmentView, AddTextContextView>() {

    /** The layer being edited and its current text, both absent for a new layer. */
    @JvmField var tag: String? = null
    @JvmField var text: String? = null

    private val lblCancel by lazy(AddTextLabelProvider(this, 0))
    private val lblOk by lazy(AddTextLabelProvider(this, 1))
    private val bannerFrame by lazy(AddTextLabelProvider(this, 3))
    private val toolbarAddText by lazy(AddTextLabelProvider(this, 5))
    private val txtAddText by lazy(AddTextLabelProvider(this, 6))
    private val lblSampleQuote by lazy { findViewById<TextView>(R.id.lbl_sample_quote) }

    private val sampleQuoteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra(EditorActivity.EXTRA_SAMPLE_TEXT)?.let {
                getTextInput().setText(it)
                AddTextLabelProvider(this, 2).invoke()
            }
        }
    }

    override fun getContentLayoutId(): Int? = R.layout.activity_add_text

    override fun createPresenter(): Presenter = AddTextContextView(this, 0)

    fun getTextInput(): EditText = txtAddText as EditText

    override fun setupViews() {
        intent.extras?.let {
            tag = it.getString("tag")
            text = it.getString("text")
        }
        setupToolbar(toolbarAddText as Toolbar, R.color.bgColorEditorAction)
        getTextInput().setText(text)
        getTextInput().setSelection(getTextInput().length())
        getTextInput().requestFocus()
        (lblCancel as TextView).setClickListener(300L, AddTextClickHandler(this, 0))
        (lblOk as TextView).setClickListener(300L, AddTextClickHandler(this, 1))
        lblSampleQuote.setClickListener(300L) { sampleQuoteLauncher.launch(Intent(this, SampleQuoteActivity::class.java)) }
        MyApplication.adManager().loadBannerAd(this, bannerFrame as FrameLayout, AppState.get().remoteConfig.adIdBannerAddText)
    }
}
