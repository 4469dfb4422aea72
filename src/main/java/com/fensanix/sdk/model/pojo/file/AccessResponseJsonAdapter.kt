/*
 * Converts AccessResponse to and from a JSON object with a boolean ok and seven required strings.
 * fromJson reads each value into a local and records in mask0 whether ok appeared. If ok appeared,
 * it calls the normal constructor. If not, it calls the constructor that takes a default bitmask,
 * so that isOk gets its declared default of false. That reflective constructor is looked up once
 * and cached in constructorRef for later calls. toJson always writes all eight members in options
 * order.
 */
package com.fensanix.sdk.model.pojo.file

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AccessResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessResponse>() {
  /**
   * Positions 0 to 7 match the when branches in fromJson, so the names and branch numbers must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "url", "date", "policy",
      "credential", "algorithm", "signature", "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOk")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Volatile lets a constructor cached on one thread be seen by others. If two threads race, both
   * do the same lookup and store equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<AccessResponse>? = null

  override fun fromJson(reader: JsonReader): AccessResponse {
    // This starting value is passed on only in the defaults path, where bit 0 of mask0 tells the
    // constructor to ignore it.
    var _ok: Boolean? = false
    reader.beginObject()
    // All bits set means every parameter with a default should use it; only bit 0, for isOk, is
    // ever cleared below.
    var mask0 = -1
    var url: String? = null
    var date: String? = null
    var policy: String? = null
    var credential: String? = null
    var algorithm: String? = null
    var signature: String? = null
    var key: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          // A JSON null for ok throws rather than falling back to false; only an absent ok gets
          // the default.
          _ok = booleanAdapter.fromJson(reader)
          if (_ok == null) {
            throw Util.unexpectedNull("isOk", "ok", reader)
          }
          // Clearing bit 0 marks isOk as supplied, so -1 and the inverse of 1 gives 0xFFFFFFFE,
          // which is -2.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        2 -> {
          date = stringAdapter.fromJson(reader)
          if (date == null) {
            throw Util.unexpectedNull("date", "date", reader)
          }
        }
        3 -> {
          policy = stringAdapter.fromJson(reader)
          if (policy == null) {
            throw Util.unexpectedNull("policy", "policy", reader)
          }
        }
        4 -> {
          credential = stringAdapter.fromJson(reader)
          if (credential == null) {
            throw Util.unexpectedNull("credential", "credential", reader)
          }
        }
        5 -> {
          algorithm = stringAdapter.fromJson(reader)
          if (algorithm == null) {
            throw Util.unexpectedNull("algorithm", "algorithm", reader)
          }
        }
        6 -> {
          signature = stringAdapter.fromJson(reader)
          if (signature == null) {
            throw Util.unexpectedNull("signature", "signature", reader)
          }
        }
        7 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
      }
    }
    reader.endObject()
    // -2 means ok was read, so every defaulted parameter has a value and no reflection is needed.
    if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccessResponse(
          isOk = _ok!!,
          url = url ?: throw Util.missingProperty("url", "url", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
          credential = credential ?: throw Util.missingProperty("credential", "credential",
              reader),
          algorithm = algorithm ?: throw Util.missingProperty("algorithm", "algorithm", reader),
          signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
          key = key ?: throw Util.missingProperty("key", "key", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorRef ?:
          AccessResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The cached constructor takes the eight properties, then the int mask and then the marker
      // slot, which is passed as null. With mask0 still -1, bit 0 is set, so false is used for
      // isOk. Each missing string still throws missingProperty before the call.
      return localConstructor.newInstance(
          _ok,
          url ?: throw Util.missingProperty("url", "url", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          policy ?: throw Util.missingProperty("policy", "policy", reader),
          credential ?: throw Util.missingProperty("credential", "credential", reader),
          algorithm ?: throw Util.missingProperty("algorithm", "algorithm", reader),
          signature ?: throw Util.missingProperty("signature", "signature", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AccessResponse?) {
    // Writing a null AccessResponse throws here; the nullSafe wrapper is needed to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // ok is written even when it holds its default of false, so reading the output back takes the
    // direct constructor path.
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value.isOk)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("policy")
    stringAdapter.toJson(writer, value.policy)
    writer.name("credential")
    stringAdapter.toJson(writer, value.credential)
    writer.name("algorithm")
    stringAdapter.toJson(writer, value.algorithm)
    writer.name("signature")
    stringAdapter.toJson(writer, value.signature)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccessResponse)"
}
