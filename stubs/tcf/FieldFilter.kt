// Stand-in for a renamed library internal (IAB TCF field filter), type only, for app/support/ErrorWrapper.kt.
package tcf

interface FieldFilter
