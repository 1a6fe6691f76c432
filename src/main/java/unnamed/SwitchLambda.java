/*
 * Packs many unrelated one-argument functions into a single Function1 class, picking the body by
 * $id. Most cases cast the argument to the type they expect, so a wrong type throws
 * ClassCastException. They then return a converted value, a constant, a Boolean test or Unit after
 * a side effect. Ids 19 to 28, and every id outside 0 to 28, hand the argument to a single static
 * helper and return its result.
 */
package unnamed;

import android.content.res.Resources;

import com.moloco.sdk.internal.publisher.nativead.ui.a_2$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity$c;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity;

import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.ui.main.fragment.planet.VideoFragment;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class SwitchLambda implements Function1 {
    // selects which body invoke runs
    public final int $id;

    public SwitchLambda(int id) {
        $id = id;
    }

    public SwitchLambda(KTypeImpl type) {
        // The type argument is ignored; this constructor only fixes the id to 9, which renders
        // type projections.
        $id = 9;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 9 assigns this.
        String string = null;
        switch ($id) {
            case 0:
                // The cast is the only effect, so a non-ScopeArg argument throws before Unit is
                // returned.
                ScopeArg scopeArg = (ScopeArg) obj;
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                return str;
            case 2:
                CharSequence charSequence = (CharSequence) obj;
                return charSequence.toString();
            case 3:
                CharSequence charSequence2 = (CharSequence) obj;
                return charSequence2.toString();
            case 4:
                CharSequence charSequence3 = (CharSequence) obj;
                return charSequence3.toString();
            case 5:
                Resources resources = (Resources) obj;
                return Boolean.FALSE;
            case 6:
                Resources resources2 = (Resources) obj;
                return Boolean.TRUE;
            case 7:
                // Masks the night bits of uiMode, so 0x21 gives 0x20 and true, while 0x11 gives
                // 0x10 and false.
                return Boolean.valueOf((((Resources) obj).getConfiguration().uiMode & 48) == 32);
            case 8:
                TextFieldValue.Companion textFieldCompanion = TextFieldValue.Companion;
                // getClass is called only to fail fast with a NullPointerException on a null
                // argument, as in cases 9 and 11.
                obj.getClass();
                List restored = (List) obj;
                Object savedText = restored.get(0);
                Saver anStringSaver = SaversKt.getAnnotatedStringSaver();
                // Element 0 holds the saved text. A FALSE marker counts as null unless the saver
                // is a NullableSaver, and a null result throws below.
                Object restoredText = ((Intrinsics.areEqual(savedText, Boolean.FALSE) && !(anStringSaver instanceof NullableSaver)) || savedText == null) ? null : (AnnotatedText) anStringSaver.restore(savedText);
                if (restoredText == null) {
                    throw new NullPointerException();
                }
                AnnotatedText text = (AnnotatedText)restoredText;
                Object savedSelection = restored.get(1);
                Saver textUnitSaver = SaversKt.getSaver(TextUnitValue.Companion);
                // Element 1 is restored the same way through the TextUnitValue saver, and its
                // unboxed value becomes the second TextFieldValue argument.
                Object textUnit = ((!Intrinsics.areEqual(savedSelection, Boolean.FALSE) || textUnitSaver instanceof NullableSaver) && savedSelection != null) ? (TextUnitValue) textUnitSaver.restore(savedSelection) : null;
                if (textUnit == null) {
                    throw new NullPointerException();
                }
                return new TextFieldValue(text, ((TextUnitValue)textUnit).unbox_impl(), null, 4, null);
            case 9:
                KTypeProjection project = (KTypeProjection) obj;
                KTypeImpl.Companion typeCompanion = KTypeImpl.Companion;
                project.getClass();
                KVariance variance = project.getVariance();
                // A null variance marks a star projection and renders as "*".
                if (variance == null) {
                    string = "*";
                } else {
                    KType type = project.getType();
                    KTypeImpl typeImpl = type instanceof KTypeImpl ? (KTypeImpl) type : null;
                    String s;
                    if (typeImpl != null) {
                        // A KTypeImpl renders itself; any other KType falls back to its toString.
                        s = typeImpl.render(true);
                    } else {
                        s = String.valueOf(project.getType());
                    }
                    // For a rendered type "T", INVARIANT gives "T", IN gives "in T" and OUT gives
                    // "out T".
                    switch (variance) {
                        case INVARIANT:
                            string = s;
                            break;
                        case IN:
                            string = "in ".concat(s);
                            break;
                        case OUT:
                            string = "out ".concat(s);
                            break;
                        default:
                            AdBundleCodec.throwNoWhenBranchMatched();
                    }
                }
                return string;
            case 10:
                Owner owner = (Owner) obj;
                return Unit.INSTANCE;
            case 11:
                AdUnitAdapter pair = (AdUnitAdapter)obj;
                pair.getClass();
                String first = (String)pair.getFirst();
                Object second = pair.getSecond();
                // ("a", 1) gives "a=1", while ("a", null) gives just "a".
                return second != null ? first + '=' + second : first;
            case 12:
                AgentConfig agentConfig = (AgentConfig)obj;
                // Overwrites any agent already set on the config.
                agentConfig.setAgent("curl/7.61.0");
                return Unit.INSTANCE;
            case 13:
                RequestChain requestChain = (RequestChain)obj;
                // Reads the agent from the request chain's plugin config and passes it, wrapped in
                // a new AgentRequest, to onRequest.
                obj = ((AgentConfig)requestChain.getPluginConfig()).getAgent();
                obj = new AgentRequest((String)obj, null);
                requestChain.onRequest((AgentRequest)obj);
                return Unit.INSTANCE;
            case 14:
                AgentConfig agentConfig2 = (AgentConfig)obj;
                agentConfig2.setAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Ubuntu Chromium/70.0.3538.77 Chrome/70.0.3538.77 Safari/537.36");
                return Unit.INSTANCE;
            case 15:
                VideoFragment.Companion videoCompanion = VideoFragment.Companion;
                // Only strictly positive counts are true, so 0 and negatives give false.
                return Boolean.valueOf((((Integer) obj).intValue() > 0));
            case 16:
                VoteMainVO voteMainVO = (VoteMainVO)obj;
                // A null VO yields null instead of throwing.
                obj = voteMainVO != null ? voteMainVO.guideContent : null;
                return obj;
            case 17:
                VoteMainVO voteMainVO2 = (VoteMainVO)obj;
                obj = voteMainVO2 != null ? voteMainVO2.guideContentType : null;
                // True unless the type equals "0", so a null VO or a null type also gives true.
                return !Intrinsics.areEqual(obj, (Object)"0");
            case 18:
                VoteMainVO voteMainVO3 = (VoteMainVO)obj;
                obj = voteMainVO3 != null ? voteMainVO3.winnerDisplayStat : null;
                // True only when the stat equals "1", so a null VO gives false.
                return Intrinsics.areEqual(obj, (Object)"1");
            case 19:
                // Ids 19 to 28 each pass the cast argument to one static helper, some with a fixed
                // label first.
                return com.moloco.sdk.acm.http.c.a((ClientConfig)obj);
            case 20:
                return com.moloco.sdk.internal.http.b.a((AgentConfig)obj);
            case 21:
                return com.moloco.sdk.internal.publisher.e.a((com.moloco.sdk.internal.ortb.model.v)obj);
            case 22:
                return com.moloco.sdk.internal.publisher.h.a((com.moloco.sdk.internal.ortb.model.v)obj);
            case 23:
                return a_2$a.a("playback_control_button", (SemanticsPropertyReceiver)obj);
            case 24:
                return com.moloco.sdk.internal.r.a((ConfigBuilder)obj);
            case 25:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c.a("Watermark Overlay", (SemanticsPropertyReceiver)obj);
            case 26:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i.b((File)obj);
            case 27:
                return MraidActivity$c.a((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.c)obj);
            case 28:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d)obj);
            default:
                // Any other id, negative or above 28, lands here and needs a ScreenEvent argument.
                return FullscreenWebviewActivity.a((ScreenEvent)obj);
        }
    }
}
