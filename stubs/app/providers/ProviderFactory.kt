// Stand-in for a renamed library internal (Firebase Auth provider factory), members that app/core/MediaAdapter.kt calls.
package app.providers

class ProviderFactory
