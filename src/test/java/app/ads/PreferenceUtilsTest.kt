/*
 * Checks two helpers under Robolectric. PreferenceUtils.putPreference must store String, Int,
 * Boolean, Float and Long values, remove the key when given null, and throw
 * UnsupportedOperationException for a Double. TimestampFormatter.formatTimestamp must turn seconds
 * since the epoch into a date text.
 */
package app.ads

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PreferenceUtilsTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun storesEachSupportedTypeAndRemovesOnNull() {
        PreferenceUtils.putPreference(prefs, "s", "text")
        PreferenceUtils.putPreference(prefs, "i", 7)
        PreferenceUtils.putPreference(prefs, "b", true)
        PreferenceUtils.putPreference(prefs, "f", 1.5f)
        // 1L shl 40 is 1 099 511 627 776, which lies beyond the Int range, so it reads back equal
        // only if it is stored as a Long.
        PreferenceUtils.putPreference(prefs, "l", 1L shl 40)
        assertEquals("text", prefs.getString("s", null))
        assertEquals(7, prefs.getInt("i", 0))
        assertEquals(true, prefs.getBoolean("b", false))
        assertEquals(1.5f, prefs.getFloat("f", 0f))
        assertEquals(1L shl 40, prefs.getLong("l", 0))
        PreferenceUtils.putPreference(prefs, "s", null)
        assertFalse(prefs.contains("s"))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun rejectsOtherTypes() {
        PreferenceUtils.putPreference(prefs, "d", 2.0)
    }

    @Test
    fun formatsSecondsSinceEpochWithoutIntOverflow() {
        // The default zone is UTC so the expected text holds on any host; 2 000 000 000 s is 2 000
        // 000 000 000 ms, past Int.MAX_VALUE (2 147 483 647), so only a Long conversion yields
        // this 2033 date.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("20330518-033320", TimestampFormatter.formatTimestamp(2_000_000_000, "yyyyMMdd-HHmmss", Locale.US))
    }
}
