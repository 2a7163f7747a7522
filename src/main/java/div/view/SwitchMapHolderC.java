/*
 * Holds a LayoutMode ordinal table in which only ordinal 1 maps to 1; every other entry is 0.
 */
package div.view;

import model.LayoutMode;

public abstract class SwitchMapHolderC {
   public static final int[] $SwitchMap$model$LayoutMode;

   static {
      int[] layoutModeMap = new int[LayoutMode.values().length];
      try {
         layoutModeMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$LayoutMode = layoutModeMap;
   }
}
