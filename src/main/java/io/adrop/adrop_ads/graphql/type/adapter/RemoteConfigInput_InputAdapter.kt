/*
 * Writes the remote-config request input as three required strings, pf, sdkv and appv, in that
 * order and with no Optional checks. AdStatus.refresh sends "android", Adrop.SDK_VERSION and the
 * app version, or an empty string when that is unknown. Reading throws, because the type is
 * input-only.
 */
package io.adrop.adrop_ads.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.adrop.adrop_ads.graphql.type.RemoteConfigInput

object RemoteConfigInput_InputAdapter : Adapter<RemoteConfigInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoteConfigInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoteConfigInput) {
    writer.name("pf")
    StringAdapter.toJson(writer, customScalarAdapters, value.pf)
    writer.name("sdkv")
    StringAdapter.toJson(writer, customScalarAdapters, value.sdkv)
    writer.name("appv")
    StringAdapter.toJson(writer, customScalarAdapters, value.appv)
  }
}
