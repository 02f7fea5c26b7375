/*
 * Compiled selections of the invoke mutation: the invoke field, which takes the input variable and
 * holds a single required message field.
 */
package io.adrop.adrop_ads.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.adrop.adrop_ads.graphql.type.GraphQLString
import io.adrop.adrop_ads.graphql.type.InvokeResult

object InvokeMutationSelections {
  private val __invoke = listOf(
    CompiledField.Builder(name = "message", type = GraphQLString.type.notNull()).build(),
  )

  /**
   * invoke itself has no notNull, which matches the nullable invoke in the response adapter.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "invoke", type = InvokeResult.type)
      .arguments(listOf(CompiledArgument.Builder(name = "input", value = CompiledVariable("input")).build()))
      .selections(__invoke).build(),
  )
}
