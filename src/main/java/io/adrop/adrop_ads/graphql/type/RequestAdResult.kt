/*
 * Schema object type RequestAdResult, the type of the root requestAd field.
 */
package io.adrop.adrop_ads.graphql.type

import com.apollographql.apollo3.api.ObjectType

class RequestAdResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("RequestAdResult").build()
  }
}
