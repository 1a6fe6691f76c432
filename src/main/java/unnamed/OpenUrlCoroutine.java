/*
 * Coroutine body that opens a URL in an external viewer from the ticket web view activity: invoke
 * builds a fresh copy bound to the given continuation and runs it at once, and invokeSuspend fires
 * an ACTION_VIEW intent without ever suspending.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenUrlCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TicketWebViewActivity activity;
    public final String url;

    public OpenUrlCoroutine(Continuation completion, TicketWebViewActivity activity, String url) {
        super(2, completion);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the activity and url are carried into the new
        // instance.
        return new OpenUrlCoroutine(completion, this.activity, this.url);
    }

    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((OpenUrlCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the coroutine was resumed with an exception, so no intent is
        // sent in that case.
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url)));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
