package app.result;

/**
 * It has no state, and only the marker constructor can be called from outside.
 */
public final class ResultFullScreenCompanion {
	private ResultFullScreenCompanion() {
	}

	// The argument is unused; it only tells this constructor apart from the private one
	public ResultFullScreenCompanion(int marker) {
		this();
	}
}
