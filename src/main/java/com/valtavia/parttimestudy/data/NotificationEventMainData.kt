package com.valtavia.parttimestudy.data

/**
 * The answer of the main-page notification event; no screen reads a field of it.
 */
class NotificationEventMainData
