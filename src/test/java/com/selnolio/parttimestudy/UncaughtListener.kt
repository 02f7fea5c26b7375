package com.selnolio.parttimestudy

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM the default handler that Android's runtime has: an exception that no thread
 * catches is printed and ends the process, as it crashes the app on a device. (Without one,
 * Crashlytics' handler ends the JVM silently.)
 */
class UncaughtListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION in thread ${thread.name}")
            error.printStackTrace()
            Runtime.getRuntime().halt(1)
        }
    }
}
