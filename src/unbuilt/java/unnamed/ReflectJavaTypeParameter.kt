/*
 * A lazily resolved, invariant type parameter backed by a reflected Java type variable and named
 * after it. computeUpperBounds turns the variable's bounds into resolved types, and processBounds
 * runs type enhancement over bounds with the type-parameter-bounds target.
 */
package unnamed

internal class ReflectJavaTypeParameter(
  val context: ResolverContext,
  val javaTypeParameter: GsonContext,
  index: Int,
  containingDeclaration: DeclarationOwner,
) : AbstractLazyTypeParameter(
  index,
  TypeParameterAnnotations(context, javaTypeParameter, false),
  containingDeclaration,
  context.components.storage,
  Identifier.of(javaTypeParameter.typeVariable.name),
  TypeVariance.INVARIANT,
  false,
) {
  override fun processBounds(bounds: List<ResolvedType>): List<ResolvedType> {
    val typeEnhancement = context.components.typeEnhancement
    return bounds.map { bound ->
      if (TypeSearch.contains(bound, { it is ErrorType }, null)) {
        bound
      } else {
        typeEnhancement.enhance(
          EnhancementContext(this, false, context, QualifierTarget.TYPE_PARAMETER_BOUNDS, false),
          bound,
          emptyList(),
          null,
          false,
        ) ?: bound
      }
    }
  }

  override fun computeUpperBounds(): List<ResolvedType> {
    val javaUpperBounds = javaTypeParameter.typeVariable.bounds.map { ReflectClassifierType(it) }
    // A lone Object bound counts as no explicit bound
    val bounds = if (javaUpperBounds.singleOrNull()?.reflectType == Any::class.java) emptyList() else javaUpperBounds
    // Both <T> and <T extends Object> land here with a single flexible Any to nullable Any bound.
    // Other bounds are each resolved as common usage.
    if (bounds.isEmpty()) {
      val types = context.components.module.types
      return listOf(FlexibleTypes.create(types.anyType(), types.nullableAnyType()))
    }
    return bounds.map { bound ->
      context.typeResolver.resolve(bound, TypeAttributesFactory.create(TypeUsageKind.COMMON, false, this, 3))
    }
  }
}
