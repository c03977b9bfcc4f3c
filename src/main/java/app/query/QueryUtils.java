/*
 * Gathers stateless static helpers: wrappers that pass a layout object and an int to a view-lookup
 * object and defer it behind a Kotlin Lazy, shortcuts that chain StringBuilder appends, lookups
 * that turn integer codes starting at 1 into names or signs, an integer scale-and-offset, and two
 * checks that throw ClassCastException. No helper keeps state, so calls can come in any order;
 * CompositeFilter relies on operatorName for its ids.
 */
package app.query;

import androidx.fragment.app.Fragment;

import app.editor.callbacks.ActionDecoratorViewLookup;
import app.editor.callbacks.ActionEditPhotoViewLookup;
import app.editor.callbacks.ActionTextViewProvider;
import app.editor.callbacks.CropViewLookup;

import android.util.Log;
import com.garsanex.textonphoto.widget.LayoutActionDecorator;
import com.garsanex.textonphoto.widget.LayoutActionEditPhoto;
import com.garsanex.textonphoto.widget.LayoutActionText;
import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class QueryUtils {

    /**
     * The four wrappers differ only in the lookup type passed to LazyKt.b. The int is handed through
     * unchanged.
     */
    public static <T> Lazy<T> wrapDecorator(LayoutActionDecorator obj, int arg) {
        // LazyKt.lazy with a single initializer runs it on the first read of the value and hands
        // back that same result on later reads.
        return LazyKt.lazy(new ActionDecoratorViewLookup(obj, arg));
    }

    public static <T> Lazy<T> wrapEditPhoto(LayoutActionEditPhoto obj, int arg) {
        return LazyKt.lazy(new ActionEditPhotoViewLookup(obj, arg));
    }

    public static <T> Lazy<T> wrapText(LayoutActionText obj, int arg) {
        return LazyKt.lazy(new ActionTextViewProvider(obj, arg));
    }

    public static <T> Lazy<T> wrapCrop(LayoutEditPhotoCrop obj, int arg) {
        return LazyKt.lazy(new CropViewLookup(obj, arg));
    }

    /**
     * The int is appended as decimal text, e.g. ("page ", 3) gives page 3.
     */
    public static String concatWithInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatIntString(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concatIntStringInt(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * append(Object) goes through String.valueOf, so the fragment contributes its toString text,
     * and a null fragment adds the text null.
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Changes the caller's builder and returns everything in it, not only the two new pieces; e.g.
     * a builder holding id= with 42 and ; returns id=42;.
     */
    public static String appendLongString(StringBuilder stringBuilder, long j, String str) {
        stringBuilder.append(j);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * This and the next two return the builder instead of a String so callers can keep appending
     * before calling toString.
     */
    public static StringBuilder buildIntString(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder buildIntStringIntString(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder buildThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static void appendClassName(Class clz, StringBuilder stringBuilder, String str) {
        // getName gives the binary name, so a nested class appears with a dollar sign, e.g.
        // Outer$Inner.
        stringBuilder.append(clz.getName());
        stringBuilder.append(str);
    }

    /**
     * str2 is the log tag. The message is str followed by i.
     */
    public static void logFormatted(String str, int i, String str2) {
        Log.d(str2, new StringBuilder(str).append(i).toString());
    }

    public static String limitName(int i) {
        if (i == 1) {
            return "LIMIT_TO_FIRST";
        }
        if (i == 2) {
            return "LIMIT_TO_LAST";
        }
        // Codes 1 and 2 are the only ones accepted; any other reaches throw null, which raises
        // NullPointerException.
        throw null;
    }

    public static String changeTypeName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
            default:
                // Unknown codes give the four-letter text null rather than a null reference, and
                // jsonTokenName and valueTypeName below do the same.
                return "null";
        }
    }

    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String valueTypeName(int i) {
        switch (i) {
            case 1:
                return "NULL_VALUE";
            case 2:
                return "BOOLEAN_VALUE";
            case 3:
                return "INTEGER_VALUE";
            case 4:
                return "DOUBLE_VALUE";
            case 5:
                return "TIMESTAMP_VALUE";
            case 6:
                return "STRING_VALUE";
            case 7:
                return "BYTES_VALUE";
            case 8:
                return "REFERENCE_VALUE";
            case 9:
                return "GEO_POINT_VALUE";
            case 10:
                return "ARRAY_VALUE";
            case 11:
                return "MAP_VALUE";
            case 12:
                return "VALUETYPE_NOT_SET";
            default:
                return "null";
        }
    }

    /**
     * Maps code 1 to 1 and code 2 to -1; other codes throw NullPointerException as limitName does.
     */
    public static int toSign(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return -1;
        }
        throw null;
    }

    /**
     * Its codes are the same 1 and 2 that CompositeFilter.isAnd tests, and an unknown code throws
     * NullPointerException.
     */
    public static String operatorName(int i) {
        if (i == 1) {
            return "and";
        }
        if (i == 2) {
            return "or";
        }
        throw null;
    }

    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        // Multiplies before dividing, and the division truncates toward zero, e.g. (7, 3, 2, 1)
        // gives 21 / 2 = 10, plus 1 = 11; i * i2 can overflow int, and an i3 of zero throws
        // ArithmeticException.
        return (i * i2) / i3 + i4;
    }

    public static void noOp() {
    }

    public static void init() {
    }

    public static void failCast(Object obj) {
        // Throws for every argument, including null; the parameter is never read.
        throw new ClassCastException();
    }

    public static void requireNull(Object obj) {
        // Returns normally only for null and throws ClassCastException for any other object.
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
