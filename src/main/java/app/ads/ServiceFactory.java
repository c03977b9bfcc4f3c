package app.ads;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class ServiceFactory {
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public static final PublishSubject<Object> cache = PublishSubject.create();

    private ServiceFactory() {
    }

    /**
     * Each call wraps the same shared cache in a new two-stage chain. Both stages are built from
     * apiClass.
     */
    public static <T> Observable<T> createService(Class<T> apiClass) {
        // The two stages: keep the events that are instances of apiClass, then cast them to it.
        return cache.ofType(apiClass);
    }

    /** The events of one type, as the screens that call it RxBus listen to them. */
    public static <T> Observable<T> listen(Class<T> eventClass) {
        return createService(eventClass);
    }
}
