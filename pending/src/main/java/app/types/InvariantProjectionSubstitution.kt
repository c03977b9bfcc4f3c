package app.types

import app.types.core.TypeParameter
import app.types.core.TypeState
import app.types.core.TypeSubstitution
import app.types.core.Variance
import app.types.core.ViewItem
import app.types.model.BoundTypeMarker
import app.types.model.TypeMarker

// Substitutes the given type with invariant variance and converts the result back through the context.
class InvariantProjectionSubstitution(
    val context: TypeContext,
    val parameter: TypeParameter
) : TypeSubstitution() {

    override fun project(state: TypeState, type: TypeMarker): BoundTypeMarker {
        // The converted type must be a ViewItem, otherwise this cast throws.
        val argument = with(context) { parameter.substitute(type.toKotlinType() as ViewItem, Variance.INVARIANT) }
        // A null projection throws NullPointerException here.
        return with(context) { argument.toProjection()!! }
    }
}
