package app.save

import data.SaveOptions

/** Settings of one save. */
class SaveSettings(@JvmField val saveOptions: SaveOptions)
