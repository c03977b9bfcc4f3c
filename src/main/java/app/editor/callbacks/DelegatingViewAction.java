package app.editor.callbacks;

import android.view.View;

import od.a_2;
import od.b_2;
import pd.l_2;
import pd.j_2;
import dd.s_2;

/**
 * Wraps a no-argument action for use as a one-argument callback. Every kind runs the same action,
 * and kind only decides the cast and the return value.
 */
public final class DelegatingViewAction extends l_2 implements b_2 {
    public final int kind;

    /**
     * The view is not used. Every branch just runs the action.
     */
    public final void invokeDelegate(View view) {
        int kind = this.kind;
        a_2 function0 = this.action;
        switch (kind) {
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                function0.invoke();
                return;
            case 3:
                function0.invoke();
                return;
            case 4:
                function0.invoke();
                return;
            case 5:
                function0.invoke();
                return;
            case 6:
                function0.invoke();
                return;
            case 7:
                function0.invoke();
                return;
            case 8:
                function0.invoke();
                return;
            case 9:
                function0.invoke();
                return;
            case 10:
                function0.invoke();
                return;
            case 11:
                function0.invoke();
                return;
            case 12:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }

    @Override // od.b_2
    public final Object invoke(Object obj) {
        // Kinds 0-13 cast the argument to View, so a non-View argument throws ClassCastException,
        // and they return s_2.a.
        switch (kind) {
            case 0:
                invokeDelegate((View) obj);
                return s_2.a;
            case 1:
                invokeDelegate((View) obj);
                return s_2.a;
            case 2:
                invokeDelegate((View) obj);
                return s_2.a;
            case 3:
                invokeDelegate((View) obj);
                return s_2.a;
            case 4:
                invokeDelegate((View) obj);
                return s_2.a;
            case 5:
                invokeDelegate((View) obj);
                return s_2.a;
            case 6:
                invokeDelegate((View) obj);
                return s_2.a;
            case 7:
                invokeDelegate((View) obj);
                return s_2.a;
            case 8:
                invokeDelegate((View) obj);
                return s_2.a;
            case 9:
                invokeDelegate((View) obj);
                return s_2.a;
            case 10:
                invokeDelegate((View) obj);
                return s_2.a;
            case 11:
                invokeDelegate((View) obj);
                return s_2.a;
            case 12:
                invokeDelegate((View) obj);
                return s_2.a;
            case 13:
                invokeDelegate((View) obj);
                return s_2.a;
            // Kinds outside 0-13 skip the View cast, hand the argument to j_2.e, and return the
            // action's own result instead of s_2.a.
            default:
                j_2.e(obj, "it");
                return this.action.invoke();
        }
    }

    /**
     * Kind comes first here, before the action.
     */
    public DelegatingViewAction(int i, a_2 function0) {
        super(1);
        this.kind = i;
        this.action = function0;
    }

    public final a_2 action;
}
