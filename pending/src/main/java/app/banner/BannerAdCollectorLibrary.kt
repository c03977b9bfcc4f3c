package app.banner

import app.snapshot.Snapshot
import app.snapshot.SnapshotHolder
import kotlinx.coroutines.flow.FlowCollector

// The library kinds of the R8-merged BannerAdCollector, moved here unchanged: kind 0 unwraps Jetpack DataStore's
// store states for the data flow (its SingleProcessDataStore is absent), kind 1 records snapshots into a holder
// that is absent too. Nothing constructs them, so this file stays out of the build.
class BannerAdCollectorLibrary(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Passes stored data downstream; error and final states rethrow their exception.
                val downstream = target as FlowCollector<Any?>
                // A store that is still empty must never reach this collector, so that case fails
                // loudly.
                when (val state = value as StoreState) {
                    is ErrorState -> throw state.error
                    is FinalState -> throw state.error
                    is ImmutableGuard -> downstream.emit(state.value)
                    is EmptyState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                // Keeps the latest collected snapshot.
                (target as SnapshotHolder).latest.set(value as Snapshot)
            }
        }
    }
}
