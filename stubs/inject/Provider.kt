// Stand-in for a renamed library internal (javax.inject Provider), members that app/notification/ContextTypeHolder.kt calls.
package inject

interface Provider
