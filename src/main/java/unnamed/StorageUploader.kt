/*
 * Builds public-read uploads to S3. Construction creates the credential provider and the S3
 * client, then a TransferUtility on top of them. makeS3File composes a bucket and a date-based
 * object key, and upload hands that key with a local file to the TransferUtility. S3File resolves
 * its public URL through the shared client.
 */
package unnamed

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class StorageUploader(val context: Context) {

    private var credProvider: CognitoCachingCredentialsProvider? = null

    /**
     * Runs before transferUtility is built, so getS3Client below normally returns this client.
     * credProvider is declared above, so getCredProvider can fill it here.
     */
    private var s3Client: AmazonS3Client? = StorageConfig.newS3Client(getCredProvider(context.applicationContext), Region.getRegion(StorageConfig.BUCKET_REGION))

    val transferUtility: TransferUtility = TransferUtility.builder()
            .context(context.applicationContext)
            .s3Client(getS3Client())
            .defaultBucket("app-media-origin")
            .build()

    init {
        TransferNetworkLossHandler.getInstance(context)
    }

    /**
     * Caches one provider per uploader, and the argument is used only on the first call.
     */
    fun getCredProvider(context: Context): CognitoCachingCredentialsProvider {
        if (credProvider == null) {
            credProvider = CognitoCachingCredentialsProvider(context.applicationContext
                    , "ap-northeast-2:YOUR_IDENTITY_POOL_ID", StorageConfig.COGNITO_POOL_REGION
            )
        }
        return credProvider!!
    }

    fun getS3Client(): AmazonS3Client {
        if (s3Client == null) {
            s3Client = AmazonS3Client(getCredProvider(context.applicationContext), Region.getRegion(StorageConfig.BUCKET_REGION))
        }
        return s3Client!!
    }

    /**
     * The default name is a millisecond timestamp plus a random number from 0 to 9998 padded to
     * four digits, so 42 becomes 0042. isSmall picks the small bucket, and a null fileType falls
     * back to jpg.
     */
    fun makeS3File(folder: String, fileName: String = (SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA).format(Date()) + (String.format(Locale.ENGLISH, "%04d", Random().nextInt(9999)))), fileType: String? = "jpg", isSmall: Boolean = false): S3File {
        return if (isSmall) S3File("app-media-sm", buildObjectKey(folder, fileName, fileType ?: "jpg"))
        else S3File("app-media-origin", buildObjectKey(folder, fileName, fileType ?: "jpg"))
    }

    fun upload(file: S3File, localFile: File): TransferObserver {
        return transferUtility.upload(file.bucketName, file.subPath, localFile, CannedAccessControlList.PublicRead)
    }

    companion object {
        private fun buildObjectKey(folder: String, fileName: String, fileType: String): String {
            val now = Date()
            // The key is four-digit year/month-day/folder/name.type. For example, folder profile,
            // name abc and type png give <year>/<MMdd>/profile/abc.png.
            return "${SimpleDateFormat("yyyy", Locale.KOREA).format(now)}/${SimpleDateFormat("MMdd", Locale.KOREA).format(now)}/$folder/$fileName.$fileType"
        }
    }

    inner class S3File(val bucketName: String, val subPath: String) {
        val path: String = "$bucketName/$subPath"
        val fullPath: String = s3Client!!.getResourceUrl(bucketName, subPath)
    }
}
