package unnamed;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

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

   /** System property that points the uploaders' S3 client at another storage endpoint (a local one here). */
   String ENDPOINT_PROPERTY = "passicon.storage.url";

   /**
    * The uploaders' S3 client: the region's S3 with these credentials, or, with ENDPOINT_PROPERTY set, that
    * endpoint, which takes the requests unsigned (no Cognito identity pool stands behind it).
    */
   static AmazonS3Client newS3Client(AWSCredentialsProvider credentials, Region region) {
      String endpoint = System.getProperty(ENDPOINT_PROPERTY);
      if (endpoint == null || endpoint.isEmpty()) {
         return new AmazonS3Client(credentials, region);
      }
      AmazonS3Client client = new AmazonS3Client(new AnonymousAWSCredentials(), region);
      client.setEndpoint(endpoint);
      return client;
   }
}
