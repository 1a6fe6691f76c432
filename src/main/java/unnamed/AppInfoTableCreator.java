package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.util.Assertions;

public final class AppInfoTableCreator implements Parcelable.Creator {
  @Override
  public AppInfoTable createFromParcel(final Parcel in) {
    int type;
    String string;

    // Read order must match the write order: the string first, then the int type.
    string = Assertions.checkNotNull(in.readString());
    type = in.readInt();
    return new AppInfoTable(type, string);
  }

  @Override
  public AppInfoTable[] newArray(final int size) {
    return new AppInfoTable[size];
  }
}
