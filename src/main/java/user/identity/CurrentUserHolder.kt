/*
 * Serializes the held identity as a JSON object under the key current.
 */
package user.identity

import org.json.JSONObject

class CurrentUserHolder(
    val current: UserIdentity
) {

    fun toJSONObject(): JSONObject {
        return JSONObject()
            .put("current", this.current.toJSONObject())
    }
}
