package com.valtavia.parttimestudy.util

/**
 * A failed request, carrying the exception that caused it.
 */
class ApiRequestException(val exception: Exception) : Exception(exception)
