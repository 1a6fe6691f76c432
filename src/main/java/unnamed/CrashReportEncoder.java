/*
 * Serializes a crash report by writing its five parts (threads, exception, app exit info, signal
 * and binaries) into an encoding context under fixed field names, using one shared instance that
 * holds no per-call state.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class CrashReportEncoder implements ObjectEncoder3<CrashDataForSend> {
  public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
  public static final FieldDescriptor threadsKey = FieldDescriptor.of("threads");
  public static final FieldDescriptor exceptionKey = FieldDescriptor.of("exception");
  public static final FieldDescriptor appExitInfoKey = FieldDescriptor.of("appExitInfo");
  public static final FieldDescriptor signalKey = FieldDescriptor.of("signal");
  public static final FieldDescriptor binariesKey = FieldDescriptor.of("binaries");

  @Override
  public void encode(@NonNull CrashDataForSend crashReport, @NonNull EncodingContext context)
      throws IOException {
    // Fields are added in this fixed order, and each getter's value goes to the context as
    // returned, with no null check here.
    context.add(threadsKey, crashReport.getThreads());
    context.add(exceptionKey, crashReport.getException());
    context.add(appExitInfoKey, crashReport.getAppExitInfo());
    context.add(signalKey, crashReport.getSignal());
    context.add(binariesKey, crashReport.getBinaries());
  }
}
