/*
 * Supplies deferred values for lazy initializers. Each instance pairs a receiver with a case
 * number, and invoke casts the receiver to the type that case expects and computes a single
 * result. The cases range from wrapping resources and copying renderer options to opening a
 * database and listing setting strings. A receiver of the wrong type for its caseId makes invoke
 * throw ClassCastException, and any caseId outside 0 to 19 falls into the final branch.
 */
package app.core2

import android.database.sqlite.SQLiteDatabase

import fq.LazyStarProjection
import fq.TypeSubstitutor
import fq.KotlinType

import gq.KotlinTypeRefiner

import java.lang.reflect.Modifier
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Calendar

import kotlin.jvm.internal.PropertyReference1Impl

import po.JvmBuiltInsSettings
import po.JvmBuiltIns

import qo.ScopesHolderForClass
import qo.FunctionDescriptor

import qp.DescriptorRendererImpl
import qp.RendererOption

import to.q0_2

import zo.ReportLevel

// Deferred computations, selected by caseId.
class DescriptorSupplier(val receiver: Any, val caseId: Int): () -> Any? {
    override fun invoke(): Any? {
        return when(caseId) {
            0 -> WrappedResources((receiver as ResourcesWrapperContext).superResources)
            1 -> {
                val builtIns = receiver as JvmBuiltIns
                // The stored computation f is required here; if f is null because it was never set
                // or was already consumed, the AssertionError fires.
                val computation = builtIns.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = computation.invoke() as JvmBuiltInsSettings
                // Clearing f after the first run means a second call of this case on the same
                // builtIns throws the AssertionError instead of recomputing.
                builtIns.f = null
                settings
            }
            2 -> receiver
            // The !! throws when e is null, and every element from a() is cast to X509Certificate.
            3 -> ((receiver as pr.RealConnection).e!!
                .a() as Iterable<*>)
                .map { it as X509Certificate }
            4 -> ((receiver as ScopesHolderForClass).b as (KotlinTypeRefiner) -> Any?).invoke(KotlinTypeRefiner.a) as yp.MemberScope
            5 -> {
                val renderer = receiver as DescriptorRendererImpl
                val options = renderer.a_5
                val copy = qp.DescriptorRendererOptionsImpl()
                val declaredFields = qp.DescriptorRendererOptionsImpl::class.java.declaredFields
                // Copy every non-static delegated option into the new instance.
                for (field in declaredFields) {
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        field.isAccessible = true
                        // Only fields that hold an ObservableProperty are copied, so any other
                        // field keeps the value set by the new instance's constructor.
                        val property = field.get(options) as? kotlin.properties.ObservableProperty<*>
                        if (property != null) {
                            val name = field.name
                            name.startsWith("is")
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                // The getter name is built by upper-casing the first letter, so a
                                // field named verbose gives getVerbose for the property reference.
                                capitalized = Character.toUpperCase(capitalized[0]) + capitalized.substring(1)
                            }
                            val value = property.getValue(
                                options,
                                PropertyReference1Impl(qp.DescriptorRendererOptionsImpl::class, field.name, "get$capitalized")
                            )
                            // Each value is stored in a new RendererOption bound to copy rather
                            // than to the source options.
                            field.set(copy, RendererOption(value, copy))
                        }
                    }
                }
                // Extends the list from copy.m() with two more names and writes it back through
                // the delegate stored at index 35 of W.
                copy.K.setValue(copy, qp.DescriptorRendererOptionsImpl.W[35], copy.m() + listOf(no.FqNames.p, no.FqNames.q))
                copy.a = true
                DescriptorRendererImpl(copy)
            }
            6 -> {
                (receiver as rj.f_2)
                    .c()
                // Cases 6 and 7 run only for their side effects and yield Unit.
                Unit
            }
            7 -> {
                (receiver as rj.d_2)
                    .invoke()
                Unit
            }
            8 -> {
                val entry = receiver as ro.j
                entry.a_5.i(entry.b).g()
            }
            9 -> {
                val helper = (receiver as sl.StorageHolder).c as u6.DatabaseWrapper
                val manager = helper.c as nb.OpenHelperManager
                // Holding the manager's lock keeps the open, the counter increment and the thread
                // registration together when several threads get here at once.
                val database = synchronized(manager) {
                    manager.g = (manager.c as ul.StorageOpenHelper).writableDatabase
                    // b counts acquisitions and f records each calling thread; if g is still null
                    // afterwards, the !! below throws.
                    manager.b++
                    val threads = manager.f as LinkedHashSet<Thread>
                    val thread = Thread.currentThread()
                    threads.add(thread)
                    (manager.g as SQLiteDatabase?)!!
                }
                // The supplier returns the result of p on the opened database.
                helper.p(database)
            }
            10 -> (receiver as LazyStarProjection).b()
            11 -> {
                val calendar = Calendar.getInstance(tk.DateTime.g)
                // The Calendar is built from tk.DateTime.g and then moved to the receiver's b, in
                // milliseconds.
                calendar.timeInMillis = (receiver as tk.DateTime).b
                calendar
            }
            12 -> (receiver as q0_2)
                .n.value as List<*>
            13 -> {
                receiver as tp.m_2
                // The cast only checks the receiver's type, and this case always ends by throwing
                // NullPointerException.
                throw NullPointerException()
            }
            14 -> {
                val key = receiver as xj.j
                // Builds the key as a_5, then "#" plus b only when b is non-empty, then "#" plus
                // c; for example a_5 "x", b "" and c 2 give "x#2", while b "y" gives "x#y#2".
                StringBuilder()
                    .append(key.a_5)
                    .append(if (key.b.length > 0) "#" + key.b else "")
                    .append('#')
                    .append(key.c)
                    .toString()
            }
            15 -> {
                // If MD5 is unavailable, the error is passed to the logger and the supplier
                // returns null.
                var digest: MessageDigest? = null
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    ((receiver as t6.TemplatesStorage).c as ol.ErrorLogger)
                        .c(IllegalStateException("Storage cannot work with templates!", e))
                }
                digest
            }
            16 -> {
                val scope = receiver as yp.GivenFunctionsMemberScope
                val functions = scope.h()
                // The FakeOverrideStrategy fills this list during the OverridingUtil calls below.
                val fakeOverrides = ArrayList<Any?>(3)
                val containingClass = scope.b
                val supertypes = containingClass.p().f()
                val members = ArrayList<Any?>()
                for (supertype in supertypes as Iterable<KotlinType>) {
                    // Collects the contributed members of every supertype's scope into a single
                    // list.
                    members.addAll(un.ResolutionScopeDefaultImpls.e(supertype.B(), null, 3) as Iterable<Any?>)
                }
                // Group inherited callables by name, then by whether they are functions.
                val byName = members.filterIsInstance<qo.CallableMemberDescriptor>().groupBy { it.name }
                for ((name, group) in byName) {
                    val byKind = group.groupBy { it is FunctionDescriptor }
                    for ((isFunction, sameKind) in byKind) {
                        // Only functions are checked against same-named declared functions; other
                        // callables get an empty declared list.
                        val declared = if (isFunction) {
                            functions.filter { (it as FunctionDescriptor).name == name }
                        } else {
                            emptyList()
                        }
                        // The fake overrides collected here come before the declared functions in
                        // the returned result.
                        rp.OverridingUtil.c.h(name, sameKind, declared, containingClass, yp.FakeOverrideStrategy(fakeOverrides, scope))
                    }
                }
                (oq.CompactUtil.d(fakeOverrides) as Iterable<Any?>) + functions
            }
            17 -> {
                val scope = (receiver as () -> Any?).invoke() as yp.MemberScope
                // A yp.AbstractScopeAdapter scope is replaced by its h result; other scopes are returned as they are.
                if (scope is yp.AbstractScopeAdapter) scope.h() else scope
            }
            18 -> {
                val scope = receiver as yp.SubstitutingScope
                scope.h(un.ResolutionScopeDefaultImpls.e(scope.b, null, 3))
            }
            19 -> {
                val substitution = (receiver as TypeSubstitutor).f()
                // Wraps the substitution obtained from the receiver's f() in a new
                // TypeSubstitutor.
                TypeSubstitutor(substitution)
            }
            else -> {
                // Produces a_5.b first, then "under-migration:" plus b when present, then one
                // "@key:level" per entry; with no migration and a single entry K whose level b is
                // L, the array is [a_5.b, "@K:L"].
                val state = receiver as zo.Jsr305Settings
                buildList<String> {
                    add(state.a_5.b)
                    val migration = state.b
                    if (migration != null) {
                        add("under-migration:" + migration.b)
                    }
                    for (entry in state.c.entries) {
                        add("@" + entry.key + ":" + (entry.value as ReportLevel).b)
                    }
                }.toTypedArray()
            }
        }
    }
}
