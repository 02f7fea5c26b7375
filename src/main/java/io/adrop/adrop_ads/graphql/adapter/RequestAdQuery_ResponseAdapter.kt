/*
 * Converts the requestAd response between JSON and RequestAdQuery objects. Data reads the root and
 * hands the ad object to RequestAd, which fills nineteen locals by field name and passes the extra
 * array and the profile object on to Extra and Profile. Every field goes through a nullable
 * adapter, so a missing key or an explicit null leaves that field null instead of failing. toJson
 * runs the same path in reverse and writes every field, nulls included.
 */
package io.adrop.adrop_ads.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import io.adrop.adrop_ads.graphql.RequestAdQuery

object RequestAdQuery_ResponseAdapter {
  object Data : Adapter<RequestAdQuery.Data> {
    /**
     * requestAd is the only root field this query selects.
     */
    val RESPONSE_NAMES: List<String> = listOf("requestAd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAdQuery.Data {
      var _requestAd: RequestAdQuery.RequestAd? = null
      // selectName returns the index of the next name found in RESPONSE_NAMES, and any other
      // value, as at the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the ad object's braces around RequestAd, and nullable() returns null for a
          // JSON null instead of descending into it.
          0 -> _requestAd = RequestAd.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If requestAd never appeared, Data holds null, the same result as an explicit null.
      return RequestAdQuery.Data(requestAd = _requestAd)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAdQuery.Data) {
      writer.name("requestAd")
      // A null requestAd is written as JSON null.
      RequestAd.obj().nullable().toJson(writer, customScalarAdapters, value.requestAd)
    }
  }

  object RequestAd : Adapter<RequestAdQuery.RequestAd> {
    /**
     * Each name's position is its number in the when below; for example, creativeTag is 16 and
     * extra is 17. Reordering or inserting a name without renumbering the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "format", "creative", "creativeWidth", "creativeHeight", "browserTarget", "destinationURL", "headline", "body", "icon", "cover", "asset", "advertiser", "advertiserURL", "callToAction", "accountTag", "creativeTag", "extra", "profile")

    /**
     * Builds one ad from the object whose braces obj() has already opened.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAdQuery.RequestAd {
      // All locals start as null, so any field the response omits stays null in the result.
      var _id: String? = null
      var _format: Int? = null
      var _creative: String? = null
      var _creativeWidth: Int? = null
      var _creativeHeight: Int? = null
      var _browserTarget: Int? = null
      var _destinationURL: String? = null
      var _headline: String? = null
      var _body: String? = null
      var _icon: String? = null
      var _cover: String? = null
      var _asset: String? = null
      var _advertiser: String? = null
      var _advertiserURL: String? = null
      var _callToAction: String? = null
      var _accountTag: String? = null
      var _creativeTag: String? = null
      var _extra: List<RequestAdQuery.Extra?>? = null
      var _profile: RequestAdQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The integer fields 1, 3, 4 and 5 use NullableIntAdapter, and the rest of 0 to 16 are
          // strings.
          1 -> _format = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _creative = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _creativeWidth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _creativeHeight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _browserTarget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _destinationURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _cover = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _asset = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _advertiser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _advertiserURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _accountTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _creativeTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element is an Extra object or null, the
          // elements form a list, and the whole list may be null. For example,
          // [{"id":"e","text":null},null] gives a list holding Extra("e", null) and null.
          17 -> _extra = Extra.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // profile is a single nullable object, read by the Profile adapter.
          18 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked here, so an empty object {} gives a RequestAd with all nineteen fields
      // null.
      return RequestAdQuery.RequestAd(
        id = _id,
        format = _format,
        creative = _creative,
        creativeWidth = _creativeWidth,
        creativeHeight = _creativeHeight,
        browserTarget = _browserTarget,
        destinationURL = _destinationURL,
        headline = _headline,
        body = _body,
        icon = _icon,
        cover = _cover,
        asset = _asset,
        advertiser = _advertiser,
        advertiserURL = _advertiserURL,
        callToAction = _callToAction,
        accountTag = _accountTag,
        creativeTag = _creativeTag,
        extra = _extra,
        profile = _profile
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, each after its name, and null values are written
     * as JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAdQuery.RequestAd) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("format")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("creative")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creative)
      writer.name("creativeWidth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creativeWidth)
      writer.name("creativeHeight")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.creativeHeight)
      writer.name("browserTarget")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.browserTarget)
      writer.name("destinationURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destinationURL)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("cover")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cover)
      writer.name("asset")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.asset)
      writer.name("advertiser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("advertiserURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiserURL)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("accountTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountTag)
      writer.name("creativeTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creativeTag)
      writer.name("extra")
      // This mirrors the reader: a nullable list of nullable Extra objects, each written with its
      // braces.
      Extra.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.extra)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Reads one element of the extra array; obj() in RequestAd has already entered the element's
   * braces.
   */
  object Extra : Adapter<RequestAdQuery.Extra> {
    val RESPONSE_NAMES: List<String> = listOf("id", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAdQuery.Extra {
      var _id: String? = null
      var _text: String? = null
      while (true) {
        // This is the same loop as above, over the two names id and text.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either value may be null, so an element with neither key gives Extra(null, null).
      return RequestAdQuery.Extra(id = _id, text = _text)
    }

    /**
     * Writes both keys, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAdQuery.Extra) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads the profile object, whose three fields are all optional strings.
   */
  object Profile : Adapter<RequestAdQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("displayLogo", "displayName", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAdQuery.Profile {
      var _displayLogo: String? = null
      var _displayName: String? = null
      var _link: String? = null
      while (true) {
        // Indices 0 to 2 follow the order displayLogo, displayName, link in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Extra, a key that the response leaves out stays null.
      return RequestAdQuery.Profile(displayLogo = _displayLogo, displayName = _displayName, link = _link)
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAdQuery.Profile) {
      writer.name("displayLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLogo)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }
}
