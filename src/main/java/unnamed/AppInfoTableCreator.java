package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.util.Assertions;

public final class AppInfoTableCreator implements Parcelable.Creator {
  @Override
  public AppInfoTable createFromParcel(final Parcel in) {
    int controlCode;
    String url;

    // Read order must match the write order: the url first, then the int control code.
    url = Assertions.checkNotNull(in.readString());
    controlCode = in.readInt();
    return new AppInfoTable(controlCode, url);
  }

  @Override
  public AppInfoTable[] newArray(final int size) {
    return new AppInfoTable[size];
  }
}
