package network.json

import ho.h0_2
import ho.w_2

import ir.b_2

import okhttp3.ResponseBody

class JsonResponseConverter(
    private val kType: w_2,
): Converter<ResponseBody?, Any?> {
    companion object {
        /**
         * Built once and shared by every converter instance.
         */
        private val json = h0_2.d(JsonConfigInitializer)
    }

    override fun convert(source: ResponseBody?): Any? {
        // use closes the body even if decoding throws; a null body yields null.
        return source.use {
            if (source == null) {
                null
            } else {
                json.a(androidx.appcompat.app.Logging.Q(b_2.d.b, kType), source.string() ?: return null)
            }
        }
    }

}
