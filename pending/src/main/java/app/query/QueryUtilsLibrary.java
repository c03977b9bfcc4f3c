package app.query;

// Library code that R8 outlined into QueryUtils and nothing in the app calls: appendExceptionLabel is
// RecyclerView's own (exceptionLabel() is package-private there, so the label is built from its public
// getters); checkBoolean reads a provider type that is not in the tree. Moved here from QueryUtils.java;
// this file stays in pending/.

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import provider.BooleanProvider;

public abstract class QueryUtilsLibrary {

    /**
     * Appends to the caller's builder, so the result includes whatever the builder already held,
     * and the builder keeps the label afterwards.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter()
                + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    /**
     * Unboxing throws a NullPointerException if the provider returns null and Intrinsics.d returns
     * normally.
     */
    public static boolean checkBoolean(BooleanProvider provider, int i, String str) {
        Boolean value = provider.get(i);
        Intrinsics.checkNotNullExpressionValue(value, str);
        return value.booleanValue();
    }
}
