/*
 * Suspension state for ls1.writePacket: it keeps the resumed result, the label, and the writer and
 * packet that are saved across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WritePacketContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public cs1 writer;
  public OutgoingPacket packet;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    // The value the call resumes with is kept in result.
    this.result = $result;
    // the sign bit marks a resumed call
    this.label |= Integer.MIN_VALUE;
    // Calls writePacket again with null arguments and this continuation, whose fields keep the
    // saved writer and packet.
    return ls1.writePacket((cs1) null, (OutgoingPacket) null, (Continuation) this);
  }

  public WritePacketContinuation(Continuation completion) {
    super(completion);
  }
}
