/*
 * Latitude and longitude, written as lat and lng in an ad request's loc.
 */
package io.adrop.adrop_ads.graphql.type

data class Location(
  val lat: Double,
  val lng: Double,
)
