package unnamed;

import com.amazonaws.regions.Regions;

public interface StorageConfig {
   String COGNITO_POOL_ID = "YOUR_COGNITO_POOL_ID";
   Regions COGNITO_POOL_REGION = Regions.AP_NORTHEAST_2;
   String BUCKET_NAME = "sample-origin";
   String BUCKET_NAME_THUMB_SM = "sample-sm";
   String BUCKET_NAME_THUMB_MD = "sample-md";
   /**
    * Buckets use the Cognito pool's region, so changing that one moves both.
    */
   Regions BUCKET_REGION = COGNITO_POOL_REGION;
   String PRE_URI = "https://sample-origin.storage.example/";
   /**
    * Image type codes are strings, not ints.
    */
   String IMG_TYPE_PROFILE = "1";
   String IMG_TYPE_BOARD = "2";
   String IMG_TYPE_PROFILE_BG = "3";
   String IMG_TYPE_GROUP_RANKING = "4";
   String IMG_TYPE_INQUIRY = "5";
   /**
    * Request codes form a separate set; this one equals IMG_TYPE_PROFILE.
    */
   String REQ_IMG_TYPE_PROFILE_ADD = "1";
}
