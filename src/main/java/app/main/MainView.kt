package app.main

import app.model.AppEventModel
import mvp.FragmentView

/** The home screen as its presenter sees it: it hears the app events (ads removed) from the event bus. */
interface MainView : FragmentView {
    fun eventReceived(event: AppEventModel)
}
