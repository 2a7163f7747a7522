// Stand-in for a renamed library internal (a callback interface app/callbacks/SwitchingCallback.kt calls implements; it overrides none of its own members), type only.
package sm

interface b_2
