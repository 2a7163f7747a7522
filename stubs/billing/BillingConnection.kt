// Stand-in for a renamed library internal (Play Billing service connection), members that com/vungle/ads/TaskRunnable.kt calls.
package billing

class BillingConnection(val listener: Any?)
