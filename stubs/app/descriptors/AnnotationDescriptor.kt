// Stand-in for a renamed library internal (kotlin-reflect AnnotationDescriptor), type only, for app/core/MediaAdapter.kt.
package app.descriptors

interface AnnotationDescriptor
