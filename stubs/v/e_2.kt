// Stand-in for a renamed library internal (androidx.collection ArrayMap, served), for app/wrapper/TypedWrapper.kt.
package v

typealias e_2<K, V> = androidx.collection.ArrayMap<K, V>
