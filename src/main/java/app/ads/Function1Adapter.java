/*
 * Adapts one Kotlin Function1 to four callback interfaces: RxJava's Function, Predicate and
 * Consumer, and the Play services OnSuccessListener. A single lambda can therefore be passed
 * wherever any of them is expected. Only apply depends on the variant; test, accept and onSuccess
 * call the function the same way for every variant. Consumer and listener calls discard the
 * function's return value.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import com.garsanex.textonphoto.data.interactor.ImageRepository;

public final class Function1Adapter implements io.reactivex.functions.Function, io.reactivex.functions.Predicate, io.reactivex.functions.Consumer, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Read only by apply: 1 and 2 pick their own mapping, and every other value falls to the
     * search mapping.
     */
    public final int variant;
    public final Function1 callback;

    public Function1Adapter(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 1:
                // The function's result is cast to ObservableSource; a non-null result of any
                // other type throws ClassCastException.
                return (io.reactivex.ObservableSource) this.callback.invoke(obj);
            case 2:
                // Hands both the function and the item to ImageRepository.mapPhotos and returns
                // its result.
                return ImageRepository.mapPhotos(this.callback, obj);
            default:
                // Any variant other than 1 and 2, including those used for the other interfaces,
                // maps through ImageRepository.mapSearchPhotos.
                return ImageRepository.mapSearchPhotos(this.callback, obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The function must return a Boolean: null makes the unboxing throw NullPointerException,
        // and another type throws ClassCastException.
        return ((Boolean) this.callback.invoke(obj)).booleanValue();
    }

    @Override
    public final void accept(Object obj) {
        // Every case makes the same call, so accept behaves identically for all variants.
        switch (this.variant) {
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            case 9:
                this.callback.invoke(obj);
                return;
            case 10:
                this.callback.invoke(obj);
                return;
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
                this.callback.invoke(obj);
                return;
            case 14:
                this.callback.invoke(obj);
                return;
            case 15:
                this.callback.invoke(obj);
                return;
            case 16:
                this.callback.invoke(obj);
                return;
            case 17:
                this.callback.invoke(obj);
                return;
            case 18:
                this.callback.invoke(obj);
                return;
            case 19:
                this.callback.invoke(obj);
                return;
            case 20:
                this.callback.invoke(obj);
                return;
            case 21:
                this.callback.invoke(obj);
                return;
            case 22:
                this.callback.invoke(obj);
                return;
            case 23:
                this.callback.invoke(obj);
                return;
            case 24:
                this.callback.invoke(obj);
                return;
            case 25:
                this.callback.invoke(obj);
                return;
            case 26:
                this.callback.invoke(obj);
                return;
            case 27:
                this.callback.invoke(obj);
                return;
            case 28:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.variant) {
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
