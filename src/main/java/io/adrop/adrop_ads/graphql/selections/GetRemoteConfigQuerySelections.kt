/*
 * Compiled selections of the getRemoteConfig query: the root field with its input argument and the
 * five fields read beneath it.
 */
package io.adrop.adrop_ads.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.adrop.adrop_ads.graphql.type.GraphQLBoolean
import io.adrop.adrop_ads.graphql.type.GraphQLString
import io.adrop.adrop_ads.graphql.type.Long
import io.adrop.adrop_ads.graphql.type.RemoteConfig

object GetRemoteConfigQuerySelections {
  /**
   * notNull marks the three fields that the response adapter requires with !!, while resAt and
   * playerVersion may be null.
   */
  private val __getRemoteConfig = listOf(
    CompiledField.Builder(name = "displayTag", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "displayTagMacro", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "active", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "resAt", type = Long.type).build(),
    CompiledField.Builder(name = "playerVersion", type = GraphQLString.type).build(),
  )

  /**
   * The input argument is bound to the operation variable named input, which the variables adapter
   * writes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "getRemoteConfig", type = RemoteConfig.type)
      .arguments(listOf(CompiledArgument.Builder(name = "input", value = CompiledVariable("input")).build()))
      .selections(__getRemoteConfig).build(),
  )
}
