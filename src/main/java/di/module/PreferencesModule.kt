/*
 * Gives Hilt's singleton component one SharedPreferences instance, opened in private mode from the
 * application context, so every injection point shares it.
 */
package di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {

    /** The app's one preferences file, the one MyApplication.getPreferences() opens. */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A different name here opens a different, empty preferences file.
     */
    const val PREFS_NAME = "your_prefs"
}
