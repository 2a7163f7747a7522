/*
 * Text watcher for an InputView. After each edit it runs ColumnLookup.apply once per TextBinding
 * in the list, with the view's current text, the view, the root context and the resolver. The
 * before-change and on-change callbacks do nothing.
 */
package div.view;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Iterator;

import binding.TextBinding;
import core.RootView;
import expression.ExpressionResolver;
import lookup.ColumnLookup;
import widget.InputView;

public final class TextChangeListener implements TextWatcher {
   public final ArrayList bindings;
   public final ColumnLookup bindingHelper;
   public final InputView editText;
   public final RootView context;
   public final ExpressionResolver resolver;

   public TextChangeListener(ArrayList bindings, ColumnLookup bindingHelper, InputView editText, RootView context, ExpressionResolver resolver) {
      super();
      this.bindings = bindings;
      this.bindingHelper = bindingHelper;
      this.editText = editText;
      this.context = context;
      this.resolver = resolver;
   }

   @Override
   public void afterTextChanged(Editable s) {
      // A null Editable skips every binding, and an empty list means no work.
      if (s != null) {
         Iterator iterator = this.bindings.iterator();

         while(iterator.hasNext()) {
            TextBinding binding = (TextBinding)iterator.next();
            // The text is read again from the view on each pass rather than taken from s, so if
            // one binding changes the text, later bindings see the new value.
            String text = String.valueOf(this.editText.getText());
            ColumnLookup.apply(this.bindingHelper, binding, text, this.editText, this.context, this.resolver);
         }
      }

   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
