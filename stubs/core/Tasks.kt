// Stand-in for a renamed library internal (Firebase component task runner), members that app/notification/ContextTypeHolder.kt calls.
package core

object Tasks {
    @JvmStatic fun run(task: Runnable) {}
}
