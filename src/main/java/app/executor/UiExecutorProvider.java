/*
 * Firebase component factory that takes the UiThread-qualified executor from the container and
 * wraps it as a coroutine dispatcher.
 */
package app.executor;

import com.google.firebase.components.ComponentContainer;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.components.Qualified;

public final class UiExecutorProvider implements com.google.firebase.components.ComponentFactory {
	public static final UiExecutorProvider INSTANCE = new UiExecutorProvider();

	@Override
	public final Object create(ComponentContainer container) {
		Object obj = container.get(new Qualified(com.google.firebase.annotations.concurrent.UiThread.class, Executor.class));
		Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
		Executor executor = (Executor) obj;

		// Dispatched coroutines run on the UiThread-qualified executor; the factory holds no
		// state, so one INSTANCE serves every create call.
		return ExecutorsKt.from(executor);
	}

}
