/*
 * Pairs a sequence string with an epoch-millisecond time. toString writes the pair as "seq,millis"
 * and the one-string constructor parses that form back.
 */
package inc.selsaren.passicon.models;

import android.text.TextUtils;
import android.text.format.DateUtils;

/**
 * 시퀀스, millis
 */
public class SeqMillis {

    public String seq;
    public long millis;

    public SeqMillis(String seq, long millis) {
        this.seq = seq;
        this.millis = millis;
    }


    /**
     * init
     * @param seqAndMillis 시퀀스,밀리
     */
    public SeqMillis(String seqAndMillis) {
        // Null, empty or comma-less input leaves seq null and millis 0. Parts after the second are
        // ignored. A non-numeric second part, as in "12,abc", throws NumberFormatException.
        if(!TextUtils.isEmpty(seqAndMillis)) {
            String[] arr = seqAndMillis.split(",");
            if(arr.length >= 2) {
                this.seq = arr[0];
                this.millis = Long.parseLong(arr[1]);
            }
        }
    }


    public boolean equalsSeqAndToday(String targetSeq) {
        boolean success = false;

        // DateUtils.isToday compares millis with the device's current day, so a matching seq saved
        // yesterday returns false.
        if(!TextUtils.isEmpty(this.seq) && !TextUtils.isEmpty(targetSeq) && this.seq.equals(targetSeq) && DateUtils.isToday(this.millis)) {
            success = true;
        }

        return success;
    }

    @Override
    public String toString() {
        return String.format("%s,%s", this.seq, this.millis);
    }

}
