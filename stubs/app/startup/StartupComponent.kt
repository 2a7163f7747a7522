// Stand-in for a renamed library internal (androidx.startup Initializer), the served interface under this name, for app/startup/StartupManager.java.
package app.startup

interface StartupComponent<T> : androidx.startup.Initializer<T>
