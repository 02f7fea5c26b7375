/*
 * Writes the query's variables as one input entry holding the RemoteConfigInput object; reading
 * variables back is not supported.
 */
package io.adrop.adrop_ads.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.adrop.adrop_ads.graphql.GetRemoteConfigQuery
import io.adrop.adrop_ads.graphql.type.adapter.RemoteConfigInput_InputAdapter

object GetRemoteConfigQuery_VariablesAdapter : Adapter<GetRemoteConfigQuery> {
  /**
   * Parsing variables back fails at once with an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRemoteConfigQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRemoteConfigQuery) {
    writer.name("input")
    // obj() adds the object braces around the fields that the input adapter writes.
    RemoteConfigInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
