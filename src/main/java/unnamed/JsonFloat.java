/*
 * JSON number element that parses its float value from the element's text on first use and caches
 * it in floatValue, where NaN means not yet parsed. Whole values are written without a decimal
 * part, so 3.0 prints as 3 and 2.5 prints as 2.5.
 */
package unnamed;

public class JsonFloat extends ParsedElement {
   public float floatValue = Float.NaN;

   public JsonFloat(char[] line) {
      super(line);
   }

   public static ParsedElement allocate(char[] line) {
      return new JsonFloat(line);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof JsonFloat) {
         float value = this.getFloat();
         float nvalue = ((JsonFloat)o).getFloat();
         // Two NaN values count as equal here, even though == is false for NaN.
         return Float.isNaN(value) && Float.isNaN(nvalue) ? true : value == nvalue;
      } else {
         return false;
      }
   }

   @Override
   public float getFloat() {
      // A stored NaN looks unparsed, so it is replaced by the parsed text whenever content exists.
      if (Float.isNaN(this.floatValue) && this.hasContent()) {
         this.floatValue = Float.parseFloat(this.content());
      }

      return this.floatValue;
   }

   @Override
   public int getInt() {
      if (Float.isNaN(this.floatValue) && this.hasContent()) {
         // Parses the text as an integer, so text like "2.5" throws NumberFormatException unless a
         // float was cached first.
         this.floatValue = (float)Integer.parseInt(this.content());
      }

      // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
      return (int)this.floatValue;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode() * 31;
      float value = this.floatValue;
      // Reads the field without parsing, so an unparsed element hashes NaN's bits; 0.0 and -0.0
      // both add 0.
      return result + (value != 0.0F ? Float.floatToIntBits(value) : 0);
   }

   public boolean isInt() {
      float value = this.getFloat();
      // Checks whether truncation loses anything: 4.0 gives 4 and is true, while 4.5 gives 4 and
      // is false.
      return (int)value == value;
   }

   public void putValue(float value) {
      this.floatValue = value;
   }

   @Override
   public final String toFormattedJSON(int indent, int forceIndent) {
      StringBuilder json = new StringBuilder();
      ParsedElement.addIndent(indent, json);
      float value = this.getFloat();
      int x = (int)value;
      if (x == value) {
         json.append(x);
      } else {
         json.append(value);
      }

      return json.toString();
   }

   @Override
   public final String toJSON() {
      float value = this.getFloat();
      int x = (int)value;
      return x == value ? HashUtils.concat(x, "") : "" + value;
   }

   public JsonFloat(float value) {
      // This element has no source text, so the given value is stored directly.
      super(null);
      this.floatValue = value;
   }
}
