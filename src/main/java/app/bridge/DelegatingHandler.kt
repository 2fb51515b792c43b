/*
 * Wraps one untyped delegate and exposes it through several unrelated roles: copying an
 * InputStream into a file with a pooled buffer, turning a Bitmap resource into a lazy
 * BitmapDrawable, forwarding analytics events as breadcrumbs, looking up size quirks, and holding
 * a connection pool or a set of failed routes. The constructor that ran decides what the delegate
 * is. Each method casts it to the one type that method needs, so calling a method meant for
 * another role fails with ClassCastException. registerBreadcrumbHandler overwrites the delegate,
 * so logEvent forwards events only after a handler has been stored there.
 */
package app.bridge

import analytics.AnalyticsEventLogger
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import breadcrumbs.BreadcrumbHandler
import breadcrumbs.BreadcrumbSource
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import concurrent.TaskRunner
import delegation.Delegate
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import loading.Encoder
import loading.Options
import logging.Logger
import okhttp3.Route
import okhttp3.internal.connection.RealConnectionPool
import org.json.JSONException
import org.json.JSONObject
import pooling.ArrayPool
import quirks.DeviceQuirks
import quirks.SizeQuirk
import transcoding.ResourceTranscoder

class DelegatingHandler : Encoder, ResourceTranscoder, AnalyticsEventLogger, BreadcrumbSource {

    /**
     * Set by a constructor and replaced only by registerBreadcrumbHandler; its runtime type must
     * match whichever method is called.
     */
    private var delegate: Any?

    constructor(kind: Int) {
        // 6 creates a connection pool, 7 a set of failed routes
        delegate = when (kind) {
            6 -> RealConnectionPool(TaskRunner.INSTANCE, TimeUnit.MINUTES)
            7 -> LinkedHashSet<Route>()
            else -> null
        }
    }

    /**
     * Stores any object, including null; among the constructors shown, only this one can supply
     * the String that getSizes needs.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(delegate: Delegate?) {
        // Unlike the Any? overload, a null Delegate is rejected here instead of being stored.
        if (delegate == null) {
            throw NullPointerException("delegate")
        }
        this.delegate = delegate
    }

    constructor(resources: Resources) {
        this.delegate = resources
    }

    constructor(timeUnit: TimeUnit) {
        this.delegate = RealConnectionPool(TaskRunner.INSTANCE, timeUnit)
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        // Throws ClassCastException unless the delegate is an ArrayPool; the finally block returns
        // this 65536-byte array to the pool on every path.
        val buffer = (delegate as ArrayPool).get(65536, ByteArray::class.java)
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            // Copies in chunks of at most the buffer size: a 150000-byte stream whose reads fill
            // the buffer is written as 65536, 65536 and 18928 bytes before read returns -1.
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            // Set only after the output has closed without an IOException, so a failed write or
            // close returns false.
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            (delegate as ArrayPool).put(buffer)
        }
        return success
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        // This overwrites whatever the constructor stored; passing null makes logEvent drop events
        // again.
        delegate = handler
        Logger.getLogger().debug("Registered Firebase Analytics event receiver for breadcrumbs", null)
    }

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        return LazyBitmapDrawableResource.obtain(delegate as Resources, resource)
    }

    override fun logEvent(bundle: Bundle, name: String) {
        // With a null delegate no handler is registered yet, so the event is dropped without
        // logging.
        val logger = delegate as BreadcrumbHandler? ?: return
        try {
            logger.handleBreadcrumb("\$A\$:" + buildEventJson(bundle, name))
        } catch (ignored: JSONException) {
            Logger.getLogger().warning("Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    /**
     * For name "view" and a bundle holding item="x" and count=2, this yields
     * {"name":"view","parameters":{"item":"x","count":2}}. JSONObject.put throws JSONException on
     * non-finite numbers, and logEvent turns that into a warning.
     */
    private fun buildEventJson(
        bundle: Bundle,
        eventName: String,
    ): String {
        val json = JSONObject()
        val parameters = JSONObject()
        for (key in bundle.keySet()) {
            parameters.put(key, bundle[key])
        }
        json.put("name", eventName)
        json.put("parameters", parameters)
        return json.toString()
    }

    fun getSizes(format: Int): List<*> {
        // If the device has no SizeQuirk the result is an empty list; otherwise the delegate must
        // be a String.
        if (DeviceQuirks.get(SizeQuirk::class.java) == null) {
            return ArrayList<Any>()
        }
        return SizeQuirk.getSizes(format, delegate as String)
    }

    /**
     * Works only on instances built with kind 6 or with a TimeUnit.
     */
    fun connectionPool(): RealConnectionPool {
        return delegate as RealConnectionPool
    }

    fun addFailedRoute(failedRoute: Route) {
        // The set from kind 7 is a plain LinkedHashSet, so all three route methods lock on this
        // instance. Adding a route twice or removing an absent one leaves the set unchanged.
        synchronized(this) {
            (delegate as MutableSet<Any?>).add(element = failedRoute)
        }
    }

    fun removeFailedRoute(route: Route) {
        synchronized(this) {
            (delegate as MutableSet<Any?>).remove(element = route)
        }
    }

    fun containsFailedRoute(route: Route): Boolean {
        synchronized(this) {
            return (delegate as MutableSet<Any?>).contains(element = route)
        }
    }
}
