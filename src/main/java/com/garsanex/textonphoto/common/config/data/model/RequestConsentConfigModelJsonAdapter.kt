/*
 * Converts RequestConsentConfigModel to and from a JSON object with the keys is_enable,
 * debug_is_eea and debug_list_test_device_hashed_id. fromJson walks the object once and dispatches
 * each key by its Options index to a boxed Boolean adapter or a List<String> adapter. toJson
 * writes the keys back in the same order, and a null model is written as JSON null.
 */
package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RequestConsentConfigModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestConsentConfigModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_enable",
        "debug_is_eea",
        "debug_list_test_device_hashed_id"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isEnable"
        )

    /**
     * Types.newParameterizedType keeps the String element type, which the bare List class would
     * lose, so Moshi supplies a list-of-strings adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "debugListTestDeviceHashedId"
        )

    override fun fromJson(reader: JsonReader): RequestConsentConfigModel {
        reader.beginObject()
        var isEnable: Boolean? = null
        var debugIsEEA: Boolean? = null
        var debugListTestDeviceHashedId: List<String>? = null
        // An unknown key hits -1, where skipName and skipValue drop the key and its whole value,
        // including any nested object or array, so the loop can continue. A known key that is
        // absent leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnable = booleanAdapter.fromJson(reader)
                }

                1 -> {
                    debugIsEEA = booleanAdapter.fromJson(reader)
                }

                2 -> {
                    debugListTestDeviceHashedId = listOfStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestConsentConfigModel(
            isEnable,
            debugIsEEA,
            debugListTestDeviceHashedId
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestConsentConfigModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // When serializeNulls is off, Moshi's JsonWriter drops a name whose value is null, so null
        // fields are left out of the output instead of appearing as null.
        writer.name("is_enable")
        booleanAdapter.toJson(writer, value.isEnable)
        writer.name("debug_is_eea")
        booleanAdapter.toJson(writer, value.debugIsEEA)
        writer.name("debug_list_test_device_hashed_id")
        listOfStringAdapter.toJson(writer, value.debugListTestDeviceHashedId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(RequestConsentConfigModel)") }
}
