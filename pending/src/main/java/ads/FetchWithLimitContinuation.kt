package ads

import ads.model.AdType
import ads.model.BannerSize
import ads.model.PlaceName
import adevents.FetchWithLimitRequest

// Emit a FetchWithLimitRequest with type and size parameters
internal suspend    fun  AdManager. fetchWithLimit(config: PlaceName, loader: AdType,  options: BannerSize) = interstitialEvents.emit(FetchWithLimitRequest(config, loader, options))
