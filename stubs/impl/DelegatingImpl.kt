// Stand-in for a renamed library internal (a forwarding provider), members that app/delegate/DelegatingBase.java calls.
package impl

import app.delegate.DelegatingBase
import core.Provider

class DelegatingImpl(@JvmField val delegate: Provider) : DelegatingBase()
