// Stand-in for renamed library internals (kotlin-reflect ClassId and Name: the naming.ClassId and names.Name stand-ins under these names), for app/core/MediaAdapter.kt.
package app.ui

typealias CallableId = naming.ClassId

typealias NameSegment = names.Name
