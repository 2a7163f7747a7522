package json.reader

import androidx.appcompat.widget.JsonTreeReader
import element.JsonElement

class JsonElementReader(private val reader: JsonTreeReader) {
    // Chooses how to read the element from the code of the next token; token 6 is read recursively through the scope.
    suspend operator fun invoke(scope: DeepRecursiveScope<Unit, JsonElement>, unit: Unit): JsonElement {
        // Codes 1 and 0 both go to l, differing only in the flag; any code not listed fails.
        return  when(reader.f.peekNextToken().toInt()) {
            1 -> reader.l(true)
            0 -> reader.l(false)
            8 -> reader.k()
            // Only this branch gets the scope, so only this kind of element reads further elements
            // through it.
            6 -> JsonTreeReader.d(reader, scope)
            else -> reader.f.fail("Can't begin reading element, unexpected token")
        }
    }
}
