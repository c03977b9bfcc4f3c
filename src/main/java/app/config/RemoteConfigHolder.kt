package app.config

import app.ads.AdManager

/** Ad state of one [AdManager] that its ad callbacks record: whether the user clicked an ad. */
class RemoteConfigHolder(val adManager: AdManager) {
    var isAdClicked = false
}
