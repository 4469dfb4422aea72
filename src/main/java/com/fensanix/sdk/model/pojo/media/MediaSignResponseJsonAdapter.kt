/*
 * Converts MediaSignResponse to and from JSON objects for Moshi. fromJson reads keys in any order
 * into nullable locals and skips unknown keys. It records in a bit mask whether "ok" was seen,
 * then builds the object with the plain constructor, or with a reflectively found defaulting
 * constructor cached in constructorRef when "ok" was absent. toJson writes all five keys in a
 * fixed order.
 */
package com.fensanix.sdk.model.pojo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaSignResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaSignResponse>() {
    /**
     * The index of each name here is the value selectName returns, so the when branches below
     * depend on this order; -1 means an unlisted key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sign", "ts", "url",
            "metadata", "ok")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sign")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "ts")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isOk")

    /**
     * Looked up only when "ok" is missing. Volatile, so other threads see the cached value; a race
     * merely repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MediaSignResponse>? = null

    override fun fromJson(reader: JsonReader): MediaSignResponse {
        var sign: String? = null
        var ts: Long? = null
        var host: String? = null
        var metadata: String? = null
        var isOk: Boolean = false
        // All bits set means every defaultable parameter is still unset. Only bit 4 (0x10), which
        // stands for the fifth parameter isOk, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign", reader)
                1 -> ts = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts", "ts", reader)
                // The "url" key fills host. An explicit JSON null for this or any other field
                // throws instead of being stored.
                2 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "url", reader)
                3 -> metadata = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                4 -> {
                    isOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk", "ok", reader)
                    // Marks isOk as supplied: -1 and the inverse of 0x10 gives 0xFFFFFFEF, which
                    // is -17.
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 means "ok" was present, so all values are known and the direct constructor is used
        // without reflection. A missing required key still throws here.
        if (mask == -17) {
            return MediaSignResponse(
                    sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
                    ts = ts ?: throw Util.missingProperty("ts", "ts", reader),
                    host = host ?: throw Util.missingProperty("host", "url", reader),
                    metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
                    isOk = isOk
            )
        } else {
            // The parameter types must match the defaulting constructor: the five properties, then
            // the int mask and the marker type.
            val localConstructor = constructorRef ?:
                    MediaSignResponse::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                            also { constructorRef = it }
            // With mask left at -1, bit 4 stays set, so isOk takes its declared default of false.
            // The final null fills the marker slot.
            return localConstructor.newInstance(
                    sign ?: throw Util.missingProperty("sign", "sign", reader),
                    ts ?: throw Util.missingProperty("ts", "ts", reader),
                    host ?: throw Util.missingProperty("host", "url", reader),
                    metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
                    isOk,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MediaSignResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("ts")
        longAdapter.toJson(writer, value.ts)
        writer.name("url")
        stringAdapter.toJson(writer, value.host)
        writer.name("metadata")
        stringAdapter.toJson(writer, value.metadata)
        writer.name("ok")
        booleanAdapter.toJson(writer, value.isOk)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaSignResponse)"
}
