package app.fontlist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

/**
 * The library case of the R8-merged LazyValueParameterProvider (kotlin-reflect: the i-th value parameter of a
 * callable descriptor), moved here unchanged. Nothing constructs it, so it stays out of the build.
 */
final class LazyValueParameterProviderReflect {
    Object owner;
    int i;

    Object invoke() {
        switch (0) {
            default:
                // Read at invoke time rather than at construction. The result is cast to
                // ValueParameterDescriptor.
                Object obj = ((de.d_2) this.owner).Y().get(this.i);
                Intrinsics.checkNotNullExpressionValue(obj, "descriptor.valueParameters[i]");
                return (ValueParameterDescriptor) obj;
        }
    }
}
