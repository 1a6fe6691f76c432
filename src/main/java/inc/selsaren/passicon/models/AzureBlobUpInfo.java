/*
 * Describes a local file together with a generated storage name and a dated storage path. The
 * constructor records the file's path, name, extension and byte length. It then calls
 * createReferenceName and createPath once each to build refName and refPath. Each helper reads the
 * clock separately, so near midnight the date in the path and the timestamp in the name can fall
 * on different days.
 */
package inc.selsaren.passicon.models;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AzureBlobUpInfo {

    public File file;
    public String originalPath;
    public String originalName;
    public String originalExt;
    public String refPath;
    public String refName;
    public long size;


    public AzureBlobUpInfo(File file, String region) {
        this.file = file;
        this.originalPath = file.getPath();
        this.originalName = file.getName();
        String originalName = file.getName();
        // For "photo.jpg" this gives "jpg" and for "a.tar.gz" only "gz". A name with no dot makes
        // lastIndexOf return -1, so the whole name becomes the extension.
        this.originalExt = originalName.substring(originalName.lastIndexOf('.') + 1);
        String refName = createReferenceName(originalExt);
        this.refName = refName;
        // refPath is the "yyyy/MMdd/region/" prefix followed by refName, joined with
        // File.separatorChar, which is '/' on Android.
        this.refPath = createPath(region) + refName;
        this.size = file.length();
    }



    // yyyy/MMdd/{region}/ 형식의 경로
    private String createPath(String region) {

        // Both formatters read this one Date, so the year and MMdd parts always agree with each
        // other.
        Date today = new Date();

        SimpleDateFormat fmYear = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        SimpleDateFormat fmMMdd = new SimpleDateFormat("MMdd", Locale.ENGLISH);
        String year = fmYear.format(today);

        return
                new StringBuilder(256)
                    .append(year).append(File.separatorChar)
                    .append(fmMMdd.format(today)).append(File.separatorChar)
                    .append(region).append(File.separatorChar)
                    .toString();

    }

    // 시각 + 4자리 난수 + 확장자
    private String createReferenceName(String originalExt) {

        Date today = new Date();

        SimpleDateFormat fm = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        String time = fm.format(today);
        // nextInt(9999) returns 0 to 9998, padded to four digits, so 42 becomes "0042". The full
        // name is the 17-digit millisecond timestamp, these four digits, a dot and the extension.
        String rnd = String.format(Locale.ENGLISH, "%04d", new Random().nextInt(9999));

        return
            new StringBuilder(256)
                .append(time)
                .append(rnd)
                .append(".")
                .append(originalExt)
                .toString();
    }

    @Override
    public String toString() {
        return "AzureBlobUpInfo{" +
                "file=" + file +
                ", originalPath='" + originalPath + '\'' +
                ", originalName='" + originalName + '\'' +
                ", originalExt='" + originalExt + '\'' +
                ", refPath='" + refPath + '\'' +
                ", refName='" + refName + '\'' +
                ", size=" + size +
                '}';
    }
}
