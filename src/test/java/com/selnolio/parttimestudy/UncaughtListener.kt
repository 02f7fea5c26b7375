package com.selnolio.parttimestudy

import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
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
            // Straight to the process's stderr: surefire's captured streams are lost when the JVM halts.
            val err = PrintStream(FileOutputStream(FileDescriptor.err), true)
            err.println("FATAL EXCEPTION in thread ${thread.name}")
            error.printStackTrace(err)
            Runtime.getRuntime().halt(1)
        }
    }
}
