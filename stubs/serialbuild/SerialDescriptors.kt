// Stand-in for a renamed library internal (kotlinx.serialization buildSerialDescriptor), members that div/view/DispatchLambda.kt calls.
package serialbuild

import serialdesc.NoOpBuilder
import serialdesc.PolymorphicKind
import serialdesc.SerialDescriptor

object SerialDescriptors {
    @JvmStatic fun buildSerialDescriptor(serialName: String, kind: PolymorphicKind, typeParameters: Array<SerialDescriptor>, builder: NoOpBuilder): SerialDescriptor =
        SerialDescriptor { serialName }
}
