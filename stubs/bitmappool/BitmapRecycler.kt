// Stand-in for a renamed library internal (Glide BitmapPool), type only, for app/support/ErrorWrapper.kt.
package bitmappool

interface BitmapRecycler
