// Stand-in for a renamed library internal (DivKit asset image mapper), type only, for app/core/Dispatcher.kt.
package mappers

class AssetImageMapper
