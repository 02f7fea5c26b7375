/*
 * Holds the schema's InvokeResult object type as an Apollo ObjectType.
 */
package io.adrop.adrop_ads.graphql.type

import com.apollographql.apollo3.api.ObjectType

class InvokeResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("InvokeResult").build()
  }
}
