/*
 * Converts an HTTP response body into a value of kType by reading its text and decoding it with
 * one shared Json instance set up by JsonConfigInitializer. The body is closed after reading, and
 * a null body yields null.
 */
package network.json

import ho.JsonKt
import ho.KType

import ir.Json

import okhttp3.ResponseBody

class JsonResponseConverter(
    private val kType: KType,
): Converter<ResponseBody?, Any?> {
    companion object {
        private val json = JsonKt.d(JsonConfigInitializer)
    }

    override fun convert(source: ResponseBody?): Any? {
        return source.use {
            if (source == null) {
                null
            } else {
                json.a(androidx.appcompat.app.Logging.Q(Json.d.b, kType), source.string() ?: return null)
            }
        }
    }

}
