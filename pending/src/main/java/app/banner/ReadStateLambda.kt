/*
 * Handles one store request per call: a read checks the state the store holds and may suspend on
 * awaitChange, while an update goes straight to store.update.
 */
package app.banner

// Checks the current state before a read request is served; update requests are applied to the store.
class ReadStateLambda(val store: StateStore) : suspend (StoreRequest) -> Unit {

    override suspend operator fun invoke(input: StoreRequest) {
        when (input) {
            is ReadRequest -> {
                when (val state = store.stateHolder.get()) {
                    is ImmutableGuard -> Unit
                    EmptyState -> {
                        store.awaitChange()
                    }
                    is ErrorState -> {
                        // Identity comparison, so only the exact error instance the reader
                        // expected makes it wait; any other error returns at once.
                        if (state === input.expected) {
                            store.awaitChange()
                        }
                    }
                    is FinalState -> error("Can't read in final state.")
                    else -> {}
                }
            }
            is UpdateRequest -> {
                store.update(input)
            }
        }
    }
}
