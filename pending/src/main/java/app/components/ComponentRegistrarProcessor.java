/*
 * Copies a ComponentRegistrar's components into a new list in the same order. Each component whose
 * name field is set is rebuilt with the same fields except the sixth, which is built from the
 * original component and that name; unnamed ones are added unchanged.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import o7.b_2;
import o7.f_2;

import q8.e_2;

public final class ComponentRegistrarProcessor implements f_2 {
    @Override
    public final List b(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        for (b_2 component : (List<b_2>) componentRegistrar.getComponents()) {
            String name = component.a;
            // Named components get their factory wrapped
            if (name != null) {
                component = new b_2(name, component.b, component.c, component.d, component.e, new e_2(1, component, name), component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
