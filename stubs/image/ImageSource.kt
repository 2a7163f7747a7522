// Stand-in for a renamed library internal (DivKit image error callback), members that app/notification/ContextTypeHolder.kt calls.
package image

interface ImageSource
