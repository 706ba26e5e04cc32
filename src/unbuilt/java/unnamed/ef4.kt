/*
 * Describes a type alias declaration: its visibility, type parameters, underlying type and
 * expanded type. Construction registers d5(0, this) with the storage manager. The lateinit type
 * fields stay unset until f1 is called, so reading them earlier throws. c substitutes by building
 * a fresh ef4 with the same context and calling f1 with the substituted types. E renders the alias
 * as text ending in " = " and the underlying type.
 */
package unnamed

import java.util.Objects

class ef4(
    private val storageManager: raa,
    containingDeclaration: v34,
    annotations: le0,
    name: jib,
    private val visibility: ce4,
    private val sourceData: uqd,
    private val nameTable: pib,
    private val originalScope: zv1,
    private val typeAliasSubstitution: zil,
    private val expander: c89
) : y34(containingDeclaration, annotations, name, qsg.t), ue4, it2 {
    /**
     * All five are assigned only in f1. Accessors such as e1, d1, S and e0 throw
     * UninitializedPropertyAccessException before that.
     */
    private lateinit var underlyingType: vlg
    private lateinit var expandedType: vlg
    private lateinit var supertypes: List<*>
    private lateinit var defaultTypeImpl: vlg
    private lateinit var declaredTypeParametersImpl: List<*>

    init {
        storageManager.b(d5(0, this))
    }

    private val typeAliasConstructor: e5 = e5(this)

    override fun a_4(): v34 {
        return this
    }

    override fun A(): zv1 {
        return originalScope
    }

    override fun E(visitor: qfe, data: Any?): Any? {
        // The casts require data to be a StringBuilder and visitor.b to be a td4. Output runs
        // through the keyword typealias, the name and the type parameters to " = " and the
        // rendered underlying type.
        val builder = data as StringBuilder
        val renderer = visitor.b as td4
        renderer.w(builder, this, null)
        renderer.f0(visibility, builder)
        renderer.I(this, builder)
        builder.append(renderer.G("typealias"))
        builder.append(" ")
        renderer.N(this, builder, true)
        renderer.b0(e0(), builder, false)
        renderer.y(this, builder)
        builder.append(" = ").append(renderer.W(e1()))
        return Unit
    }

    override fun G(): pib = nameTable

    override fun H(): re4 = expander

    override fun S(): vlg = defaultTypeImpl

    override fun a(): ht2 = this

    override fun b1_2(): x34 = this

    override fun c(substitutor: ezh): x34 {
        // When substitutor.a.e() holds, nothing needs substituting and the same instance is
        // returned.
        if (substitutor.a.e()) return this

        val container = Objects.requireNonNull(g_3())
        val declarationAnnotations = Objects.requireNonNull(getAnnotations())
        val declarationName = Objects.requireNonNull(getName())
        val substituted = ef4(
            storageManager,
            container,
            declarationAnnotations,
            declarationName,
            visibility,
            sourceData,
            nameTable,
            originalScope,
            typeAliasSubstitution,
            expander
        )
        val typeParameters = e0()
        val underlying = e1()
        val variance = zgi.INVARIANT
        // Type parameters are copied unchanged, while the underlying and expanded types are
        // substituted with invariant variance.
        substituted.f1(typeParameters, b8l.c(substitutor.h(underlying, variance)), b8l.c(substitutor.h(d1(), variance)))
        return substituted
    }

    override fun c0(): Boolean = false

    fun c1(): k9b? {
        // Gives the expanded type's descriptor only when f8l.b rejects the type and the descriptor
        // is a k9b; otherwise null.
        if (!f8l.b(d1())) {
            val descriptor = d1().g0().a()
            if (descriptor is k9b) return descriptor
        }
        return null
    }

    fun d1(): vlg = expandedType

    override fun e0(): List<*> = declaredTypeParametersImpl

    fun e1(): vlg = underlyingType

    fun f1(typeParameters: List<*>, underlying: vlg, expanded: vlg) {
        this.declaredTypeParametersImpl = typeParameters
        this.underlyingType = underlying
        this.expandedType = expanded
        // Order matters here. v7l.b and c1 read the types just assigned, and the member scope
        // comes from the expanded class, falling back to f3b.b when c1 returns null.
        this.supertypes = v7l.b(this)
        val expandedClass = c1()
        val memberScope = expandedClass?.l0() ?: f3b.b
        val refiner = bfi(this)
        val defaultValue = izh.a
        // When w35.f flags this alias, the default type is an error type labelled with toString().
        // Otherwise it is built from the alias constructor's parameters and the member scope.
        this.defaultTypeImpl = if (w35.f(this)) {
            w35.c(v35.UNABLE_TO_SUBSTITUTE_TYPE, toString())
        } else {
            val constructor = n()
            b8l.k(txh.c, constructor, izh.d((constructor as e5).getParameters()), false, memberScope, refiner)
        }
    }

    override fun getVisibility(): ce4 = visibility

    override fun isExternal(): Boolean = false

    override fun n(): yxh = typeAliasConstructor

    override fun r(): r3 = sourceData

    override fun toString(): String = "typealias " + getName().b()

    override fun w(): Boolean = false

    /**
     * Checks the underlying type with izh.c using the predicate y(4, this).
     */
    override fun x(): Boolean = izh.c(e1(), y(4, this), null)
}
