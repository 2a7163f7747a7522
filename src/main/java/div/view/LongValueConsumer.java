/*
 * Connects a Long variable to one thumb of a SliderView. Variant 0 drives the secondary thumb and
 * any other variant drives the primary one. This holds both when a value arrives in accept and
 * when subscribe registers a SliderValueListener on the slider.
 */
package div.view;

import core.RootView;
import variables.ValueObserver;
import widget.SliderView;

public final class LongValueConsumer implements ValueObserver {
   public final int variant;

   public LongValueConsumer(SliderView host, SliderBinder bindings, RootView context, int variant) {
      super();
      this.variant = variant;
      this.host = host;
      this.bindings = bindings;
      this.context = context;
   }

   @Override
   public final void accept(Object value) {
      switch(this.variant) {
      case 0:
         Long secondaryValue = (Long)value;
         Float thumbSecondary;
         // A null value passes null as the secondary value, whereas the primary branch below falls
         // back to 0.0.
         if (secondaryValue != null) {
            long raw = secondaryValue.longValue();
            // A float keeps only 24 bits of precision: 42 becomes 42.0, but 16777217 becomes
            // 16777216.0.
            thumbSecondary = (float) raw;
         } else {
            thumbSecondary = null;
         }

         this.host.setSecondaryValue(thumbSecondary, false, true);
         break;
      default:
         Long primaryValue = (Long)value;
         float thumbValue = 0.0F;
         if (primaryValue != null) {
            thumbValue = (float)primaryValue.longValue();
         }

         this.host.setValue(thumbValue, false, true);
      }

   }

   @Override
   public final void subscribe(ValueCallback callback) {
      switch(this.variant) {
      case 0: {
         SliderBinder bindings = this.bindings;
         RootView context = this.context;
         SliderView host = this.host;
         // Each call appends a new listener; variant 0 passes kind 0 and every other variant
         // passes kind 1.
         SliderValueListener listener = new SliderValueListener(bindings, context, host, callback, 0);
         this.host.listeners.add(listener);
         break;
      }
      default: {
         SliderBinder bindings = this.bindings;
         RootView context = this.context;
         SliderView host = this.host;
         SliderValueListener listener = new SliderValueListener(bindings, context, host, callback, 1);
         this.host.listeners.add(listener);
      }
      }

   }

   public final SliderBinder bindings;
   public final RootView context;
   public final SliderView host;
}
