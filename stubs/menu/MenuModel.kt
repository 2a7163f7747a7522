// Stand-in for a renamed library internal (appcompat MenuBuilder, served), for app/dispatch3/ReplacementPolicy.kt.
package menu

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
