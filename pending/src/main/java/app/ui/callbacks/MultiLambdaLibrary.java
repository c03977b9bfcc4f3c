/*
 * Holds one integer kind and two untyped references. Each of its three entry points, invoke,
 * onSelected and onViewClick, switches on kind and casts receiver and argument to the types that
 * case expects, so a kind paired with the wrong objects fails with a ClassCastException. invoke
 * serves a crop-result callback and a set of Kotlin reflection lookups that resolve members,
 * nested classes, package classes, per-index qualifiers and type-argument mappings, most of which
 * return null when nothing is found. onSelected forwards a picked position to an outline-text
 * handler, and onViewClick changes selection or editing state on widgets.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;

import com.garsanex.textonphoto.common.MyApplication;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.editor.childphoto.ChildPhotoActivity;
import com.garsanex.textonphoto.ui.main.MainActivity;
import com.garsanex.textonphoto.ui.result.ResultActivity;
import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity;
import com.garsanex.textonphoto.ui.selectphoto.unsplash.PhotoDetailActivity;
import com.garsanex.textonphoto.ui.selectphoto.unsplash.UnsplashActivity;
import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutDecoratorBorder;
import com.garsanex.textonphoto.widget.LayoutDecoratorTypo;
import com.garsanex.textonphoto.widget.LayoutEditPhotoFlip2;
import com.garsanex.textonphoto.widget.LayoutTextColor;
import com.garsanex.textonphoto.widget.OutlineTextView;

import editor.crop.CropCallback;
import crop.ProgressView;

import data.TextEditorItem;

import detail.PhotoDetailDialogListener;
import detail.PushManager;

import app.ui.util.ViewExtensionsKt;

import app.main.ContextPresenter;
import feedback.FeedbackListener;

import app.fontlist.FontListAction;
import app.fontlist.FontListFragment;
import app.fontlist.LazyValueParameterProvider;

import ge.k0_2;
import ge.u0_2;
import ge.v_2;

import helpers.ToastUtils;

import images.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l5.d_2;

import le.g0_2;

import app.model.ColorModel;
import app.model.LayerModel;
import app.model.PhotoLayerModel;

import pe.w_2;

import result.RefreshManager;
import result.ResultDialogListener;

import rf.x_2;

import sf.a0_2;
import sf.e2_2;
import sf.s1_2;

import text.OutlineTextHandler;

import textcap.addtextonphoto.picture.texteditor.R;

import ue.d0_2;
import ue.j0_2;

import app.ads.AdManager;
import app.ads.AppDialogs;
import app.ads.AppUtils;

/**
 * Cases of the R8-merged MultiLambda that nothing constructs, moved here unchanged: invoke kinds 25 to 28 and the
 * default are kotlin-reflect internals (LazyJavaClassMemberScope / LazyJavaPackageScope class lookup, type-qualifier
 * index, signature-enhancement type arguments); the others are app cases that name classes or members gone from
 * the code (ProgressView, OutlineTextHandler, TextEditorItem, FreezeRecyclerView.isSelectedState,
 * LayoutEditPhotoFlip2.rulerViewOf). This file stays out of the build.
 */
final class MultiLambdaLibrary {
    /**
     * Selects the branch in every method. receiver and argument mean different things per kind,
     * for example a ProgressView and a CropCallback for kind 5, so the three fields must be set
     * together and consistently.
     */
    int kind;
    Object receiver;
    Object argument;

    /**
     * Returns Unit for kind 5 and a collection, descriptor, qualifier or list for the other kinds.
     * Kinds 26, 27 and the default return null when their search finds nothing, so callers must
     * handle null.
     */
    public Object invoke(Object p1) {
        switch (kind) {
            case 5: {
                File file = (File) p1;
                // The progress view is hidden before the existence check, so it disappears even
                // when no file was produced; in that case the activity stays open with no result
                // set.
                ProgressView pv = (ProgressView) receiver;
                pv.hide();
                if (file.exists()) {
                    CropCallback cb = (CropCallback) argument;
                    String path = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(path, "it.absolutePath");
                    // The callback must be the ChildPhotoActivity itself. -1 is
                    // Activity.RESULT_OK, so the caller receives the absolute path under the
                    // cropped_file_path extra before the activity finishes.
                    ChildPhotoActivity activity = (ChildPhotoActivity) cb;
                    Intent intent = new Intent();
                    intent.putExtra("cropped_file_path", path);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                bf.g_2 accessorName = (bf.g_2) p1;
                Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                ge.p_2 property = (u0_2) receiver;
                Collection collection;
                // When the property's own name matches the requested accessor name, the answer is
                // just that property. Otherwise the two name-based lookups on the scope, v and w,
                // are combined by ed.c0_2.E, with v evaluated first.
                if (Intrinsics.areEqual(property.getName(), accessorName)) {
                    collection = (Collection) CollectionsKt.listOf(property);
                } else {
                    pe.q_2 scope = (pe.q_2) argument;
                    ArrayList origin = pe.q_2.v(scope, accessorName);
                    collection = ed.c0_2.E(pe.q_2.w(scope, accessorName), origin);
                }
                return collection;
            }
            case 26: {
                bf.g_2 name = (bf.g_2) p1;
                Intrinsics.checkNotNullParameter(name, "name");
                pe.q_2 scope = (pe.q_2) receiver;
                Object found = null;
                // Names in the scope.r set are looked up as nested classes. Any other name is
                // looked up as a field in the scope.s map, and a name found in neither yields
                // null.
                if (!((Set) scope.r.invoke()).contains(name)) {
                    je.b0_2 javaField = (je.b0_2) ((Map) scope.s.invoke()).get(name);
                    if (javaField != null) {
                        a3.j_2 resolver = (a3.j_2) argument;
                        x_2 storage = resolver.c();
                        // Values come from storage.b given a provider over this scope, and they
                        // feed v_2.J0 together with the resolved field.
                        pe.p_2 valuesProvider = new pe.p_2(scope, 2);
                        rf.n_2 values = ((rf.s_2) storage).b(valuesProvider);
                        found = v_2.J0(resolver.c(), scope.n, name, values, o6.p_2.q0(resolver, javaField),
                                ((ie.l_2) ((oe.a_2) resolver.b).j).a(javaField));
                    }
                } else {
                    a3.j_2 resolver = (a3.j_2) argument;
                    ie.c_2 finder = ((oe.a_2) resolver.b).b;
                    de.g_2 owner = scope.n;
                    bf.c_2 ownerId = if_.e_2.f(owner);
                    // Throws if the owner has no class id, because the nested id is derived from
                    // that id through d(name).
                    Intrinsics.checkNotNull(ownerId);
                    bf.c_2 nestedId = ownerId.d(name);
                    se.g_2 outer = scope.o;
                    je.v_2 nestedClass = finder.a(new le.t_2(nestedId, outer, 2));
                    if (nestedClass != null) {
                        found = new pe.l_2(resolver, owner, nestedClass, null);
                    }
                }
                return found;
            }
            case 27: {
                pe.t_2 request = (pe.t_2) p1;
                Intrinsics.checkNotNullParameter(request, "request");
                pe.y_2 packageScope = (pe.y_2) receiver;
                Object found = null;
                // The requested id joins this package fragment's name with the request's class
                // name. It is used only when the request carries no Java class, both for the
                // direct lookup and for the later finder fallback.
                bf.d_2 packageName = packageScope.o.e;
                bf.g_2 className = request.a;
                bf.c_2 requestedId = new bf.c_2(packageName, className);
                se.g_2 javaClass = request.b;
                d0_2 lookup;
                // With a Java class in the request, the lookup goes by its binary name through the
                // class finder. It yields null when loading fails or when ie.d_2.a returns null
                // for the loaded class.
                if (javaClass != null) {
                    ie.f_2 classFinder = (ie.f_2) ((oe.a_2) ((a3.j_2) argument).b).c;
                    String binaryName = ((je.v_2) javaClass).f().b();
                    Class loaded = o6.p_2.F0(classFinder.a, binaryName);
                    if (loaded != null) {
                        ie.e_2 loadedKotlinClass = ie.d_2.a(loaded);
                        if (loadedKotlinClass != null) {
                            lookup = new d0_2(loadedKotlinClass);
                        } else {
                            lookup = null;
                        }
                    } else {
                        lookup = null;
                    }
                } else {
                    lookup = ((ie.f_2) ((oe.a_2) ((a3.j_2) argument).b).c).a(requestedId);
                }
                j0_2 kotlinClass;
                if (lookup != null) {
                    kotlinClass = lookup.a;
                } else {
                    kotlinClass = null;
                }
                bf.c_2 foundId;
                if (kotlinClass != null) {
                    foundId = ((ie.e_2) kotlinClass).a();
                } else {
                    foundId = null;
                }
                // Resolution proceeds only when no class id was found, or when the found id is
                // neither k() nor flagged c; otherwise found stays null.
                if (foundId == null || !foundId.k() && !foundId.c) {
                    pe.x_2 resolution;
                    if (kotlinClass == null) {
                        resolution = pe.v_2.a;
                    } else {
                        ie.e_2 reflectClass = (ie.e_2) kotlinClass;
                        // Only CLASS-kind classes are deserialized. Missing class data or a
                        // missing descriptor falls back to pe.v_2.a, and any other kind maps to
                        // w_2.a, which ends in null.
                        if (reflectClass.b.a == ve.b_2.CLASS) {
                            ue.t_2 deserializer = ((oe.a_2) packageScope.b.b).d;
                            of.g_2 classData = deserializer.f(kotlinClass);
                            de.g_2 descriptor;
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                of.o_2 components = deserializer.c();
                                bf.c_2 reflectId = reflectClass.a();
                                descriptor = components.t.a(reflectId, classData);
                            }
                            if (descriptor != null) {
                                resolution = new pe.u_2(descriptor);
                            } else {
                                resolution = pe.v_2.a;
                            }
                        } else {
                            resolution = w_2.a;
                        }
                    }
                    // pe.u_2 returns its descriptor, w_2 returns null, and pe.v_2 falls back to
                    // the Java class; any other resolution type throws
                    // NoWhenBranchMatchedException.
                    if (resolution instanceof pe.u_2) {
                        found = ((pe.u_2) resolution).a;
                    } else if (!(resolution instanceof w_2)) {
                        if (!(resolution instanceof pe.v_2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (javaClass == null) {
                            javaClass = ((oe.a_2) ((a3.j_2) argument).b).b.a(new le.t_2(requestedId, null, 4));
                        }
                        bf.d_2 fqName;
                        if (javaClass != null) {
                            fqName = ((je.v_2) javaClass).f();
                        } else {
                            fqName = null;
                        }
                        // The Java class is accepted only if its name is non-null, fails d(), and
                        // has a parent e() equal to this package fragment's name. A class that
                        // lives in another package leaves found null.
                        if (fqName != null && !fqName.d()) {
                            bf.d_2 parentName = fqName.e();
                            k0_2 packageFragment = packageScope.o;
                            if (Intrinsics.areEqual(parentName, packageFragment.e)) {
                                a3.j_2 resolver = (a3.j_2) argument;
                                found = new pe.l_2(resolver, packageFragment, javaClass, null);
                            }
                        }
                    }
                }
                return found;
            }
            case 28: {
                int idx = ((Number) p1).intValue();
                te.u_2 overrides = (te.u_2) receiver;
                te.e_2 qualifiers;
                // A per-index override wins, read from a map keyed by a boxed Integer. Otherwise
                // an in-bounds default is used, and anything else gets te.e_2.f: with two
                // defaults, index 1 returns defaults[1], while index 2 or -1 returns te.e_2.f.
                if (overrides != null) {
                    Map byIndex = overrides.a;
                    if (byIndex != null) {
                        qualifiers = (te.e_2) byIndex.get(idx);
                        if (qualifiers != null) {
                            return qualifiers;
                        }
                    }
                }
                te.e_2[] defaults = (te.e_2[]) argument;
                if (idx >= 0) {
                    Intrinsics.checkNotNullParameter(defaults, "<this>");
                    if (idx <= defaults.length - 1) {
                        return defaults[idx];
                    }
                }
                qualifiers = te.e_2.f;
                return qualifiers;
            }
            default: {
                te.a_2 item = (te.a_2) p1;
                Intrinsics.checkNotNullParameter(item, "it");
                te.b_2 owner = (te.b_2) receiver;
                Object found = null;
                // When owner.i() is true and the type yields a non-null projection, the item gets
                // no mapping and null is returned.
                boolean checkProjection = owner.i();
                vf.f_2 type = item.a;
                if (checkProjection) {
                    sf.o0_2 projection;
                    if (type != null) {
                        vf.k_2 typeSystem = (vf.k_2) argument;
                        a0_2 simpleType = typeSystem.k0(type);
                        if (simpleType != null) {
                            projection = typeSystem.q(simpleType);
                        } else {
                            projection = null;
                        }
                    } else {
                        projection = null;
                    }
                    if (projection != null) {
                        return found;
                    }
                }
                // Null is also returned when the type, its constructor or its parameter list is
                // missing.
                if (type != null) {
                    vf.k_2 typeSystem = (vf.k_2) argument;
                    vf.i_2 constructor = typeSystem.i(type);
                    if (constructor != null) {
                        List parameters = typeSystem.S(constructor);
                        if (parameters != null) {
                            Iterable parameterList = (Iterable) parameters;
                            Iterable argumentList = (Iterable) typeSystem.p(type);
                            Iterator parameterIterator = parameterList.iterator();
                            Iterator argumentIterator = argumentList.iterator();
                            // min only sizes the list. The loop stops at the shorter of the two
                            // lists, so three parameters against two arguments give two entries.
                            int min = Math.min(ed.v_2.h(parameterList), ed.v_2.h(argumentList));
                            ArrayList zipped = new ArrayList<>(min);
                            // Pairs each type parameter with its type argument.
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                Object next = parameterIterator.next();
                                s1_2 typeArgument = (s1_2) argumentIterator.next();
                                vf.j_2 parameter = (vf.j_2) next;
                                boolean isStar = typeSystem.T(typeArgument);
                                g0_2 defaultQualifiers = item.b;
                                te.a_2 mapped;
                                // A star argument keeps the item's default qualifiers with no
                                // type. Other arguments carry their type, with qualifiers merged
                                // by owner.b() from the defaults and from owner.c of the argument
                                // type.
                                if (isStar) {
                                    mapped = new te.a_2(null, defaultQualifiers, parameter);
                                } else {
                                    e2_2 argumentType = typeSystem.l0(typeArgument);
                                    g0_2 merged = owner.b().b(defaultQualifiers, owner.c(argumentType));
                                    mapped = new te.a_2(argumentType, merged, parameter);
                                }
                                zipped.add(mapped);
                            }
                            found = zipped;
                        }
                    }
                }
                return found;
            }
        }
    }

    /**
     * Every kind forwards the picked position, together with the argument view, to the receiver
     * handler's onValueSelected.
     */
    public final void onSelected(int pos) {
        switch (kind) {
            default: {
                ((OutlineTextHandler) receiver).onValueSelected((OutlineTextView) argument, pos);
                break;
            }
        }
    }

    /**
     * No kind reads the clicked view. The behavior depends only on kind, receiver and argument.
     */
    public final void onViewClick(View view) {
        switch (kind) {
            // The callback runs only while the view is unselected. Setting isSelectedState
            // afterwards makes repeated clicks do nothing until something clears the flag.
            case 16: {
                FreezeRecyclerView frv = (FreezeRecyclerView) receiver;
                if (!frv.isSelectedState) {
                    ((Function0) argument).invoke();
                    FreezeRecyclerView.getResetImageView(frv).setImageResource(R.drawable.bg_selected_color);
                    frv.isSelectedState = true;
                }
                break;
            }
            case 22: {
                LayoutEditPhotoFlip2 lepf = (LayoutEditPhotoFlip2) receiver;
                LayoutEditPhotoFlip2.rulerViewOf(lepf).getCurrentValue();
                ((Function0) argument).invoke();
                break;
            }
            default: {
                ((TextEditorItem) receiver).setEditing(false);
                break;
            }
        }
    }
}
