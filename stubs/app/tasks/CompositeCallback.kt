// Stand-in for a renamed library internal (Firebase Auth reCAPTCHA continuation; a list holder under the same name), members that app/core/MediaAdapter.kt calls.
package app.tasks

import app.auth.AuthContinuation
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction

class CompositeCallback(val payload: String?, val verifier: Any?, val action: RecaptchaAction?, val continuation: AuthContinuation?) : Continuation<Any?, Task<Any?>> {
    val source: Any? = ArrayList<Any>()

    override fun then(task: Task<Any?>): Task<Any?> = task
}
