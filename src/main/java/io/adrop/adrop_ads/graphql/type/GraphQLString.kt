/*
 * Built-in String scalar, the type of most requestAd selection fields.
 */
package io.adrop.adrop_ads.graphql.type

import com.apollographql.apollo3.api.ScalarType

class GraphQLString {
  companion object {
    val type: ScalarType = ScalarType("String")
  }
}
