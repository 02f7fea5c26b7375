/*
 * Serializes InvokeInput for the invoke mutation: uid always, then name, params and properties
 * only when Present. AdropApi.send fills name and params, which gives
 * {"uid":..,"name":..,"params":..}. AdropApi.sendProperties fills only properties, which gives
 * {"uid":..,"properties":..}. params and properties are JSON already encoded as strings, so they
 * are written as string values, not as nested objects. Reading throws, because this is an input
 * type.
 */
package io.adrop.adrop_ads.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import io.adrop.adrop_ads.graphql.type.InvokeInput

object InvokeInput_InputAdapter : Adapter<InvokeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvokeInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvokeInput) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    // An Absent field is omitted entirely, never written as null.
    if (value.name is Optional.Present) {
      writer.name("name")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.params is Optional.Present) {
      writer.name("params")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.params)
    }
    if (value.properties is Optional.Present) {
      writer.name("properties")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.properties)
    }
  }
}
