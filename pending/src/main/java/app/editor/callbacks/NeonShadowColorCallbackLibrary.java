package app.editor.callbacks;

import app.options.OptionKey;
import app.options.OptionValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library case of the R8-merged NeonShadowColorCallback (a key-pair equality check of a library's
 * option types, app.options.OptionKey/OptionValue, which no served library here has), moved here
 * unchanged. Nothing constructs it; it can't compile without that library, so this file stays out of
 * the build.
 */
final class NeonShadowColorCallbackLibrary {
    Object invoke(Object p1, Object p2, Object target, Object callback) {
        switch (2) {
            default: {
                // true when both keys equal the stored pair
                OptionKey first = (OptionKey)p1;
                OptionKey second = (OptionKey)p2;
                // This role returns a Boolean, while the color roles return Unit.
                return Intrinsics.areEqual(first, (OptionValue)target) && Intrinsics.areEqual(second, (OptionValue)callback);
            }
        }
    }
}
