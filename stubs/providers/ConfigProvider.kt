// Stand-in for a renamed library internal (kotlin-reflect/serialization descriptor provider), members that cast/CollectionQueryListener.java calls.
package providers

class ConfigProvider
