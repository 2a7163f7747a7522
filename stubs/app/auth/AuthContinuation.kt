// Stand-in for a renamed library internal (Firebase Auth reCAPTCHA fallback continuation), members that app/core/MediaAdapter.kt calls.
package app.auth

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class AuthContinuation : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = task
}
