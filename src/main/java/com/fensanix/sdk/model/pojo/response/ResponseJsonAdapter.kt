/*
 * Turns a JSON object with keys ok and error_list into a Response and back, skipping any other
 * key. While reading, fromJson keeps a bit mask and clears a bit as each known key arrives. When
 * both keys have been seen it calls the primary constructor. Otherwise it reflectively calls the
 * constructor that takes the mask, so missing properties get their declared defaults; that
 * constructor is looked up once and cached in constructorRef.
 */
package com.fensanix.sdk.model.pojo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [Response].
 */
internal class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "error_list")

    private val booleanAdapter: JsonAdapter<Boolean>
    private val listOfStringAdapter: JsonAdapter<List<String>>

    init {
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isOk")
        listOfStringAdapter = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "errorList"
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Response)"

    override fun fromJson(reader: JsonReader): Response {
        var localIsOk: Boolean? = false
        var localErrorList: List<String>? = null
        // All 32 bits start set; bit 0 stands for isOk and bit 1 for errorList, and a bit still
        // set after the loop means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localIsOk = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isOk", "ok", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null here is kept as is, since errorList is nullable.
                    localErrorList = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"ok":true} leaves mask0 at
        // 0xfffffffe, so the reflective path runs and errorList takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Response(localIsOk!!, localErrorList)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<Response> = this.constructorRef ?: Response::class.java.getDeclaredConstructor(
                Boolean::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(localIsOk, localErrorList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value_.isOk)
        writer.name("error_list")
        listOfStringAdapter.toJson(writer, value_.errorList)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Response>? = null
}
