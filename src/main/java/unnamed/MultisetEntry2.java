/*
 * Base for element-and-count entries: subclasses supply the pair, and this class derives equality,
 * hashing and text from it. Any pka with the same count and an equal element compares equal.
 */
package unnamed;

public abstract class MultisetEntry2 implements pka {

   public MultisetEntry2() {
   }

   @Override
   public abstract int getCount();

   @Override
   public abstract Object getElement();

   @Override
   public boolean equals(Object other) {
      if(other instanceof pka) {
         pka entry = (pka)other;
         if(this.getCount() == entry.getCount() && ObjectsUtil.equal(this.getElement(), entry.getElement())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      Object element = this.getElement();
      int elementHash;
      if(element == null) {
         elementHash = 0;
      } else {
         elementHash = element.hashCode();
      }

      // The element's hash, with null counted as 0, is XORed with the count; for example, hash 6
      // and count 3 give 5.
      return elementHash ^ this.getCount();
   }

   @Override
   public String toString() {
      String text = String.valueOf(this.getElement());
      int count = this.getCount();
      String result;
      // A count of 1 prints only the element, and any other count goes through StringBuilders.join
      // with " x ".
      if(count == 1) {
         result = text;
      } else {
         result = StringBuilders.join(count, text, " x ");
      }

      return result;
   }

   public MultisetEntry2(int i) {
   }
}
