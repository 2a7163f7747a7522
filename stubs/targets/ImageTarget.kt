// Stand-in for a renamed library internal (DivKit image view target), members that app/notification/ContextTypeHolder.kt calls.
package targets

interface ImageTarget
