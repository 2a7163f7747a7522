// Stand-in for a renamed library internal (Glide RequestManagerTreeNode and SupportRequestManagerFragment; Glide is not served), members that app/wrapper/TypedWrapper.kt calls.
package c8

interface RequestManagerTreeNode

class SupportRequestManagerFragment
