/*
 * Writes an AdRequest as the name/value pairs of a GraphQL input object, in a fixed key order that
 * starts with uid. Every other field is written only when it is Optional.Present, so an Absent
 * field is left out of the JSON entirely rather than sent as null. The adapter writes no braces of
 * its own: the enclosing object comes from whoever wraps it with obj(), as this code does for size
 * and loc. Reading is not supported, because input types only travel in requests.
 */
package io.adrop.adrop_ads.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import io.adrop.adrop_ads.graphql.type.AdRequest

object AdRequest_InputAdapter : Adapter<AdRequest> {
  /**
   * There is no response shape for an input type, so any attempt to read one fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdRequest =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdRequest) {
    writer.name("uid")
    // uid is required and written even when it is empty. Empty is its value in AdropInternal until
    // Adrop.setUID runs.
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    // The is-check skips Absent and smart-casts the field to Optional.Present, which the present()
    // adapter takes. The same pattern repeats for each optional field below.
    if (value.unit is Optional.Present) {
      writer.name("unit")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.unit)
    }
    if (value.pf is Optional.Present) {
      writer.name("pf")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.pf)
    }
    if (value.lcl is Optional.Present) {
      writer.name("lcl")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.lcl)
    }
    if (value.tz is Optional.Present) {
      writer.name("tz")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.tz)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
    if (value.osv is Optional.Present) {
      writer.name("osv")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.osv)
    }
    if (value.sdkv is Optional.Present) {
      writer.name("sdkv")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.sdkv)
    }
    if (value.appv is Optional.Present) {
      writer.name("appv")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.appv)
    }
    if (value.size is Optional.Present) {
      writer.name("size")
      // obj() adds the braces around AdSize_InputAdapter's pairs, giving for example
      // "size":{"width":320,"height":50}.
      AdSize_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.loc is Optional.Present) {
      writer.name("loc")
      // Nested like size: obj() wraps Location_InputAdapter's pairs, giving
      // "loc":{"lat":..,"lng":..}.
      Location_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.loc)
    }
    if (value.portrait is Optional.Present) {
      writer.name("portrait")
      // AdropApi.requestAd sets this to true for every orientation except landscape.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.portrait)
    }
    if (value.reqAt is Optional.Present) {
      writer.name("reqAt")
      // AnyAdapter writes whatever value the field holds; AdropApi.requestAd puts
      // System.currentTimeMillis() here, so it is sent as a JSON number.
      AnyAdapter.present().toJson(writer, customScalarAdapters, value.reqAt)
    }
    if (value.channel is Optional.Present) {
      writer.name("channel")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.adId is Optional.Present) {
      writer.name("adId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.adId)
    }
    if (value.contextId is Optional.Present) {
      writer.name("contextId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.contextId)
    }
    if (value.from is Optional.Present) {
      writer.name("from")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
  }
}
