package app.executor;

import androidx.appcompat.widget.h4_2;

import eg.v0_2;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import o7.r_2;

/**
 * Holds no state, so the single INSTANCE can serve every lookup.
 */
public final class UiExecutorProvider implements o7.e_2 {
	public static final UiExecutorProvider INSTANCE = new UiExecutorProvider();

	/**
	 * Fetches the Executor stored under l7.d_2 and Executor, and wraps it in a new v0_2 on every
	 * call.
	 */
	@Override
	public final Object d(h4_2 container) {
		Object obj = container.f(new r_2(l7.d_2.class, Executor.class));
		// Throws if the container returns null. The cast after it fails if the value is not an
		// Executor.
		Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
		Executor executor = (Executor) obj;

		return new v0_2(executor);
	}

}
