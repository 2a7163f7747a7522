// Stand-in for Firebase In-App Messaging (not served here): the fetch response proto, members that app/callbacks/SwitchingCallback.kt calls.
package com.google.internal.firebase.inappmessaging.v1.sdkserving

import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent

open class FetchEligibleCampaignsResponse {
    val messagesList: List<ThickContent> = emptyList()
}
