package purchase

import mvp.FragmentView

/** The remove-ads screen, as its presenter sees it. */
interface RemoveAdsView : FragmentView
