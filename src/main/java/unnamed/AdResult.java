/*
 * Immutable pairing of an optional ad identifier with a required Ad, read back through the AdData
 * accessors.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdResult implements AdData {

   public final String adId;
   public final Ad ad;

   @NotNull
   @Override
   public Ad getAd() {
      return ad;
   }

   @Override
   @Nullable
   public String getAdID() {
      return adId;
   }


   public AdResult(@Nullable String adid, @NotNull Ad ad) {
      // Throws NullPointerException before any field is set when ad is null; adid may be null.
      ad.getClass();
      this.adId = adid;
      this.ad = ad;
   }

}
