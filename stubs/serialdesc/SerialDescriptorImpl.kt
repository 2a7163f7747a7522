// Stand-in for a renamed library internal (kotlinx.serialization SerialDescriptorImpl, internal there), members that div/view/DispatchLambda.kt calls.
package serialdesc

import kotlinx.serialization.descriptors.SerialDescriptor

class SerialDescriptorImpl(val elementNames: Array<String>, val elementDescriptors: Array<SerialDescriptor>)
