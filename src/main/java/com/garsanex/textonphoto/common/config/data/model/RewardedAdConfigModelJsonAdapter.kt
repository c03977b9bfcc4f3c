/*
 * Reads and writes RewardedAdConfigModel as a JSON object that holds the single key
 * is_wait_load_to_show, handled by a boxed Boolean adapter. fromJson loops over every key, keeps
 * only the known one and skips the rest. toJson writes that key, or JSON null for a null model.
 */
package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardedAdConfigModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardedAdConfigModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_wait_load_to_show")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isWaitLoadToShow"
        )

    /**
     * A missing key leaves isWaitLoadToShow null. Input that is not an object fails at beginObject
     * with a JsonDataException.
     */
    override fun fromJson(reader: JsonReader): RewardedAdConfigModel {
        reader.beginObject()
        var isWaitLoadToShow: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isWaitLoadToShow = booleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardedAdConfigModel(isWaitLoadToShow)
    }

    override fun toJson(writer: JsonWriter, value: RewardedAdConfigModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("is_wait_load_to_show")
        booleanAdapter.toJson(writer, value.isWaitLoadToShow)
        writer.endObject()
    }

    /**
     * The capacity of 43 matches the 43-character label.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(RewardedAdConfigModel)") }
}
