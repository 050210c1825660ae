/*
 * Groups small callbacks that are keyed by a type code rather than a wrapped target. Bundle
 * restoration picks a creator by type, and a JSON reader builds a build-id mapping and rejects
 * incomplete objects. Cloudbridge settings are fetched asynchronously, and several methods return
 * constants or do nothing.
 */
package app.callbacks2

import android.os.Bundle
import android.util.JsonReader

import billing.PurchasesListener

import cloudbridge.SettingsCallback

import com.android.billingclient.api.BillingResult
import com.google.android.exoplr2avp.Bundleable
import com.google.android.exoplr2avp.MediaItem
import com.google.android.exoplr2avp.video.ColorInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import errors.Exceptions

import features.FeatureManager

import graph.ApiRequest
import graph.HttpMethod
import graph.LoggingBehavior
import graph.Sdk

import io.sentry.Hub
import io.sentry.ScopeCallback
import io.sentry.e0_2

import java.io.IOException

import model.BuildIdMappingForArch

import org.json.JSONException

import serialization.ReportJsonParser

import settings.SettingsLoader

import strings.Strings

class LibraryInfoCallback(@JvmField val type: Int) : TransferFunction, SettingsLoader.Callback,
  FeatureManager.Callback, Bundleable.Creator<Bundleable>, ReportJsonParser.ReadJson<BuildIdMappingForArch>,
  Continuation<Any?, Any>, ScopeCallback, PurchasesListener {
  /**
   * Type 3 selects the clipping configuration creator; every other value falls back to ColorInfo.
   */
  override fun fromBundle(bundle: Bundle): Bundleable = when (type) {
    3 -> MediaItem.ClippingConfiguration.a(bundle)
    else -> ColorInfo.a(bundle)
  }

  override fun onPurchasesResult(billingResult: BillingResult, purchases: List<Any?>?) {
    // The result is ignored
  }

  /**
   * Returns -1 whatever the task's outcome.
   */
  override fun then(task: Task<Any?>): Any {
    return -1
  }

  @Throws(IOException::class)
  override fun readJSON(reader: JsonReader): BuildIdMappingForArch {
    var arch: String? = null
    var libraryName: String? = null
    var buildId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are skipped, and a repeated name overwrites the earlier value.
      when (reader.nextName()) {
        "libraryName" -> libraryName =
          reader.nextString() ?: throw NullPointerException("Null libraryName")
        "arch" -> arch =
          reader.nextString() ?: throw NullPointerException("Null arch")
        "buildId" -> buildId =
          reader.nextString() ?: throw NullPointerException("Null buildId")
        else -> reader.skipValue()
      }
    }
    reader.endObject()

    var missing = ""

    if (arch == null) {
      missing += " arch"
    }
    if (libraryName == null) {
      missing += " libraryName"
    }
    if (buildId == null) {
      missing = Strings.concat(missing, " buildId")
    }
    // Missing names are listed in the order arch, libraryName, buildId. For example, an object
    // with only arch fails check with "Missing required properties: libraryName buildId", and an
    // empty object lists all three.
    check(missing.isEmpty()) { "Missing required properties:$missing" }

    return BuildIdMappingForArch(arch, libraryName, buildId)
  }

  override fun evaluate(x: Double): Double = x

  /**
   * Does nothing when valid is false. Otherwise it sends a GET for the application's
   * cloudbridge_settings path, with SettingsCallback handling the response.
   */
  override fun fetchCloudBridgeSettings(valid: Boolean) {
    if (valid) {
      val behavior = LoggingBehavior.APP_EVENTS
      try {
        val graphRequest = ApiRequest(
          null, Sdk.getApplicationId() + "/cloudbridge_settings", null, HttpMethod.GET, SettingsCallback(), 32
        )
        Sdk.isLoggingBehaviorEnabled(behavior)
        graphRequest.executeAsync()
      } catch (e: JSONException) {
        Exceptions.describe(e)
        Sdk.isLoggingBehaviorEnabled(behavior)
      }
    }
  }

  override fun run(scope: e0_2) {
    Hub.c(scope)
  }
}
