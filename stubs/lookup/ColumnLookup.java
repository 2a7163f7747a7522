// Stand-in for a renamed library internal (DivKit input binder helper), members that div/view/TextChangeListener.java calls.
package lookup;

import binding.TextBinding;
import core.RootView;
import expression.ExpressionResolver;
import widget.InputView;

public class ColumnLookup {
    public static void apply(ColumnLookup lookup, TextBinding binding, String text, InputView view, RootView context, ExpressionResolver resolver) {
    }
}
