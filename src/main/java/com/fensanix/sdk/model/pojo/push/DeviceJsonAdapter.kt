/*
 * Converts Device to and from JSON objects for Moshi. fromJson collects the three string keys in
 * any order, skipping unknown ones, and clears bit 1 of a mask when "platform" is present. When
 * platform is absent, the object is built through a cached, reflectively found constructor that
 * applies the "android" default. toJson writes all three keys, platform included.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "platform", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "deviceId")

    @Volatile
    private var constructorRef: Constructor<Device>? = null

    override fun fromJson(reader: JsonReader): Device {
        var deviceId: String? = null
        var platform: String? = null
        var token: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "device_id", reader)
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "platform", reader)
                    // Clears bit 1: -1 and 0xFFFFFFFD gives -3, which tells the constructor that
                    // platform was supplied.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means platform was read, so the cast cannot fail and no default is needed. A missing
        // device_id or token throws on either path.
        return if (mask == -3) {
            Device(
                    deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                    platform = platform as String,
                    token = token ?: throw Util.missingProperty("token", "token", reader)
            )
        } else {
            // Cached after the first lookup. Its parameter types are three strings, the int mask
            // and the marker type, matching Device's defaulting constructor.
            val localConstructor: Constructor<Device> = this.constructorRef ?:
            Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                        also { this.constructorRef = it }
            // When the key is absent, platform is null and mask stays -1. Bit 1 is therefore set,
            // and Device receives "android".
            localConstructor.newInstance(
                    deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                    platform,
                    token ?: throw Util.missingProperty("token", "token", reader),
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Device?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Device)"
}
