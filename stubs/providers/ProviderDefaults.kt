// Stand-in for a renamed library internal (DivKit TemplateProvider default methods), members that app/support/ErrorWrapper.kt calls.
package providers

import definitions.Definition
import org.json.JSONObject
import schema.SchemaProvider

object ProviderDefaults {
    /**
     * A missing name gives an empty Definition; DivKit throws a parsing exception.
     */
    @JvmStatic fun fromJson(provider: SchemaProvider, name: String, json: JSONObject): Definition =
        provider.get(name) ?: Definition()
}
