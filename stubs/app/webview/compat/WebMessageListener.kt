// Stand-in for a renamed library internal (androidx.webkit WebViewCompat.WebMessageListener), type only, for app/webview/compat/WebViewCompat.java.
package app.webview.compat

interface WebMessageListener
