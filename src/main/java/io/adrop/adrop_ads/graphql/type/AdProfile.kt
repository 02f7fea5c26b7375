/*
 * Schema object type AdProfile, the type of requestAd's profile field.
 */
package io.adrop.adrop_ads.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AdProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdProfile").build()
  }
}
