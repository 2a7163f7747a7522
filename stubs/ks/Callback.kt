// Stand-in for a renamed library internal (Retrofit Call), type only, members that app/adapter/ExceptionHandler.kt calls.
package ks

interface Callback
