/*
 * Converts PreventAdClickConfigModel to and from a JSON object with the keys
 * max_ad_click_per_session, time_per_session and time_disable_ads_when_reached_max_ad_click.
 * fromJson reads the keys in any order through a shared Options table, sends each one to a boxed
 * Int or Long adapter, and builds the model once the object closes. toJson writes the three keys
 * back in a fixed order. A single Long adapter serves both time fields.
 */
package com.garsanex.textonphoto.common.config.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreventAdClickConfigModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreventAdClickConfigModel>() {
    /**
     * selectName returns a key's index in this list, so the list order must match branches 0, 1
     * and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "max_ad_click_per_session",
        "time_per_session",
        "time_disable_ads_when_reached_max_ad_click"
    )

    private val maxAdClickPerSessionAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "maxAdClickPerSession"
        )

    private val timePerSessionAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "timePerSession"
        )

    override fun fromJson(reader: JsonReader): PreventAdClickConfigModel {
        reader.beginObject()
        // Each field starts as null and takes the last value read, so a missing key gives null and
        // a repeated key keeps its final occurrence.
        var maxAdClickPerSession: Int? = null
        var timePerSession: Long? = null
        var timeDisableAds: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxAdClickPerSession = maxAdClickPerSessionAdapter.fromJson(reader)
                }

                1 -> {
                    timePerSession = timePerSessionAdapter.fromJson(reader)
                }

                2 -> {
                    timeDisableAds = timePerSessionAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, which leaves the reader just past this object for any
        // enclosing parser.
        reader.endObject()
        return PreventAdClickConfigModel(
            maxAdClickPerSession,
            timePerSession,
            timeDisableAds
        )
    }

    override fun toJson(writer: JsonWriter, value: PreventAdClickConfigModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("max_ad_click_per_session")
        maxAdClickPerSessionAdapter.toJson(writer, value.maxAdClickPerSession)
        writer.name("time_per_session")
        timePerSessionAdapter.toJson(writer, value.timePerSession)
        writer.name("time_disable_ads_when_reached_max_ad_click")
        timePerSessionAdapter.toJson(writer, value.timeDisableAdsWhenReachedMaxAdClick)
        writer.endObject()
    }

    /**
     * The capacity of 47 equals the label length: 21 characters before the class name, 25 for the
     * name, and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(PreventAdClickConfigModel)") }
}
