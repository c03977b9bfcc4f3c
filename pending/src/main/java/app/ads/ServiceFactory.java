package app.ads;

import com.google.android.gms.internal.measurement.c6_2;

public final class ServiceFactory {
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public static final cd.b_2 cache = new cd.b_2();

    private ServiceFactory() {
    }

    /**
     * Each call wraps the same shared cache in a new two-stage chain. Both stages are built from
     * apiClass.
     */
    public static uc.i_2 createService(Class apiClass) {
        cd.b_2 source = cache;
        qc.n_2 sharedFunction = qc.o_2.a;
        qc.g_2 sharedHandler = qc.m_2.a;
        c8.j_2 typeCheck = new c8.j_2(apiClass);
        uc.i_2 firstStage = new uc.i_2(source, typeCheck, 0);
        c6_2 typeCast = new c6_2(apiClass);
        return new uc.i_2(firstStage, typeCast, 1);
    }
}
