// Stand-in for a renamed library internal (Firebase installations schema, and TCF/DivKit column lookup), members that app/notification/ContextTypeHolder.kt and cast/CollectionQueryListener.java calls.
package schema

class Schema

class ColumnLookup

// DivKit TemplateProvider, members that app/support/ErrorWrapper.kt calls.
interface SchemaProvider {
    fun get(name: String): definitions.Definition?
    fun fromJson(name: String, json: org.json.JSONObject): definitions.Definition
}
