package com.selnolio.parttimestudy

import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import java.net.ServerSocket

/**
 * Each test is a new start of the app, as a new process is on a device. Before any test it points
 * -Dvellezo.server at a free port (the offerwall SDK reads it once per JVM, as the first test's
 * Application starts); before each test, ahead of its Application, it runs the hooks that
 * TestBackend.fresh() leaves under pts.forget.*, which forget what an SDK kept in a static from an
 * earlier test's Application.
 */
class NewProcessListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (System.getProperty("vellezo.server") == null) {
            System.setProperty("vellezo.server", "http://localhost:${ServerSocket(0).use { it.localPort }}/")
        }
    }

    override fun testStarted(description: Description?) {
        System.getProperties().entries.filter { (it.key as? String)?.startsWith("pts.forget.") == true }
            .forEach { (it.value as Runnable).run() }
    }
}
