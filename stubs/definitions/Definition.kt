// Stand-in for a renamed library internal (DivKit JsonTemplate), type only, for app/support/ErrorWrapper.kt.
package definitions

class Definition
