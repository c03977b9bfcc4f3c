package app.language;

// AndroidX's AsyncDifferConfig.Builder.build() and AsyncListDiffer construction, copied into the
// SupportedLanguageAdapter constructor, returning the differ that the constructor keeps. It stays out of
// the build: the adapter builds its differ with new AsyncListDiffer<>(this, diff).

import java.util.concurrent.Executors;

final class SupportedLanguageAdapterLibrary {
    private static g_2 build(SupportedLanguageAdapter adapter, AdapterConfig config, app.language.LanguageDiffCallback diff) {
        c_2 builder = new c_2(diff);
        // Without a configured executor, diffing runs on a shared two-thread pool.
        if ((builder.a = config.backgroundExecutor) == null) {
            // Double-checked creation under the `c_2.b` lock, so constructing several adapters at
            // the same time still creates only one shared pool.
            synchronized (c_2.b) {
                if (c_2.c == null) {
                    c_2.c = Executors.newFixedThreadPool(2);
                }
            }
            builder.a = c_2.c;
        }
        n_2 differConfig = new n_2(null, builder.a, diff, 9, 0);
        q0_2 listener = new q0_2(adapter);
        g_2 differ = new g_2(new p_2(adapter), differConfig);
        differ.d.add(listener);
        return differ;
    }
}
