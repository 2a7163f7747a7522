// Stand-in for a renamed library internal (kotlin-reflect override strategy of GivenFunctionsMemberScope), members that app/core2/DescriptorSupplier.kt calls.
package yp

class FakeOverrideStrategy(fakeOverrides: ArrayList<Any?>, scope: GivenFunctionsMemberScope)
