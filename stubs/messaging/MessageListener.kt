// Stand-in for a renamed library internal (Firebase messaging listener), members that cast/CollectionQueryListener.java calls.
package messaging

interface MessageListener
