// Stand-in for a renamed library internal (DivKit), type only, for div/view/BitmapLoadCallback.java.
package scope

class ScopeFactory
