/*
 * Contract for a source whose getData returns an hg.c_2 and whose updateData applies a
 * two-argument transform, finishing through a Continuation.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataSource {
    hg.c_2 getData();

    Object updateData(Function2 transform, Continuation completion);
}
