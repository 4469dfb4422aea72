/*
 * Reads and writes SocketMessage as a JSON object whose keys match its seven properties, skipping
 * unknown keys. fromJson collects values into locals and clears one mask bit per optional key
 * seen. The type key has no bit because it has no default, and it is checked only after the object
 * closes. If every optional key appeared, fromJson calls the primary constructor. Otherwise it
 * calls the mask-taking constructor, found reflectively once and kept in constructorRef, so absent
 * keys fall back to their defaults. toJson writes all seven keys in a fixed order.
 */
package com.fensanix.sdk.model.pojo.socket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [SocketMessage].
 */
internal class SocketMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMessage>() {
    /**
     * The index order here is what selectName returns, so it must line up with the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "id", "context", "to", "from",
        "parent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(SocketMessage)"

    override fun fromJson(reader: JsonReader): SocketMessage {
        // All bits start set; bits 1 to 6 stand for data, id, context, to, from and parent, and a
        // bit still set after the loop means that key never appeared.
        var mask0 = -1
        var localType: String? = null
        var localData: String? = null
        var localId: String? = null
        var localContext: String? = null
        var localTo: String? = null
        var localFrom: String? = null
        var localParent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for type fails at once; a missing type is only reported after
                // the whole object has been read.
                0 -> localType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> {
                    // JSON null is accepted and still clears the bit, giving the same null the
                    // default would.
                    localData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localContext = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    localTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    localFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    localParent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 to 6 cleared. Example: {"type":"ping","id":"7"} leaves
        // mask0 at 0xfffffffb, so the reflective call gets a mask telling it to default data,
        // context, to, from and parent.
        return if (mask0 == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SocketMessage(
                localType ?: throw Util.missingProperty("type", "type", reader),
                localData,
                localId,
                localContext,
                localTo,
                localFrom,
                localParent
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<SocketMessage> =
                this.constructorRef ?: SocketMessage::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                localType ?: throw Util.missingProperty("type", "type", reader),
                localData,
                localId,
                localContext,
                localTo,
                localFrom,
                localParent,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null properties are passed to the adapter like any other, so the writer's own null handling
     * decides what appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: SocketMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value_.context)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.from)
        writer.name("parent")
        nullableStringAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SocketMessage>? = null
}
