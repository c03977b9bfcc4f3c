package app.banner;

public final class RetryContinuation extends jd.c_2 {
    public Object result;
    public int flags;
    public final BannerAdCollector collector;

    public RetryContinuation(BannerAdCollector bannerAdCollector, hd.e_2 continuation) {
        super(continuation);
        this.collector = bannerAdCollector;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed before emit is entered again.
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
