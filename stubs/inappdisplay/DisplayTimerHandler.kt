// Stand-in for a renamed library internal (Firebase In-App Messaging display and its message; not served), members that app/dispatch3/ReplacementPolicy.kt calls.
package inappdisplay

class DisplayTimerHandler(@JvmField val display: Display) {
    class Display(@JvmField val inAppMessage: InAppMessage, @JvmField val displayCallbacks: Any?)

    class InAppMessage(@JvmField val campaignMetadata: CampaignMetadata)

    class CampaignMetadata(@JvmField val campaignId: Any?)
}
