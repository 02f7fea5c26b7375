/*
 * Converts the getRemoteConfig response between JSON and GetRemoteConfigQuery objects. Data reads
 * the one root field and passes its object to GetRemoteConfig through obj().nullable(), which
 * accepts a JSON null and consumes the object's braces. GetRemoteConfig collects five fields by
 * name and then enforces the three required ones while it builds the result. toJson writes the
 * same shape back.
 */
package io.adrop.adrop_ads.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import io.adrop.adrop_ads.graphql.GetRemoteConfigQuery

object GetRemoteConfigQuery_ResponseAdapter {
  object Data : Adapter<GetRemoteConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getRemoteConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRemoteConfigQuery.Data {
      var _getRemoteConfig: GetRemoteConfigQuery.GetRemoteConfig? = null
      while (true) {
        // selectName gives the index of the next matching name, and any other result, as at the
        // end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getRemoteConfig = GetRemoteConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRemoteConfigQuery.Data(getRemoteConfig = _getRemoteConfig)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRemoteConfigQuery.Data) {
      writer.name("getRemoteConfig")
      GetRemoteConfig.obj().nullable().toJson(writer, customScalarAdapters, value.getRemoteConfig)
    }
  }

  object GetRemoteConfig : Adapter<GetRemoteConfigQuery.GetRemoteConfig> {
    /**
     * The index order here must match the when branches below, because inserting a name shifts
     * every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("displayTag", "displayTagMacro", "active", "resAt", "playerVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRemoteConfigQuery.GetRemoteConfig {
      var _displayTag: String? = null
      var _displayTagMacro: String? = null
      var _active: Boolean? = null
      var _resAt: Any? = null
      var _playerVersion: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // displayTag, displayTagMacro and active use non-null adapters, which matches their
          // notNull types in GetRemoteConfigQuerySelections.
          0 -> _displayTag = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTagMacro = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // resAt has the custom scalar type Long in the selections, but it is read untyped here
          // and keeps whatever JSON value arrives.
          3 -> _resAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _playerVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared stays null, and its !! throws and fails the whole
      // parse. For example, a body with displayTag and active but no displayTagMacro fails here.
      return GetRemoteConfigQuery.GetRemoteConfig(
        displayTag = _displayTag!!,
        displayTagMacro = _displayTagMacro!!,
        active = _active!!,
        resAt = _resAt,
        playerVersion = _playerVersion
      )
    }

    /**
     * Writes all five fields in RESPONSE_NAMES order, including those that are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRemoteConfigQuery.GetRemoteConfig) {
      writer.name("displayTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTag)
      writer.name("displayTagMacro")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTagMacro)
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("resAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.resAt)
      writer.name("playerVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerVersion)
    }
  }
}
