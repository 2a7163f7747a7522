// Stand-in for a renamed library internal (DivKit external error source), type only, for app/dispatch3/ReplacementPolicy.kt.
package errors

class ExternalErrorSource
