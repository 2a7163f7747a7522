/*
 * Holds no members; the private constructor prevents creating instances elsewhere.
 */
package support.util

class Constants private constructor()
