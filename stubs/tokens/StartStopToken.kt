// Stand-in for a renamed library internal (WorkManager StartStopToken; WorkManager is not served), members that app/core/Dispatcher.kt calls.
package tokens

import app.core.WorkId

class StartStopToken(@JvmField val id: WorkId)
