/*
 * Shows the supported languages, marks the saved one as selected and records the tapped item in
 * `chosen` through onItemClick. applyLanguageAndFinish then reads `chosen`, so a tap must come
 * before it for any language to change. The `languages` list lives in the companion object, so its
 * selected flags carry over between instances and onCreate rewrites them each time. The ad
 * launcher runs in lifecycleScope, and the bottom ad is loaded right after it starts.
 */
package com.garsanex.textonphoto.ui.changelanguage

import android.app.LocaleManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerListBinding
import app.callback.AdapterCallback
import app.language.ActivityFlagFunction
import app.language.BindingFactoryFunction
import app.language.ChangeLanguageClickListener
import app.language.ChangeLanguageLauncher
import app.language.ChineseSimplifiedLanguage
import app.language.ChineseTraditionalLanguage
import app.language.EnglishLanguage
import app.language.FilipinoLanguage
import app.language.FrenchLanguage
import app.language.GermanLanguage
import app.language.IndonesianLanguage
import app.language.ItalianLanguage
import app.language.LanguageAdapter
import app.language.LanguageItem
import app.language.PortugueseLanguage
import app.language.SpanishLanguage
import app.language.ThaiLanguage
import app.language.TurkishLanguage
import app.language.VietnameseLanguage
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.main.MainActivity
import kotlinx.coroutines.launch
import textcap.addtextonphoto.picture.texteditor.R

/**
 * The language choice (drawer item, or after the splash on a first start when remote config asks for
 * it): the supported languages with the current one selected. The tick applies the tapped language and
 * closes the screen; opened from the splash, the home screen follows. The bottom holds the
 * change-language ad place.
 */
class ChangeLanguageActivity : AppCompatActivity(), AdapterCallback {

    /**
     * Built on first access, which setContentView in onCreate makes; NONE skips locking, so it
     * must only be read on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { BindingFactoryFunction(this, 0).invoke() as BannerListBinding }

    private val languageAdapter = LanguageAdapter(this)
    /**
     * Stays null until an item is tapped; with it null, applyLanguageAndFinish saves and applies
     * nothing and only closes the screen.
     */
    private var chosen: LanguageItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val current = MyApplication.instance.appPreferences.language
        // Resets every flag, so only items whose code equals the saved one stay selected; if the
        // saved code is null or unknown, none is selected.
        languages.forEach { it.selected = it.languageCode == current }
        binding.root.findViewById<RecyclerView>(R.id.rv_language).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = languageAdapter
        }
        // Each screen submits the same shared list instance, whose flags were just rewritten
        // above.
        languageAdapter.differ.submitList(languages)
        binding.root.findViewById<View>(R.id.iv_left).setOnClickListener { ActivityFlagFunction(this, 0).invoke() }
        binding.root.findViewById<View>(R.id.iv_right).setOnClickListener(ChangeLanguageClickListener(this))

        val adManager = MyApplication.instance.adManager
        val launcher = ChangeLanguageLauncher(this, Lifecycle.State.STARTED, adManager.nativeFlow, this)
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the launcher
        // cannot outlive the screen.
        lifecycleScope.launch { launcher.launch() }
        adManager.loadBottomAd(this)
    }

    override fun onItemClick(item: LanguageItem) {
        chosen = item
    }

    companion object {
        private val languages: List<LanguageItem> = listOf(
            EnglishLanguage.instance, ChineseSimplifiedLanguage.instance, ChineseTraditionalLanguage.instance,
            FilipinoLanguage.instance, FrenchLanguage.instance, GermanLanguage.instance, IndonesianLanguage.instance,
            ItalianLanguage.instance, PortugueseLanguage.instance, SpanishLanguage.instance, ThaiLanguage.instance,
            TurkishLanguage.instance, VietnameseLanguage.instance,
        )

        /**
         * Saves the tapped language and applies it to the app (LocaleManager on API 33 and up, AppCompatDelegate
         * below, as the splash does), then closes the screen.
         */
        @JvmStatic
        fun applyLanguageAndFinish(activity: ChangeLanguageActivity) {
            // A chosen item with a null code is treated like no choice at all.
            activity.chosen?.languageCode?.let { code ->
                MyApplication.instance.appPreferences.language = code
                // LocaleManager exists only from API 33 (TIRAMISU), so older devices take the
                // AppCompatDelegate branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags(code)
                } else {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
                }
            }
            // Only an exact true opens the home screen; a false or null result skips it.
            if (ActivityFlagFunction(activity, 1).invoke() == true) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            // Runs on every path, with or without a choice, so the tick always closes the screen.
            activity.finish()
        }
    }
}
