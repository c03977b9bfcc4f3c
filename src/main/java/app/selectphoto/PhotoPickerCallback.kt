package app.selectphoto

/**
 * The host of the gallery tab (SelectPhotoActivity): DetailFragment keeps it as its callback, and
 * BucketUpdateHandler reaches the bucket list through it.
 */
interface PhotoPickerCallback
