// Stand-in for Firebase In-App Messaging (not served here): the campaign protos, members that app/callbacks/SwitchingCallback.kt calls.
package com.google.internal.firebase.inappmessaging.v1

class CampaignProto {
    open class ThickContent {
        val isTestCampaign: Boolean = false
        val triggeringConditionsList: List<TriggeringCondition> = emptyList()
    }

    open class TriggeringCondition {
        val fiamTrigger: Any? = null
        val event: Event = Event()
    }

    open class Event {
        val name: String = ""
    }
}
