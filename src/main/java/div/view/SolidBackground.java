/*
 * Immutable background value holding one int colour. Equality and hashing depend on that colour
 * alone, so two instances with the same colour are interchangeable in sets and as map keys.
 */
package div.view;

public final class SolidBackground extends Background {
   public SolidBackground(int color) {
      super();
      this.color = color;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SolidBackground)) {
         return false;
      } else {
         SolidBackground that = (SolidBackground)other;
         return this.color == that.color;
      }
   }

   @Override
   public final int hashCode() {
      // Returning the colour itself keeps hashCode consistent with equals.
      return this.color;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Solid(color=");
      return com.google.android.material.datepicker.k_2.e(builder, this.color, ')');
   }

   public final int color;
}
