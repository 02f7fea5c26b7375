/*
 * Writes a Location as lat then lng, both doubles, with the braces supplied by obj() in
 * AdRequest_InputAdapter. Reading throws, because the type is only sent.
 */
package io.adrop.adrop_ads.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.adrop.adrop_ads.graphql.type.Location

object Location_InputAdapter : Adapter<Location> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location =
    throw IllegalStateException("Input type used in output position")

  /**
   * Both values are non-null Doubles, so both keys are always present.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lng")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lng)
  }
}
