/*
 * Downloads a versioned ad-player script from a CDN into the app's files directory, checks it with
 * a loose content test, and lets callers read it back as text. downloadScript streams the body
 * into a temp file, validates it, renames it to the final name, and only then records the version
 * in an in-memory map, so later calls skip both the disk check and the network. readScript only
 * looks at disk, so it returns null until some download of that version has completed. Both calls
 * do blocking network or file I/O on the calling thread.
 */
package io.adrop.ads.helper

import android.app.Application
import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.adrop.ads.logger.SimpleLogger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

object AdPlayerScriptManager {
  /**
   * Entries are only ever set to true, and only once a valid file exists under the final name; a
   * concurrent map lets several threads share it.
   */
  private val loadedVersions = ConcurrentHashMap<String, Boolean>()
  private val logger = SimpleLogger(AdPlayerScriptManager::class.java)

  fun downloadScript(context: Application, version: String) {
    if (loadedVersions[version] == true) return

    val cdnUrl = System.getProperty("adrop.cdn", "http://localhost:18081/") + "gh/example-vendor/dist@$version/ad-player.bundled.min.js"
    val fileName = "ad-player-$version.bundled.min.js"
    val finalFile = File(context.filesDir, fileName)
    val tempFile = File(context.filesDir, "${fileName}_tmp")

    // A file left by an earlier process run is reused if it passes the same check as a fresh
    // download, and the version is then recorded without any network call.
    if (finalFile.exists() && isValidScriptFile(finalFile)) {
      loadedVersions[version] = true
      return
    }

    var inputStream: BufferedInputStream? = null
    var outputStream: FileOutputStream? = null
    var connection: HttpURLConnection? = null

    try {
      val url = URL(cdnUrl)
      connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
      connection.requestMethod = "GET"
      connection.connectTimeout = 10000
      connection.readTimeout = 10000

      val responseCode = connection.responseCode
      if (responseCode != HttpURLConnection.HTTP_OK) {
        logger.log("Failed to download ad-player version $version. HTTP response code: $responseCode")
        return
      }

      inputStream = BufferedInputStream(connection.inputStream)
      // The body goes to a temp name first, so a partial download never appears under the name
      // readScript opens.
      outputStream = FileOutputStream(tempFile)
      val buffer = ByteArray(1024)
      while (true) {
        val bytesRead = inputStream.read(buffer)
        if (bytesRead == -1) break
        outputStream.write(buffer, 0, bytesRead)
      }
      outputStream.close()
      inputStream.close()

      if (isValidScriptFile(tempFile)) {
        // The version is recorded only after a successful rename; if the rename fails nothing is
        // recorded, so the next call tries the whole download again.
        if (tempFile.renameTo(finalFile)) {
          loadedVersions[version] = true
        }
        else {
          logger.log("Failed to finalize ad-player version $version download")
        }
      }
      else {
        logger.log("Downloaded ad-player version $version is invalid")
      }

    }
    catch (e: Exception) {
      logger.log("Error downloading ad-player version $version: ${e.message}")

      if (finalFile.exists() && !isValidScriptFile(finalFile)) {
        finalFile.delete()
      }

    }
    finally {
      inputStream?.close()
      outputStream?.close()
      connection?.disconnect()

      // Runs on every path; after a successful rename the temp file no longer exists, so this only
      // clears failed or invalid downloads.
      if (tempFile.exists()) {
        tempFile.delete()
      }
    }
  }

  /**
   * Accepts a file of at least 100 bytes containing any one of three markers, e.g. a 150-byte file
   * with "var " passes, while a 99-byte file fails whatever it holds; a read error counts as
   * invalid.
   */
  private fun isValidScriptFile(file: File): Boolean {
    return file.exists() && file.length() >= 100 && try {
      val content = file.readText()
      content.contains("AdPlayer") || content.contains("function") || content.contains("var ")
    }
    catch (_: Exception) {
      false
    }
  }

  fun readScript(context: Context, version: String): String? {
    try {
      val fileName = "ad-player-$version.bundled.min.js"
      val file = File(context.filesDir, fileName)

      if (!file.exists()) return null
      return file.readText()

    }
    catch (_: Exception) {
      return null
    }
  }

  fun hasVideoContent(content: String?): Boolean {
    if (content == null) return false
    // Plain substring test on raw markup; null or text without any of the four markers gives
    // false.
    return content.contains("<video") || content.contains("video/mp4") || content.contains("vjsPlayer") || content.contains("video-js")
  }
}
