/*
 * Converts sizes between dp and sp units in both directions.
 */
package unnamed;

public interface DpSpConverter {
   float convertDpToSp(float dp);

   float convertSpToDp(float sp);
}
