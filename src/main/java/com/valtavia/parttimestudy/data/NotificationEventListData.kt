package com.valtavia.parttimestudy.data

/**
 * The answer of the notification-event list; no screen reads a field of it.
 */
class NotificationEventListData
