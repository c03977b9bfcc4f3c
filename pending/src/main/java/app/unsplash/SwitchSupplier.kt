/*
 * Wraps many unrelated zero-argument computations in one function object, chosen by caseIndex and
 * fed by locals. invoke casts locals to the type the chosen case expects and builds a result from
 * it. Some index groups are handed to private helpers (getScope, getAnnotationMap, computeTypes,
 * getCandidates, getFunctionNames), and each helper switches on caseIndex again to pick its
 * branch. No state is kept between calls except in case 11, which clears a field on the object it
 * was given.
 */
package app.unsplash

import com.google.android.material.slider.Slider
import com.garsanex.textonphoto.data.interactor.ImageRepository
import com.garsanex.textonphoto.widget.LayoutTextResize
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import textcap.addtextonphoto.picture.texteditor.R

/**
 * Function with no arguments whose result is picked by [caseIndex] and computed from [locals].
 */
class SwitchSupplier(val caseIndex: Int, val locals: Any?) : Lambda<Any?>(0), () -> Any? {
  /**
   * Every branch casts locals without checking, so a locals value of the wrong type throws
   * ClassCastException; any caseIndex not listed, including negative values or values above 28,
   * goes to the final else branch.
   */
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        return ImageRepository((locals as UnsplashPresenter).context)
      }
      1 -> {
        return (locals as LayoutTextResize).findViewById<Slider>(R.id.skb_text_size)
      }
      2, 3 -> {
        // Cases 2 and 3 share one branch, so caseIndex is checked again: 2 expects an array, 3 an
        // Iterable.
        return if (caseIndex == 2) (locals as Array<*>).iterator() else (locals as Iterable<*>).iterator()
      }
      4 -> {
        return xd.x1_2.a((locals as xd.k0_2).j())
      }
      5 -> {
        return xd.n0_2(locals as xd.o0_2)
      }
      6 -> {
        return xd.p0_2(locals as xd.q0_2)
      }
      7 -> {
        return xd.r0_2(locals as xd.s0_2)
      }
      8 -> {
        val typeParameter = locals as xd.u1_2
        // Wraps each upper bound in a new xd.t1_2 with a null second argument, keeping the order
        // of the bounds.
        return typeParameter.a.getUpperBounds().map { bound -> xd.t1_2(bound, null) }
      }
      9 -> {
        // Sums (127 × key hash) XOR value hash over all entries; primitive and object arrays are
        // hashed by content, so maps holding equal-content arrays hash alike; Int overflow wraps
        // and entry order does not matter, e.g. key hash 1 with value hash 5 adds 127 xor 5 = 122.
        var r: Int = 0
        val map = locals as Map<String, Any>
        for (entry in map) {
          val keyHash = entry.key.hashCode() * 127
          val value = entry.value
          val valueHash = when (value) {
            is BooleanArray -> {
              value.contentHashCode()
            }
            is CharArray -> {
              value.contentHashCode()
            }
            is ByteArray -> {
              value.contentHashCode()
            }
            is ShortArray -> {
              value.contentHashCode()
            }
            is IntArray -> {
              value.contentHashCode()
            }
            is FloatArray -> {
              value.contentHashCode()
            }
            is LongArray -> {
              value.contentHashCode()
            }
            is DoubleArray -> {
              value.contentHashCode()
            }
            is Array<*> -> {
              value.contentHashCode()
            }
            else -> value.hashCode()
          }
          r += valueHash xor keyHash
        }
        return r
      }
      10, 12 -> {
        // Cases 10 and 12 both use getScope, which picks its branch by caseIndex.
        return getScope()
      }
      11 -> {
        val builtIns = locals as ce.l_2
        // The computation stored in f runs once: it is read, invoked, and then f is set to null,
        // so a second call on the same object, or a call before f was set, throws AssertionError.
        val settingsComputation = builtIns.f
            ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
        val settings = settingsComputation.invoke() as ce.k_2
        builtIns.f = null
        return settings
      }
      13 -> {
        val type = locals as ee.k_2
        return type.a.j(type.b).s()
      }
      14 -> {
        val state = locals as le.h0_2
        // Produces state.a.a first, then an "under-migration:" entry only when state.b is
        // non-null, then "@key:value" for each entry of state.c in iteration order; e.g. with b
        // null and one entry x→v the array is [state.a.a, "@x:v"].
        return buildList {
          add(state.a.a)
          val migrationValue = state.b
          if (migrationValue != null) {
            add("under-migration:" + migrationValue.a)
          }
          for (entry in state.c.entries) {
            add("@" + entry.key + ":" + entry.value.a)
          }
        }.toTypedArray()
      }
      15, 16 -> {
        return getAnnotationMap()
      }
      17 -> {
        val packageScope = locals as pe.e_2
        // mapNotNull drops any part class for which no scope is returned, and the remaining scopes
        // go to eg.b0_2.n before being turned into an array.
        val partClasses = (eg.b0_2.j(packageScope.c.i, pe.s_2.m[0]) as Map<*, *>).values
        val scopes: List<lf.p_2> = partClasses.mapNotNull { partClass ->
          (packageScope.b.b as oe.a_2).d.a(packageScope.c, partClass as ue.j0_2)
        }
        return eg.b0_2.n(scopes).toTypedArray()
      }
      18 -> {
        val typeParameter = locals as qe.i_2
        return uf.j_2.c(uf.i_2.CANNOT_COMPUTE_ERASED_BOUND, typeParameter.toString())
      }
      19 -> {
        val renderer = locals as df.y_2
        // Builds a new options object: every non-static field of renderer.d whose value is a
        // df.d0_2 has its a value passed through copy.q and stored into the same field of the
        // copy, while other fields keep the copy's defaults; renderer.d itself is only read.
        val changeOptions = df.v_2.a
        val options = renderer.d
        val copy = df.f0_2()
        for (field in df.f0_2::class.java.declaredFields) {
          if ((field.modifiers and Modifier.STATIC) == 0) {
            // Reflection needs access turned on to read and write non-public fields.
            field.isAccessible = true
            val property = field.get(options) as? df.d0_2
            if (property != null) {
              val name = field.name
              cg.v_2.i(name, "is")
              var getterSuffix = field.name
              if (getterSuffix.length > 0) {
                // The length check keeps an empty name from failing on the first-character lookup.
                getterSuffix = Character.toUpperCase(getterSuffix[0]) + getterSuffix.substring(1)
              }
              pd.s_2(df.f0_2::class, field.name, "get" + getterSuffix)
              field.set(copy, copy.q(property.a))
            }
          }
        }
        // The change function is applied only after all fields are copied, and copy.a is set after
        // it, just before the copy is wrapped in a new renderer.
        changeOptions.invoke(copy)
        copy.a = true
        return df.y_2(copy)
      }
      20 -> {
        return (locals as sf.s1_2).c()
      }
      21, 22, 23, 28 -> {
        // Cases 21, 22, 23 and 28 share computeTypes, cases 24 and 25 share getCandidates, and
        // cases 26 and 27 share getFunctionNames.
        return computeTypes()
      }
      24, 25 -> {
        return getCandidates()
      }
      26, 27 -> {
        return getFunctionNames()
      }
      else -> {
        // Reached for every index not matched above.
        return sf.i_2((locals as sf.l_2).g())
      }
    }
  }

  /**
   * Only case 10 is matched explicitly; any other index, which from invoke means 12, invokes the
   * stored function b with c and casts its result to lf.p_2.
   */
  private fun getScope(): lf.p_2 {
    when (caseIndex) {
      10 -> {
        return ((locals as de.h0_2).l0(ae.s_2.g) as ge.b0_2).g
      }
      else -> {
        val lazyScope = locals as de.z0_2
        return lazyScope.b.invoke(lazyScope.c) as lf.p_2
      }
    }
  }

  /**
   * Both branches return an empty map, never null, when no value can be built; case 15 gives a
   * single entry keyed me.c_2.d and case 16 a single entry keyed me.c_2.c.
   */
  private fun getAnnotationMap(): Map<*, *> {
    when (caseIndex) {
      15 -> {
        val argument = (locals as me.l_2).d
        val enumArgument = argument as? se.k_2
        val retention = if (enumArgument != null) {
          // A name with no matching entry in me.e_2.c gives null here, which leads to the empty
          // map.
          me.e_2.c[bf.g_2.e((enumArgument as je.a0_2).c.name).b()] as ee.n_2?
        } else {
          null
        }
        val value = if (retention != null) {
          gf.j_2(bf.c_2.l(ae.r_2.w), bf.g_2.e(retention.name))
        } else {
          null
        }
        val map = if (value != null) mapOf(me.c_2.d to value) else null
        return map ?: emptyMap<Any?, Any?>()
      }
      else -> {
        val argument = (locals as me.m_2).d
        // An se.e_2 argument passes its whole a() list, an se.k_2 argument is wrapped as a
        // one-element list, and any other argument leads to the empty map.
        val targets = if (argument is se.e_2) {
          me.e_2.a((argument as je.m_2).a())
        } else if (argument is se.k_2) {
          me.e_2.a(listOf(argument))
        } else {
          null
        }
        val map = if (targets != null) mapOf(me.c_2.c to targets) else null
        return map ?: emptyMap<Any?, Any?>()
      }
    }
  }

  private fun computeTypes(): List<*> {
    when (caseIndex) {
      21 -> {
        val constructor = locals as gf.q_2
        val comparableType = constructor.o().k("Comparable").s()
        // The first element is always the Comparable type with constructor.d as an in-variance
        // argument.
        val result = arrayListOf(
            vd.e0_2.a0(comparableType, listOf(sf.v0_2(constructor.d, sf.f2_2.IN_VARIANCE)), null, 2))
        val module = constructor.b
        val integerTypes = listOf(
            module.o().t(ae.o_2.INT) ?: run { ae.l_2.a(58); throw NullPointerException() },
            module.o().t(ae.o_2.LONG) ?: run { ae.l_2.a(59); throw NullPointerException() },
            module.o().t(ae.o_2.BYTE) ?: run { ae.l_2.a(56); throw NullPointerException() },
            module.o().t(ae.o_2.SHORT) ?: run { ae.l_2.a(57); throw NullPointerException() })
        // !none means at least one match, so "Number" is added when constructor.c holds any of the
        // four integer types; e.g. holding only the LONG type still gives two elements.
        if (!integerTypes.none { constructor.c.contains(it) }) {
          result.add(constructor.o().k("Number").s() ?: run { ae.l_2.a(55); throw NullPointerException() })
        }
        return result
      }
      22 -> {
        val scope = locals as lf.j_2
        val fromCurrent = scope.h()
        val result = ArrayList<de.m_2>(3)
        val supertypes = scope.b.j().e()
        val allSuperDescriptors = supertypes.flatMap { supertype ->
          vd.e0_2.C((supertype as sf.h0_2).X(), null, 3)
        }
        val groups = allSuperDescriptors.filterIsInstance<de.d_2>().groupBy { it.getName() }
        for ((name, group) in groups) {
          // Descriptors of one name are split into de.b0_2 and other kinds; members from the
          // current scope with the same name are passed only for the de.b0_2 group.
          for ((isFunction, descriptors) in group.groupBy { it is de.b0_2 }) {
            ef.u_2.e.h(
                name,
                descriptors,
                if (isFunction) fromCurrent.filter { (it as ge.p_2).getName() == name } else emptyList(),
                scope.b,
                ge.t_2(result, scope))
          }
        }
        // The result built through ge.t_2 comes first, followed by the current scope's own
        // members.
        return vd.e0_2.n(result) + fromCurrent
      }
      23 -> {
        val scope = locals as lf.s_2
        return listOf(o6.p_2.y(scope.b), o6.p_2.z(scope.b))
      }
      else -> {
        val scope = locals as qf.u_2
        val context = scope.k
        val deserializer = (context.a as of.o_2).e
        return deserializer.h(scope.l, context.b as ye.g_2).toList()
      }
    }
  }

  private fun getCandidates(): Collection<*> {
    when (caseIndex) {
      24 -> {
        val scope = locals as lf.t_2
        return scope.i(vd.e0_2.C(scope.b, null, 3))
      }
      else -> {
        val scope = locals as of.t_2
        // Keeps only class ids whose k() is false and that are not in of.k_2.d, then maps each
        // kept id through j().
        return scope.j.d.keys
            .filter { classId -> !classId.k() && !of.k_2.d.contains(classId) }
            .map { it.j() }
      }
    }
  }

  private fun getFunctionNames(): Set<*>? {
    when (caseIndex) {
      26 -> {
        val classDescriptor = (locals as l2.h_2).d as qf.j_2
        val result = HashSet<bf.g_2>()
        for (supertype in (classDescriptor.o as sf.o1_2).e()) {
          for (descriptor in vd.e0_2.C((supertype as sf.h0_2).X(), null, 3)) {
            if (descriptor is ge.u0_2 || descriptor is de.v0_2) {
              result.add(descriptor.getName())
            }
          }
        }
        // Both mapTo calls add into the same result set and return it, so the sum is a new set
        // with every collected name, and duplicates collapse.
        return classDescriptor.f.q.mapTo(result) { function ->
          o6.p_2.V(classDescriptor.m.b as ye.g_2, function.f)
        } + classDescriptor.f.r.mapTo(result) { property ->
          o6.p_2.V(classDescriptor.m.b as ye.g_2, property.f)
        }
      }
      else -> {
        val scope = locals as qf.p_2
        val classifierNames = scope.n()
        // Returns null when scope.n() is null; otherwise it returns the union of the three name
        // sets.
        return if (classifierNames != null) scope.m() + scope.c.c.keys + classifierNames else null
      }
    }
  }
}
