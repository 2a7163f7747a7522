// Stand-in for a renamed library internal (kotlin-reflect NotFoundClasses), type only, for app/core/Dispatcher.kt.
package notfound

class NotFoundClasses
