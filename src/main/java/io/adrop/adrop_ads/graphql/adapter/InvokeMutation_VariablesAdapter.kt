/*
 * Writes the mutation's variables. Its input is Optional and may be left out entirely, and reading
 * variables back throws.
 */
package io.adrop.adrop_ads.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import io.adrop.adrop_ads.graphql.InvokeMutation
import io.adrop.adrop_ads.graphql.type.adapter.InvokeInput_InputAdapter

object InvokeMutation_VariablesAdapter : Adapter<InvokeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvokeMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvokeMutation) {
    // With Optional.Absent no input key is written at all, which differs from sending an explicit
    // null.
    if (value.input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Present value before the object adapter writes it.
      InvokeInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
