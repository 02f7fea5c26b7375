/*
 * Writes RequestAdQuery's required input variable as an AdRequest object; reading variables back
 * throws.
 */
package io.adrop.adrop_ads.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.adrop.adrop_ads.graphql.RequestAdQuery
import io.adrop.adrop_ads.graphql.type.adapter.AdRequest_InputAdapter

object RequestAdQuery_VariablesAdapter : Adapter<RequestAdQuery> {
  /**
   * Variables are only serialised and are never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAdQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAdQuery) {
    writer.name("input")
    // input is always written, since the query declares it as AdRequest!, and obj() supplies the
    // object braces.
    AdRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
