/*
 * Converts the invoke mutation's response between JSON and InvokeMutation objects. Data reads the
 * nullable invoke field and hands its object to Invoke, which reads the required message string.
 */
package io.adrop.adrop_ads.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import io.adrop.adrop_ads.graphql.InvokeMutation

object InvokeMutation_ResponseAdapter {
  object Data : Adapter<InvokeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("invoke")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvokeMutation.Data {
      var _invoke: InvokeMutation.Invoke? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets invoke be null in the response, and obj() consumes the braces of a
          // present object.
          0 -> _invoke = Invoke.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InvokeMutation.Data(invoke = _invoke)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvokeMutation.Data) {
      writer.name("invoke")
      // A null invoke is written as JSON null.
      Invoke.obj().nullable().toJson(writer, customScalarAdapters, value.invoke)
    }
  }

  object Invoke : Adapter<InvokeMutation.Invoke> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvokeMutation.Invoke {
      var _message: String? = null
      // The loop reads fields until selectName returns an index outside the list, as it does at
      // the object's end.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When the invoke object lacks message, _message stays null and !! then throws.
      return InvokeMutation.Invoke(message = _message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvokeMutation.Invoke) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
