package ads.model;

public enum PlaceName {
	NONE(""),

	/**
	 * Keys differ from the constant names, for example APP_OPEN has the key "open_app", so look
	 * values up by key and not by name().
	 */
	ANCHORED_CHANGE_LANGUAGE_BOTTOM("anchored_change_language_bottom"),

	ACTION_OPEN_APP("action_app_open"),

	APP_OPEN("open_app"),

	APP_REOPEN("reopen_app");

	public static final PlaceNameCompanion Companion = new PlaceNameCompanion(0);

	/**
	 * "key" is the code that maps to this enum value.
	 */
	public final String key;

	PlaceName(String key) {
		this.key = key;
	}
}
