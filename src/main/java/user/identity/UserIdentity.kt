package user.identity

import org.json.JSONObject

class UserIdentity(
    val onesignalId: String,
    val externalId: String
) {
    /**
     * Creates a JSONObject representation of this UserIdentity instance.
     *
     * @return A JSONObject containing the onesignalId and externalId properties
     */
    fun toJSONObject(): JSONObject {
        // Keys match the property names; put returns the same object, so the calls chain.
        return JSONObject()
            .put("onesignalId", this.onesignalId)
            .put("externalId", this.externalId)
    }
}
