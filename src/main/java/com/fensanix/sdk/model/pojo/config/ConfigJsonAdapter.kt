/*
 * Reads and writes a Config as a JSON object with the four string members site_id,
 * chatserver_host, api_host and files_host, using Moshi. fromJson makes one pass over the object
 * and matches each name against options by index. It keeps each value in a local and builds Config
 * only after endObject, so a missing member is reported once the whole object has been read.
 * toJson writes the same four names in the same order, and one String adapter serves every field
 * in both directions.
 */
package com.fensanix.sdk.model.pojo.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Config>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * adding or reordering names means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("site_id", "chatserver_host",
        "api_host", "files_host")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "siteId")

    override fun fromJson(reader: JsonReader): Config {
        reader.beginObject()
        var siteId: String? = null
        var chatserverHost: String? = null
        var apiHost: String? = null
        var filesHost: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and such members are dropped. A
            // name that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // An explicit JSON null fails at once instead of leaving siteId unset, so
                    // {"site_id": null} and an absent site_id give different errors.
                    siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                            "site_id", reader)
                }
                1 -> {
                    chatserverHost = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chatserverHost", "chatserver_host", reader)
                }
                2 -> {
                    apiHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiHost",
                        "api_host", reader)
                }
                3 -> {
                    filesHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filesHost",
                        "files_host", reader)
                }
            }
        }

        reader.endObject()
        // Each field is required because Config has no default here. For example, an object with
        // site_id, api_host and files_host but no chatserver_host is fully consumed and then
        // throws missingProperty for chatserverHost.
        return Config(
            siteId = siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
            chatserverHost = chatserverHost ?: throw Util.missingProperty("chatserverHost",
                "chatserver_host", reader),
            apiHost = apiHost ?: throw Util.missingProperty("apiHost", "api_host", reader),
            filesHost = filesHost ?: throw Util.missingProperty("filesHost", "files_host",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Config?) {
        // A null Config cannot be written as JSON null by this adapter; the message points to the
        // nullSafe wrapper for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("site_id")
        stringAdapter.toJson(writer, value.siteId)
        writer.name("chatserver_host")
        stringAdapter.toJson(writer, value.chatserverHost)
        writer.name("api_host")
        stringAdapter.toJson(writer, value.apiHost)
        writer.name("files_host")
        stringAdapter.toJson(writer, value.filesHost)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Config)"
}
