// Stand-in for a renamed library internal (kotlin-reflect/serialization service locator), members that cast/CollectionQueryListener.java calls.
package services

class ServiceLocator
