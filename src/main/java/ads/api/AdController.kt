package ads.api

/** The type under which the placement ad manager (ads.AdManager) is handed around. */
interface AdController
