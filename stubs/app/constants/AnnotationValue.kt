// Stand-in for a renamed library internal (kotlin-reflect annotation and class literal constant values), members that app/core/MediaAdapter.kt calls.
package app.constants

import app.descriptors.AnnotationDescriptor

class AnnotationValue(val value: AnnotationDescriptor)

class ClassLiteral
