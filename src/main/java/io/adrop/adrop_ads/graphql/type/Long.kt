package io.adrop.adrop_ads.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The schema's Long scalar (timestamps); no adapter is registered for it, so values arrive as
 * kotlin.Any.
 */
class Long {
  companion object {
    val type: CustomScalarType = CustomScalarType("Long", "kotlin.Any")
  }
}
