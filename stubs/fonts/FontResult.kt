// Stand-in for a renamed library internal (androidx.core FontRequestWorker.TypefaceResult), members that app/core/TaggedHolder.kt calls.
package fonts

import android.graphics.Typeface

class FontResult(@JvmField val typeface: Typeface?, @JvmField val resultCode: Int)
