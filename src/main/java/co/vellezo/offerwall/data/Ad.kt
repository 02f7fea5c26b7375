package co.vellezo.offerwall.data

import java.text.SimpleDateFormat

/**
 * Z matches a numeric offset such as +0900.
 */
private val adSimpleDataFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
