/*
 * Wraps one of two zero-argument actions on the change-language activity as a Kotlin Function0,
 * choosing between them by a mode fixed at construction.
 */
package app.language;

import android.app.Activity;
import android.os.BaseBundle;

import com.garsanex.textonphoto.ui.changelanguage.ChangeLanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFlagFunction extends Lambda implements Function0 {

  public final int mode;

  public final ChangeLanguageActivity activity;

  public ActivityFlagFunction(ChangeLanguageActivity changeLanguageActivity, int i) {
    super(0);
    mode = i;
    activity = changeLanguageActivity;
  }

  // Mode 0 closes the activity; any other mode reports whether it was opened from the splash screen.
  @Override
  public final Object invoke() {
    int currentMode = mode;
    Activity activity = this.activity;
    switch (currentMode) {
      case 0:
        activity.finish();
        // Function0 needs an Object result, so the side-effect branch returns Unit.
        return Unit.INSTANCE;
      default:
        BaseBundle extras = activity.getIntent().getExtras();
        // Missing extras or a missing key both give false, and the boolean is returned boxed.
        return extras != null ? extras.getBoolean("KEY_IS_OPEN_FROM_SPLASH", false) : false;
    }
  }
}
