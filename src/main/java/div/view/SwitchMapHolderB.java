/*
 * Fills ordinal-to-case-number tables for Orientation and ScaleType when the class loads; entries
 * never written stay 0.
 */
package div.view;

import model.Orientation;
import model.ScaleType;

public abstract class SwitchMapHolderB {
   public static final int[] $SwitchMap$model$ScaleType;

   static {
      int[] orientationMap = new int[Orientation.values().length];
      try {
         // The order is reversed: ordinal 1 maps to 1 and ordinal 0 maps to 2.
         orientationMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[0] = 2;
      } catch (NoSuchFieldError e) {}
      int[] scaleTypeMap = new int[ScaleType.values().length];
      try {
         // Ordinals 0 to 4 map to 1 to 5, so ordinal 2 maps to 3.
         scaleTypeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         scaleTypeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         scaleTypeMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         scaleTypeMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         scaleTypeMap[4] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$ScaleType = scaleTypeMap;
   }
}
