/*
 * Uploads files to S3 using credentials from a Cognito caching provider. The constructor builds
 * the S3 client through StorageConfig, then a TransferUtility bound to that client and a default
 * bucket, so both exist before any other call. makeS3File turns a type, file name and extension
 * into a dated object key inside one of two buckets, chosen by thumb. upload sends a local file to
 * that bucket and key with public-read access and returns the transfer observer for tracking it.
 */
package inc.selsaren.passicon.util

import android.content.Context

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList

import inc.selsaren.passicon.http.HttpUri
import unnamed.StorageConfig

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class AWSS3Util(val context: Context) {

    private var sCredProvider: CognitoCachingCredentialsProvider? = null
    private var sTransferUtility: TransferUtility
    private var sS3Client: AmazonS3Client

    /**
     * Inner so that fullPath can read the outer sS3Client. path is bucket/key, and fullPath is the
     * object URL the client reports.
     */
    inner class S3File(public val bucketName: String, public val subPath: String) {
        public val path: String = "$bucketName/$subPath";
        public val fullPath: String = sS3Client.getResourceUrl(bucketName, subPath);
    }

    init {
        // The client must be assigned before the TransferUtility is built, because the builder
        // reads it through getS3Client.
        val providerReading = getCredProvider(context.applicationContext)
        sS3Client = StorageConfig.newS3Client(providerReading, Region.getRegion(HttpUri.S3.BUCKET_REGION))
        sTransferUtility = TransferUtility.builder().context(context.applicationContext)
            .s3Client(getS3Client()).defaultBucket("starpass-origin").build()

        TransferNetworkLossHandler.getInstance(context)
    }

    private fun makeSubPath(type: String, fileName: String, extension: String): String {
        val subpath: String
        val currentDate = Date()
        val year = SimpleDateFormat("yyyy", Locale.KOREA)
        val date = SimpleDateFormat("MMdd", Locale.KOREA)

        // For example, type "profile", name "a1" and extension "png" give
        // <year>/<MMdd>/profile/a1.png, with the date in the device's current time zone.
        subpath = "${year.format(currentDate)}/${date.format(currentDate)}/$type/$fileName.$extension"

        return subpath
    }

    fun getCredProvider(context: Context): CognitoCachingCredentialsProvider {
        // Created once per AWSS3Util instance and reused on later calls.
        if (sCredProvider == null) {
            sCredProvider = CognitoCachingCredentialsProvider(
                context.applicationContext,
                "YOUR_COGNITO_IDENTITY_POOL_ID",  // Amazon Cognito ID Pool ID
                HttpUri.S3.COGNITO_POOL_REGION
            ) // Region
        }
        return sCredProvider!!
    }

    fun getS3Client(): AmazonS3Client {
        if (sS3Client == null) {
            val provider = getCredProvider(context.applicationContext)
            sS3Client = AmazonS3Client(provider, Region.getRegion(HttpUri.S3.BUCKET_REGION))
        }
        return sS3Client
    }

    fun getTransferUtility(): TransferUtility {
        return sTransferUtility
    }

    /**
     * The default name is a millisecond timestamp plus a zero-padded four-digit random number
     * below 9999, so 7 becomes 0007. A null extension falls back to jpg.
     */
    fun makeS3File(type: String, fileName: String = "${SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA).format(Date())}${String.format(Locale.ENGLISH, "%04d", Random().nextInt(9999))}", extension: String? = "jpg", thumb: Boolean = false): S3File {
        val subPath = makeSubPath(type, fileName, extension?:"jpg")
        return if(thumb) S3File("starpass-sm", subPath) else S3File("starpass-origin", subPath)
    }

    fun upload(s3: S3File, file: File): TransferObserver {
        return sTransferUtility.upload(s3.bucketName, s3.subPath, file, CannedAccessControlList.PublicRead)
    }
}
