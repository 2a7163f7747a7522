// Stand-in for a renamed library internal (Glide pooled resource), type only, for app/support/MultiFunction.kt.
package engine

class PooledResource
