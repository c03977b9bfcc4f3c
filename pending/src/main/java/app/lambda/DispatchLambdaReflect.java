/*
 * Dispatches on an integer kind to one of many small computations over two untyped slots, first
 * and second, and casts each slot to the types its case expects. invoke is the entry point that
 * returns a value; several of its kinds forward to buildParameters, defaultType or
 * resolveAnnotatedType, which switch on the same kind again, so a kind must lead to the same case
 * in both switches. runAction is a separate void entry point whose kinds clear a selected color
 * entry in a panel and refresh that panel's adapter. The cases cover a file location, finding a
 * function by its JVM signature, rendering annotation text, building class, package and
 * constructor descriptors, loading annotations, and refining types.
 */
package app.lambda;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.d1_2;
import androidx.appcompat.widget.h4_2;
import androidx.recyclerview.widget.RecyclerView;

import annotations.AnnotationSet;
import annotations.AnnotationSets;

import annotationtext.EntryRenderer;

import builtins.BuiltInsCustomizer;
import builtins.BuiltInsLoader;
import builtins.BuiltInsPackage;
import builtins.CloneableScope;

import checker.TypeMapper;
import checker.TypeScopeHolder;

import collections.ArrayOps;
import collections.ArrayUtils;
import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.EmptyValues;
import collections.ListParser;
import collections.ListUtils;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder;
import com.garsanex.textonphoto.widget.LayoutTextNeon;
import com.garsanex.textonphoto.widget.LayoutTextShadow;

import context.ClassContext;

import core.LazyFactory;
import core.LazyValue;
import core.ValuePair;
import kotlin.Unit;

import deserialcontext.ContextPair;

import deserialization.DescriptorContext;

import deserialized.SupertypeSource;

import descriptorimpl.ModuleNodeImpl;
import descriptorimpl.MutableClassNode;
import descriptorimpl.ValueParameterImpl;

import descriptors.AccessLevel;
import descriptors.Annotated;
import descriptors.CallableNode;
import descriptors.ClassNode;
import descriptors.DeclarationNode;
import descriptors.FunctionNode;
import descriptors.LineItems;
import descriptors.ModalityKind;
import descriptors.ModuleNode;
import descriptors.SourceNodes;
import descriptors.TypeParameterNode;

import enhancement.SignatureEnhancer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import helpers.TypeArgumentLambda;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javacache.ExtraPolicies;
import javacache.ExtraPolicy;
import javacache.FqNameEntry;

import javadescriptors.JavaConstructorNode;

import javaload.JavaAccessLevels;
import javaload.JvmNames;
import javaload.ResolvedType;

import kotlin.NoWhenBranchMatchedException;

import lazyjava.ConstructorInfo;
import lazyjava.ConstructorParamContext;
import lazyjava.ContextHolder;
import lazyjava.DeclarationComponents;
import lazyjava.TypeParamResolver;

import lazyscopes.JavaClassScope;
import lazyscopes.LazyJavaClass;
import lazyscopes.LazyPackageFragment;
import lazyscopes.PackageScope;
import lazyscopes.ParameterResolution;

import members.MemberVisibility;

import app.model.ColorModel;
import app.model.InterstitialAdState;
import app.model.LayerModel;
import app.model.PhotoLayerModel;

import names.FqNameRef;
import names.SimpleName;

import nametables.ResolutionScope;

import protobuf.FunctionRef;
import protobuf.ValueRef;

import reflectcore.DeclarationContainer;
import reflectcore.FunctionNotFoundException;
import reflectcore.LazyInitializer;
import reflectcore.MemberLookup;
import reflectcore.RenderFunction;
import reflectcore.SignatureRenderer;
import reflectcore.TypeProvider;

import reflection.ConstructorFilter;
import reflection.ConstructorMapper;
import reflection.ProtoArrayType;
import reflection.ProtoMethod;
import reflection.ProtoPackage;
import reflection.ProtoType;
import reflection.ProtoTypeParameter;
import reflection.ProtoValueParameter;
import reflection.ReflectClass;
import reflection.ReflectConstructor;

import reflecttypes.ProjectedType;

import resolution.ConversionUtils;
import resolution.TypeResolver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.MemberScopeRef;

import sequences.SequenceUtils;

import sources.ClassFinder;
import sources.JavaResolver;
import sources.JavaType;

import storage.Storage;

import structure.JavaArrayElement;
import structure.JavaClassElement;

import suppliers.SourceElementSupplier;

import synthetic.SupertypeLoader;

import typeattributes.TypeAttributes;
import typeattributes.TypeAttributesFactory;

import typemodel.ValueKey;

import typeresolution.TypeEnvironment;

import types.LazyTypeHolder;
import types.PlainType;
import types.RefinableType;
import types.TypeArgument;
import types.TypeConstructorNode;
import types.ViewItem;

import utils.MiscUtils;

/**
 * Cases of the R8-merged DispatchLambda that nothing constructs, moved here unchanged: kind 0 is Jetpack
 * DataStore's preferencesDataStore file location, kinds 7 to 24 and the default are kotlin-reflect internals
 * (descriptors, lazy Java resolution, built-ins, type refinement), and runAction kinds 5 and 6 are app cases
 * whose callees (the neon/shadow panels' static helpers) are gone. They can't compile without
 * rebuilding kotlin-reflect, so this file stays out of the build.
 */
final class DispatchLambdaReflect {
    /**
     * Holds the first operand. Its runtime type depends on kind, and every case casts it without
     * checking, so a value that does not match its kind fails with ClassCastException at the cast.
     */
    Object first;
    /**
     * Holds the second operand, cast per kind like first. In several cases it carries the storage,
     * mapper or context that the computation on first needs.
     */
    Object second;
    /**
     * Chooses the case. invoke handles 0 and 7 to 24 and sends any other value to buildParameters,
     * whose default case runs. runAction handles 5 as the neon case and every other value as the
     * shadow case.
     */
    int kind;

    /**
     * Reads both slots once into locals and returns the value for the current kind. Kinds 8, 19,
     * 21, 22, 23 and the default return lists from buildParameters, 12 and 15 return types from
     * defaultType, and 16 and 17 return results from resolveAnnotatedType.
     */
    Object invoke() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0: {
                // Builds a File under the application's files directory from the name carried by
                // the BorderItems in second.
                Context context = (Context) first;
                String name = ((BorderItems) second).name;
                String fileName = Intrinsics.concat(".preferences_pb", name);
                // Takes the files directory from the application context, so an activity, service
                // or application context all lead to the same directory.
                File filesDir = context.getApplicationContext().getFilesDir();
                String path = Intrinsics.concat(fileName, "datastore/");
                return new File(filesDir, path);
            }
            case 7: {
                // Finds the one function of the member container whose rendered JVM signature
                // equals the stored signature. The name "<init>" selects the container's
                // constructors instead of functions looked up by the identifier in second.
                MemberLookup memberLookup = (MemberLookup) first;
                DeclarationContainer memberScope = memberLookup.container;
                String name2 = (String) second;
                String jvmDescriptor = memberLookup.signature;
                Iterable functions = (Iterable) (Intrinsics.areEqual(name2, "<init>")
                        ? (Collection) CollectionUtils.toList((Iterable) memberScope.constructorDescriptors())
                        : memberScope.functions(SimpleName.identifier(name2)));
                ArrayList arrayList2 = new ArrayList<>();
                // Compares rendered signatures by exact string equality and keeps every match in
                // its original order.
                for (Object next : functions) {
                    FunctionNode function = (FunctionNode) next;
                    if (Intrinsics.areEqual(SignatureRenderer.render(function).asString(), jvmDescriptor)) {
                        arrayList2.add(next);
                    }
                }
                // Exactly one match is required. No match, or several matches such as two
                // candidates that render the same descriptor, both fall through to the exception.
                if (arrayList2.size() == 1) {
                    return (FunctionNode) CollectionUtils.single(arrayList2);
                }
                // Joins every candidate one per line so the error shows what was searched. An
                // empty join produces the " no members found" wording instead of a blank list.
                String b3 = CollectionUtils.joinToString(functions, "\n", null, null, RenderFunction.INSTANCE, 30);
                throw new FunctionNotFoundException("Function '" + name2 + "' (JVM signature: " + jvmDescriptor + ") not resolved in " + memberScope + ':' + (b3.length() == 0 ? " no members found" : "\n".concat(b3)));
            }
            case 8:
                return buildParameters();
            case 9: {
                // Renders annotation-style text: '@', the class's canonical name, then the map
                // entries formatted by EntryRenderer, separated by ", " and wrapped in
                // parentheses.
                Class cls = (Class) first;
                Map map = (Map) second;
                StringBuilder sb = new StringBuilder();
                sb.append('@');
                // getCanonicalName returns null for local and anonymous classes, and StringBuilder
                // then appends the four characters null.
                sb.append(cls.getCanonicalName());
                CollectionUtils.joinTo((Iterable) map.entrySet(), sb, ", ", "(", ")", EntryRenderer.INSTANCE, 48);
                String sb2 = sb.toString();
                return sb2;
            }
            case 10: {
                // Builds an abstract class descriptor named CLONEABLE_NAME inside the container
                // that the loader's provider returns for its module. The module's built-in Any
                // type is its only supertype.
                BuiltInsLoader builtInsLoader = (BuiltInsLoader) first;
                Function1 containerProvider = builtInsLoader.containerProvider;
                ModuleNode moduleDescriptor = builtInsLoader.module;
                DeclarationNode container = (DeclarationNode) containerProvider.invoke(moduleDescriptor);
                SimpleName cloneableName = BuiltInsLoader.CLONEABLE_NAME;
                ModalityKind modality = ModalityKind.ABSTRACT;
                Collection supertypes = (Collection) ListParser.of(moduleDescriptor.builtIns().anyType());
                Storage storage = (Storage) second;
                MutableClassNode classDescriptorImpl = new MutableClassNode(container, cloneableName, modality, 2, supertypes, SourceNodes.NONE, storage);
                // Construction and initialization are two steps because the CloneableScope takes
                // the descriptor itself, which must exist first. Both the descriptor and the scope
                // use the same storage from second.
                classDescriptorImpl.initialize(new CloneableScope(storage, classDescriptorImpl), EmptyValues.EMPTY, null);
                return classDescriptorImpl;
            }
            case 11: {
                // Wraps the package's built-ins module and the storage in second in a
                // BuiltInsCustomizer. Its settings supplier is a SourceElementSupplier of kind 11
                // that holds the same package.
                BuiltInsPackage builtInsPackage = (BuiltInsPackage) first;
                ModuleNodeImpl builtInsModule = builtInsPackage.builtInsModule();
                Storage storage = (Storage) second;
                SourceElementSupplier settingsSupplier = new SourceElementSupplier(11, builtInsPackage);
                return new BuiltInsCustomizer(builtInsModule, storage, settingsSupplier);
            }
            case 12:
                return defaultType();
            case 13: {
                // Creates a LazyJavaClass for the same containing declaration and Java class, with
                // the class descriptor from second. Its context copies every component of the
                // outer context except the extra policy, which becomes ExtraPolicies.EMPTY, and
                // reuses the outer type parameter resolver and lazy owner.
                LazyJavaClass lazyJavaClass = (LazyJavaClass) first;
                ExtraPolicy extraPolicies = ExtraPolicies.EMPTY;
                ClassNode classDescriptor = (ClassNode) second;
                ClassContext classContext = lazyJavaClass.outerContext;
                DeclarationComponents declarationComponents = (DeclarationComponents) classContext.components;
                return new LazyJavaClass(new ClassContext(new DeclarationComponents(declarationComponents.storage, declarationComponents.finder, declarationComponents.kotlinClassFinder, declarationComponents.deserializedResolver, declarationComponents.signaturePropagator, declarationComponents.errorReporter, extraPolicies, declarationComponents.propertyInitializer, declarationComponents.conversionResolver, declarationComponents.sourceFactory, declarationComponents.moduleClassResolver, declarationComponents.packagePartProvider, declarationComponents.supertypeLoopChecker, declarationComponents.lookupTracker, declarationComponents.module, declarationComponents.reflectionTypes, declarationComponents.qualifierMerger, declarationComponents.signatureEnhancer, declarationComponents.classesTracker, declarationComponents.settings, declarationComponents.typeChecker, declarationComponents.enhancementState, declarationComponents.moduleResolver), (TypeParamResolver) classContext.typeParams, (LazyValue) classContext.lazyOwner), lazyJavaClass.containingDeclaration(), lazyJavaClass.jClass, classDescriptor);
            }
            case 14:
                // Applies the line items' scope factory to the type mapper in second and returns
                // the member scope the factory builds.
                return (MemberScopeRef) ((LineItems) first).scopeFactory.invoke((TypeMapper) second);
            case 15:
                return defaultType();
            case 16:
                return resolveAnnotatedType();
            case 17:
                return resolveAnnotatedType();
            case 18: {
                // Creates a package fragment for the Java package in second, bound to the holder's
                // context.
                ClassContext packageContext = ((ContextHolder) first).context;
                ProtoPackage javaPackage = (ProtoPackage) second;
                return new LazyPackageFragment(packageContext, javaPackage);
            }
            case 19:
                return buildParameters();
            case 20: {
                ClassFinder finder = ((DeclarationComponents) ((ClassContext) first).components).finder;
                FqNameRef packageFqName = ((PackageScope) second).fragment.fqName;
                // the finder resolves no package for this name
                return null;
            }
            case 21:
                return buildParameters();
            case 22:
                return buildParameters();
            case 23:
                return buildParameters();
            case 24:
                // Evaluates the holder's computation, casts its result to ValueKey and passes it
                // to the mapper's refineType.
                return ((TypeMapper) first).refineType((ValueKey) ((LazyTypeHolder) second).computation.invoke());
            default:
                return buildParameters();
        }
    }

    /**
     * Handles a color choice in a text-effect panel. Kind 5 targets a LayoutTextNeon and any other
     * kind a LayoutTextShadow. Both apply a color with null and the callback from second, then
     * clear the first entry that is still marked selected and redraw that row.
     */
    void runAction() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 5: {
                LayoutTextNeon.applyNeonColor((LayoutTextNeon) first, null, (Function0) second);
                int selectedIndex = 0;
                // Scans linearly for the first selected ColorModel. selectedIndex ends at its
                // position, or at -1 if none is selected. For example, flags [false, true, true]
                // give 1, and only that entry is cleared.
                Iterator iterator = LayoutTextNeon.getArrTextNeonsOf((LayoutTextNeon) first).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    if (((ColorModel) iterator.next()).isSelected()) {
                        break;
                    } else {
                        selectedIndex++;
                    }
                }
                // Only a found index is cleared and notified. When the adapter is null, the model
                // flag still changes but no row is redrawn.
                if (selectedIndex >= 0) {
                    ((ColorModel) LayoutTextNeon.getArrTextNeonsOf((LayoutTextNeon) first).get(selectedIndex)).setSelected(false);
                    RecyclerView.Adapter adapter = ((LayoutTextNeon) first).colorAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Mirrors the neon case on the shadow panel's list and adapter, with the same
                // first-selected scan and the same -1 result when nothing is selected.
                LayoutTextShadow.applyShadowColor((LayoutTextShadow) first, null, (Function0) second);
                int selectedIndex = 0;
                Iterator iterator = LayoutTextShadow.getArrTextShadowsOf((LayoutTextShadow) first).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    // Stops at the first selected entry, so if several entries are selected, the
                    // ones after it keep their flags.
                    if (((ColorModel) iterator.next()).isSelected()) {
                        break;
                    } else {
                        selectedIndex++;
                    }
                }
                // A negative index means no entry was selected, and nothing is changed or
                // notified.
                if (selectedIndex >= 0) {
                    ((ColorModel) LayoutTextShadow.getArrTextShadowsOf((LayoutTextShadow) first).get(selectedIndex)).setSelected(false);
                    RecyclerView.Adapter adapter = ((LayoutTextShadow) first).colorAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Returns the list for each list-valued kind: converted type arguments (8), constructor
     * descriptors (19), type annotations (21), class annotations (22), supertypes (23), and
     * refined supertypes (default).
     */
    public final List buildParameters() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 8: {
                // Converts each type argument of the provider's type into a ProjectedType, keeping
                // the order and count of the arguments. An empty argument list returns the shared
                // empty list and never creates the LazyValue.
                TypeProvider typeProvider = (TypeProvider) first;
                List arguments = typeProvider.type.arguments();
                if (!arguments.isEmpty()) {
                    // A single LazyValue is created for all arguments and handed to each
                    // TypeArgumentLambda, so every argument shares the same instance.
                    LazyValue parameterizedType = LazyFactory.create(2, new LazyInitializer(typeProvider, 0));
                    Iterable iterable = (Iterable) arguments;
                    Function0 computeJavaType = (Function0) second;
                    ArrayList converted = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
                    int index = 0;
                    for (Object next : iterable) {
                        int nextIndex = index + 1;
                        // index can only be negative after an int overflow past Integer.MAX_VALUE
                        // elements, and that case is reported through throwIndexOverflow.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        TypeArgument typeArgument = (TypeArgument) next;
                        ProjectedType projected;
                        // Star projections carry no type and map to the shared STAR constant,
                        // without building a TypeProvider.
                        if (typeArgument.isStarProjection()) {
                            projected = ProjectedType.STAR;
                        } else {
                            ViewItem argumentType = typeArgument.type();
                            // When second is null there is no Java type computation, so argument
                            // providers get no Java type either. Otherwise each lambda receives
                            // the provider, this argument's index and the shared lazy value.
                            TypeArgumentLambda javaType = computeJavaType == null ? null : new TypeArgumentLambda(typeProvider, index, parameterizedType, 1);
                            TypeProvider argumentProvider = new TypeProvider(argumentType, javaType);
                            // projection kinds in declaration order: invariant, in, out
                            int ordinal = typeArgument.projectionKind().ordinal();
                            // Ordinal 0 gives ProjectedType kind 1, ordinal 1 gives kind 2, and
                            // ordinal 2 gives kind 3. For example, an out argument becomes kind 3.
                            // Any other ordinal throws NoWhenBranchMatchedException.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    projected = new ProjectedType(3, argumentProvider);
                                } else {
                                    projected = new ProjectedType(2, argumentProvider);
                                }
                            } else {
                                projected = new ProjectedType(1, argumentProvider);
                            }
                        }
                        converted.add(projected);
                        index = nextIndex;
                    }
                    return converted;
                }
                return EmptyLists.INSTANCE;
            }
            case 19: {
                // Builds constructor descriptors for the reflected Java class behind the scope.
                // Declared constructors are filtered and mapped, and each becomes a
                // JavaConstructorNode with resolved parameters and type parameters. A record gets
                // its canonical constructor when no reflected constructor matches it, and an
                // annotation class without constructors gets one built from its members.
                // Everything passes through the signature enhancer at the end.
                JavaClassScope classScope = (JavaClassScope) first;
                Constructor[] declaredConstructors = ((ReflectClass) classScope.javaClass).klass.getDeclaredConstructors();
                Collection constructors = (Collection) ListUtils.optimizeReadOnly(SequenceUtils.toList(SequenceUtils.map(SequenceUtils.filter(ArrayOps.asSequence(declaredConstructors), ConstructorFilter.INSTANCE), ConstructorMapper.INSTANCE)));
                ArrayList arrayList3 = new ArrayList<>(constructors.size());
                // candidates starts as the same object as arrayList3, so every constructor added
                // below is seen through it. It is replaced only when that list turns out empty.
                Collection candidates = arrayList3;
                Iterator iterator = constructors.iterator();
                ClassContext scopeContext;
                ClassNode owner;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // Context and owner are assigned before the hasNext test, so they hold values
                    // after the loop even when the class has no constructors. The record and
                    // annotation branches below depend on this.
                    scopeContext = classScope.context;
                    owner = classScope.owner;
                    if (!hasNext) {
                        break;
                    }
                    ReflectConstructor reflectConstructor = (ReflectConstructor) iterator.next();
                    ConstructorInfo annotations = TypeResolver.resolveAnnotations(scopeContext, reflectConstructor);
                    DeclarationComponents components = (DeclarationComponents) scopeContext.components;
                    JavaConstructorNode constructorDescriptor = JavaConstructorNode.create(owner, annotations, false, ((JavaResolver) components.sourceFactory).source(reflectConstructor));
                    int ownerTypeParameterCount = owner.declaredTypeParameters().size();
                    LazyValue lazyOwner = (LazyValue) scopeContext.lazyOwner;
                    // Each constructor gets its own ClassContext that shares the components and
                    // lazy owner, with a parameter context built from this constructor and the
                    // owner's type parameter count.
                    ConstructorParamContext constructorParamContext = new ConstructorParamContext(scopeContext, constructorDescriptor, reflectConstructor, ownerTypeParameterCount);
                    ClassContext classContext2 = new ClassContext(components, constructorParamContext, lazyOwner);
                    Constructor constructor = reflectConstructor.member;
                    Type[] genericParameterTypes = constructor.getGenericParameterTypes();
                    List valueParameters;
                    // A constructor with no generic parameter types skips the annotation alignment
                    // and gets the shared empty list.
                    if (genericParameterTypes.length == 0) {
                        valueParameters = EmptyLists.INSTANCE;
                    } else {
                        Class declaringClass = constructor.getDeclaringClass();
                        // an inner class constructor takes the outer instance first
                        if (declaringClass.getDeclaringClass() != null
                                && !Modifier.isStatic(declaringClass.getModifiers())) {
                            // Drops element 0 of the types, so two types [outer, int] become [int]
                            // and line up with the declared parameters.
                            genericParameterTypes = (Type[]) ArrayUtils.copyOfRange(1, genericParameterTypes.length,
                                    genericParameterTypes);
                        }
                        Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
                        // Fewer annotation arrays than parameter types cannot be paired up, so
                        // this is reported as an illegal generic signature.
                        if (parameterAnnotations.length < genericParameterTypes.length) {
                            throw new IllegalStateException("Illegal generic signature: " + constructor);
                        }
                        // Surplus annotation arrays are taken to be leading ones, so the tail is
                        // kept. For example, 3 arrays for 2 types keeps arrays 1 and 2.
                        if (parameterAnnotations.length > genericParameterTypes.length) {
                            parameterAnnotations = (Annotation[][]) ArrayUtils.copyOfRange(parameterAnnotations.length
                                    - genericParameterTypes.length, parameterAnnotations.length,
                                    parameterAnnotations);
                        }
                        valueParameters = reflectConstructor.valueParameters(genericParameterTypes, parameterAnnotations, constructor.isVarArgs());
                    }
                    d1_2 resolvedParameters = ParameterResolution.resolveValueParameters(classContext2, constructorDescriptor, valueParameters);
                    List declaredTypeParameters = owner.declaredTypeParameters();
                    Collection ownerTypeParameters = (Collection) declaredTypeParameters;
                    ArrayList ownTypeParameters = reflectConstructor.typeParameters();
                    ArrayList arrayList4 = new ArrayList<>(CollectionSizes.sizeOrDefault(ownTypeParameters));
                    // Resolves the constructor's own type parameters in its context. checkNotNull
                    // fails if the resolver returns null for any of them.
                    for (ProtoTypeParameter typeParameter : (ArrayList<ProtoTypeParameter>) ownTypeParameters) {
                        TypeParameterNode descriptor = ((TypeParamResolver) classContext2.typeParams).resolve(typeParameter);
                        Intrinsics.checkNotNull(descriptor);
                        arrayList4.add(descriptor);
                    }
                    // Own type parameters come before the owner's. For example, a constructor <T>
                    // in class C<A, B> gets [T, A, B].
                    ArrayList typeParameters = CollectionUtils.plus(arrayList4, ownerTypeParameters);
                    constructorDescriptor.initialize((List) resolvedParameters.b, ConversionUtils.toVisibility(MemberVisibility.of(reflectConstructor)), typeParameters);
                    constructorDescriptor.setHasStableParameterNames(false);
                    constructorDescriptor.setHasSynthesizedParameterNames(resolvedParameters.a);
                    constructorDescriptor.setReturnType(owner.defaultType());
                    arrayList3.add(constructorDescriptor);
                }
                JavaClassElement javaClass = classScope.javaClass;
                // For a record, a canonical constructor is built from the record components even
                // when an explicit one exists, then checked for a duplicate below.
                if (((ReflectClass) javaClass).isRecord()) {
                    JavaConstructorNode recordConstructor = JavaConstructorNode.create(owner, AnnotationSets.EMPTY, true, ((JavaResolver) ((DeclarationComponents) scopeContext.components).sourceFactory).source(javaClass));
                    ArrayList recordComponents = ((ReflectClass) javaClass).recordComponents();
                    ArrayList arrayList5 = new ArrayList<>(recordComponents.size());
                    TypeAttributes attributes = TypeAttributesFactory.create(2, false, null, 2);
                    Iterator componentIterator = recordComponents.iterator();
                    int index = 0;
                    // Record components become value parameters numbered from 0 in component
                    // order. Each has empty annotations and a type transformed with the shared
                    // attributes.
                    while (componentIterator.hasNext()) {
                        ProtoValueParameter protoValueParameter = (ProtoValueParameter) componentIterator.next();
                        ViewItem parameterType = ((TypeEnvironment) scopeContext.typeEnvironment).transformType(protoValueParameter.type(), attributes);
                        AnnotationSet parameterAnnotations = AnnotationSets.EMPTY;
                        SimpleName parameterName = protoValueParameter.name();
                        JavaType source = ((JavaResolver) ((DeclarationComponents) scopeContext.components).sourceFactory).source(protoValueParameter);
                        arrayList5.add(new ValueParameterImpl(recordConstructor, null, index, parameterAnnotations, parameterName, parameterType, false, false, false, null, source));
                        index++;
                    }
                    recordConstructor.setHasSynthesizedParameterNames(false);
                    AccessLevel visibility = owner.visibility();
                    // A protected static owner visibility is replaced by PROTECTED_AND_PACKAGE,
                    // and any other visibility is copied unchanged. The same rule is applied again
                    // for the annotation constructor.
                    if (Intrinsics.areEqual(visibility, JavaAccessLevels.PROTECTED_STATIC)) {
                        visibility = JavaAccessLevels.PROTECTED_AND_PACKAGE;
                    }
                    recordConstructor.initializeParameters(arrayList5, visibility);
                    recordConstructor.setHasStableParameterNames(false);
                    recordConstructor.setReturnType(owner.defaultType());
                    // Compares the built constructor with the reflected ones by JVM descriptor. It
                    // is added only when none matches, so a record that declares its canonical
                    // constructor does not get a second one.
                    String recordSignature = MiscUtils.computeJvmDescriptor(recordConstructor, 2);
                    boolean isMissing = true;
                    for (Object existing : arrayList3) {
                        if (Intrinsics.areEqual(MiscUtils.computeJvmDescriptor((CallableNode) existing, 2), recordSignature)) {
                            isMissing = false;
                            break;
                        }
                    }
                    if (isMissing) {
                        arrayList3.add(recordConstructor);
                        if (javaClass == null) {
                            ExtraPolicy.fail(3);
                            throw null;
                        }
                    }
                }
                ClassContext outerContext = (ClassContext) second;
                ((SupertypeLoader) ((DeclarationComponents) outerContext.components).supertypeLoader).load(owner, arrayList3);
                SignatureEnhancer enhancer = ((DeclarationComponents) outerContext.components).signatureEnhancer;
                // A default is considered only when no constructor exists. A non-annotation class
                // yields null, which listOfNotNull turns into an empty candidate list. An
                // annotation class gets a constructor whose parameters are its members.
                if (arrayList3.isEmpty()) {
                    ReflectClass reflectClass = (ReflectClass) javaClass;
                    boolean isAnnotation = reflectClass.isAnnotationType();
                    JavaConstructorNode defaultConstructor;
                    if (!isAnnotation) {
                        defaultConstructor = null;
                    } else {
                        defaultConstructor = JavaConstructorNode.create(owner, AnnotationSets.EMPTY, true, ((JavaResolver) ((DeclarationComponents) scopeContext.components).sourceFactory).source(javaClass));
                        List parameters;
                        if (isAnnotation) {
                            Collection methods = reflectClass.methods();
                            ArrayList annotationParameters = new ArrayList<>(methods.size());
                            TypeAttributes attributes = TypeAttributesFactory.create(2, true, null, 2);
                            ArrayList valueMethods = new ArrayList<>();
                            ArrayList otherMethods = new ArrayList<>();
                            for (Object method : (Iterable) methods) {
                                // Splits the members by whether the name equals
                                // JvmNames.DEFAULT_MEMBER. Only the first such member is used, and
                                // it goes first.
                                if (Intrinsics.areEqual(((ProtoMethod) method).name(), JvmNames.DEFAULT_MEMBER)) {
                                    valueMethods.add(method);
                                    continue;
                                }
                                otherMethods.add(method);
                            }
                            valueMethods.size();
                            ProtoMethod valueMethod = (ProtoMethod) CollectionUtils.firstOrNull(valueMethods);
                            if (valueMethod != null) {
                                ProtoType returnType = valueMethod.returnType();
                                ValuePair parameterTypes;
                                // An array-typed member is passed with both its transformed array
                                // type and its transformed component type. Any other type goes
                                // with null in the second position.
                                if (returnType instanceof JavaArrayElement) {
                                    TypeEnvironment typeEnvironment = (TypeEnvironment) scopeContext.typeEnvironment;
                                    JavaArrayElement arrayType = (JavaArrayElement) returnType;
                                    RefinableType varargType = typeEnvironment.transformArrayType(arrayType, attributes, true);
                                    ViewItem elementType = ((TypeEnvironment) scopeContext.typeEnvironment).transformType(((ProtoArrayType) arrayType).componentType, attributes);
                                    parameterTypes = new ValuePair(varargType, elementType);
                                } else {
                                    ViewItem plainReturnType = ((TypeEnvironment) scopeContext.typeEnvironment).transformType(returnType, attributes);
                                    parameterTypes = new ValuePair(plainReturnType, null);
                                }
                                classScope.addValueParameter(annotationParameters, defaultConstructor, 0, valueMethod, (ViewItem) parameterTypes.first, (ViewItem) parameterTypes.second);
                            }
                            // the "value" member, when present, takes index 0
                            int offset = valueMethod != null ? 1 : 0;
                            // The other members follow in their listed order. For example, members
                            // x and y get indices 1 and 2 when the default member exists, and 0
                            // and 1 when it does not.
                            int index = 0;
                            for (ProtoMethod method : (ArrayList<ProtoMethod>) otherMethods) {
                                classScope.addValueParameter(annotationParameters, defaultConstructor, index + offset, method, ((TypeEnvironment) scopeContext.typeEnvironment).transformType(method.returnType(), attributes), null);
                                index++;
                            }
                            parameters = annotationParameters;
                        } else {
                            parameters = Collections.emptyList();
                        }
                        defaultConstructor.setHasSynthesizedParameterNames(false);
                        AccessLevel visibility = owner.visibility();
                        if (Intrinsics.areEqual(visibility, JavaAccessLevels.PROTECTED_STATIC)) {
                            visibility = JavaAccessLevels.PROTECTED_AND_PACKAGE;
                        }
                        defaultConstructor.initializeParameters(parameters, visibility);
                        // Unlike the reflected and record constructors, this built constructor is
                        // marked as having stable parameter names.
                        defaultConstructor.setHasStableParameterNames(true);
                        defaultConstructor.setReturnType(owner.defaultType());
                    }
                    // Replaces the empty candidate list with either the single built constructor
                    // or an empty list.
                    candidates = (Collection) ListUtils.listOfNotNull(defaultConstructor);
                }
                // Enhances whichever list candidates holds, either the reflected constructors or
                // the default one, in the outer context, and copies the result into a List.
                return CollectionUtils.toList(enhancer.enhance(outerContext, candidates));
            }
            case 21: {
                ContextPair pair = (ContextPair) ((h4_2) first).b;
                // Loads type annotations for the function reference in second through the
                // annotation loader of the pair's context, resolving names in the pair's scope.
                return ((DescriptorContext) pair.context).annotationLoader.loadTypeAnnotations((FunctionRef) second, (ResolutionScope) pair.scope);
            }
            case 22: {
                SupertypeSource supertypeSource = (SupertypeSource) first;
                // Loads the class annotations of the supertype source's container for the value
                // reference in second, and copies them into a List.
                return CollectionUtils.toList((Iterable) ((DescriptorContext) supertypeSource.outerContext.components).annotationLoader.loadClassAnnotations(supertypeSource.container, (ValueRef) second));
            }
            case 23: {
                Iterable iterable2 = (Iterable) ((TypeConstructorNode) second).supertypes();
                Intrinsics.checkParameterNotNull(null, "<this>");
                ArrayList arrayList6 = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable2));
                Iterator iterator = iterable2.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw null;
                }
                return arrayList6;
            }
            default: {
                // A null supertypes value is treated as an empty list. Each supertype is refined
                // with the mapper from second, keeping the original order.
                List value = (List) ((TypeScopeHolder) first).supertypes.getValue();
                Iterable list = (Iterable) (value == null ? EmptyLists.INSTANCE : value);
                TypeMapper typeMapper = (TypeMapper) second;
                ArrayList arrayList7 = new ArrayList<>(CollectionSizes.sizeOrDefault(list));
                for (RefinableType type : (Iterable<RefinableType>) list) {
                    arrayList7.add(type.refine(typeMapper));
                }
                return arrayList7;
            }
        }
    }

    /**
     * Kind 12 finds the class with id CLONEABLE_ID in the customizer's module, using a fresh
     * TypeEnvironment over the storage in second. Any other kind, reached from invoke kind 15,
     * looks up the built-in class named by the entry's fqName in the context's module. Both return
     * that class's default type.
     */
    public final PlainType defaultType() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 12: {
                BuiltInsCustomizer customizer = (BuiltInsCustomizer) first;
                ModuleNode module = customizer.settings().module;
                return TypeResolver.findClass(module, BuiltInsLoader.CLONEABLE_ID, new TypeEnvironment((Storage) second, customizer.settings().module)).defaultType();
            }
            default:
                return ((ClassContext) first).module().builtIns().classByFqName(((FqNameEntry) second).fqName).defaultType();
        }
    }

    /**
     * Merges the context's default qualifiers, read from its lazy value, with extra annotations.
     * Kind 16 takes the annotations from an Annotated in second, and any other kind, reached from
     * invoke kind 17, takes an AnnotationSet directly. The qualifier merger from the context's
     * components does the merge.
     */
    public final ResolvedType resolveAnnotatedType() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 16: {
                ClassContext classContext = (ClassContext) first;
                AnnotationSet additionalAnnotations = ((Annotated) second).annotations();
                return ((DeclarationComponents) classContext.components).qualifierMerger.merge((ResolvedType) ((LazyValue) classContext.defaultQualifiers).getValue(), additionalAnnotations);
            }
            default: {
                ClassContext classContext = (ClassContext) first;
                AnnotationSet additionalAnnotations = (AnnotationSet) second;
                return ((DeclarationComponents) classContext.components).qualifierMerger.merge((ResolvedType) ((LazyValue) classContext.defaultQualifiers).getValue(), additionalAnnotations);
            }
        }
    }
}
