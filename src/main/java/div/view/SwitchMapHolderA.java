/*
 * When the class initialises, builds int tables that map an enum constant's ordinal to a small
 * case number. Each table is sized from that enum's values().length at run time, and ordinals
 * never written stay 0.
 */
package div.view;

import model.AlignmentType;
import model.ContentAlignment;

public abstract class SwitchMapHolderA {
   public static final int[] $SwitchMap$model$AlignmentType;

   static {
      int[] alignmentMap = new int[AlignmentType.values().length];
      // Each write has its own try, so one failure does not skip the rest. Only NoSuchFieldError
      // is caught, so an index past the table's length still throws
      // ArrayIndexOutOfBoundsException.
      try {
         alignmentMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         alignmentMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         alignmentMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         alignmentMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         alignmentMap[4] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$AlignmentType = alignmentMap;
      int[] contentAlignmentMap = new int[ContentAlignment.values().length];
      try {
         contentAlignmentMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         contentAlignmentMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         // The numbers do not follow ordinal order: ordinals 4, 5, 3, 2 and 6 get 3 to 7.
         contentAlignmentMap[4] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         contentAlignmentMap[5] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         contentAlignmentMap[3] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         contentAlignmentMap[2] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         contentAlignmentMap[6] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
