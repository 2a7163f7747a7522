// Stand-in for a renamed library internal (the platform InputConnection under this name), for app/support/ErrorWrapper.kt.
package emoji

typealias BatchEditConnection = android.view.inputmethod.InputConnection
