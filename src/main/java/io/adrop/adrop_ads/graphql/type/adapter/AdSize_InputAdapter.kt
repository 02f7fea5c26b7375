/*
 * Writes an AdSize as two integer pairs, width then height. The braces come from obj() at the call
 * site, so a 320 by 50 size becomes {"width":320,"height":50}. Reading throws, because the type is
 * only ever sent.
 */
package io.adrop.adrop_ads.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.adrop.adrop_ads.graphql.type.AdSize

object AdSize_InputAdapter : Adapter<AdSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdSize =
    throw IllegalStateException("Input type used in output position")

  /**
   * Both fields are plain Ints, so neither can be absent or null and both are always written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdSize) {
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
  }
}
