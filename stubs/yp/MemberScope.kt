// Stand-in for a renamed library internal (kotlin-reflect MemberScope), type only, for app/core2/DescriptorSupplier.kt.
package yp

interface MemberScope
