/*
 * Finds the java.lang.reflect.Type under which a class declares a given supertype (kind 4), and
 * for any other kind reads a value from a ByteArrayInputStream through the first argument. In kind
 * 4 the supertype's descriptor must be a class descriptor that yields a non-null Class. That Class
 * must be the direct superclass or a direct interface of the third argument's class, and each
 * failed check throws w1_2.
 */
package app.ads;

// The kotlin-reflect kinds (4 and up) of DelegatingAction.invoke, moved here unchanged. Nothing in
// the app constructs DelegatingAction with these kinds, and their types are internals of
// kotlin-reflect; they stay out of the build (README, pending/).

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

import xd.j2_2;
import xd.w1_2;

final class DelegatingActionReflect {
    int kind;

    Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 4: {
                Type type;
                de.i_2 descriptor = ((sf.h0_2) first).L0().d();
                if (!(descriptor instanceof de.g_2)) {
                    throw new w1_2("Supertype not a class: " + descriptor);
                }
                Class clazz = j2_2.j((de.g_2) descriptor);
                if (clazz == null) {
                    throw new w1_2("Unsupported superclass of " + (xd.a0_2) second + ": " + descriptor);
                }
                xd.d0_2 classData = (xd.d0_2) third;
                boolean isSuperclass = Intrinsics.areEqual(classData.d.getSuperclass(), clazz);
                if (isSuperclass) {
                    // Taking the generic form keeps type arguments: for class A extends B<String>
                    // this returns B<String>, not the raw B.
                    type = classData.d.getGenericSuperclass();
                } else {
                    Class[] interfaces = classData.d.getInterfaces();
                    int index = ed.s_2.l(interfaces, clazz);
                    if (index < 0) {
                        throw new w1_2("No superclass of " + (xd.a0_2) second + " in Java reflection for " + descriptor);
                    }
                    // The index from the interface lookup is reused here because
                    // getGenericInterfaces lists interfaces in the same order as getInterfaces.
                    type = classData.d.getGenericInterfaces()[index];
                }
                return type;
            }
            default: {
                return ((cf.c_2) first).b((ByteArrayInputStream) second, ((of.o_2) ((qf.p_2) third).b.a).p);
            }
        }
    }
}
