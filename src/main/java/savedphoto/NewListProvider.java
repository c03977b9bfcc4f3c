package savedphoto;

import java.util.ArrayList;

public final class NewListProvider extends pd.l_2 implements od.a_2 {
    public NewListProvider() {
        super(0);
    }

    public static final NewListProvider instance = new NewListProvider();

    /**
     * Each call returns a new empty ArrayList, so no two callers share one.
     */
    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
