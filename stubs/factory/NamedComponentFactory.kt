// Stand-in for a renamed library internal (Firebase component factory that names its component), members that app/support/MultiFunction.kt calls.
package factory

import components.ServiceComponent

class NamedComponentFactory(name: String, component: ServiceComponent, kind: Int)
