package app.selectphoto

import app.model.PhotoLayerModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Emits the gallery's images, newest first, from the presenter's repository. */
class DetailLoader(private val presenter: PhotoPickerBase, private val kind: Int) : ObservableOnSubscribe<List<PhotoLayerModel>> {
    override fun subscribe(emitter: ObservableEmitter<List<PhotoLayerModel>>) {
        emitter.onNext(presenter.imageRepository.loadImages())
        emitter.onComplete()
    }
}
