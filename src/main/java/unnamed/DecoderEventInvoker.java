/*
 * Forwards one decoder lifecycle event to a listener: the constructor stores the event time, a
 * numeric event code and the decoder counters, and invoke casts the listener to
 * RendererEventListener and calls two callbacks chosen by the code.
 */
package unnamed;

public final class DecoderEventInvoker implements EventInvoker {
    public final int eventType;
    public final AnalyticsEventTime eventTime;
    public final DecoderCounters decoderCounters;

    public DecoderEventInvoker(AnalyticsEventTime eventTime, int eventType, DecoderCounters decoderCounters) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke(Object listener) {
        // Code 0 means video enabled, 1 video disabled, 2 audio disabled, and any other value,
        // negative ones included, audio enabled; each case also fires the generic decoder
        // callback, passing 2 with video events and 1 with audio events.
        switch (this.eventType) {
            case 0:
                ((RendererEventListener) listener).onVideoEnabled(this.eventTime, this.decoderCounters);
                ((RendererEventListener) listener).onDecoderEnabled(this.eventTime, 2, this.decoderCounters);
                break;
            case 1:
                ((RendererEventListener) listener).onVideoDisabled(this.eventTime, this.decoderCounters);
                ((RendererEventListener) listener).onDecoderDisabled(this.eventTime, 2, this.decoderCounters);
                break;
            case 2:
                ((RendererEventListener) listener).onAudioDisabled(this.eventTime, this.decoderCounters);
                ((RendererEventListener) listener).onDecoderDisabled(this.eventTime, 1, this.decoderCounters);
                break;
            default:
                ((RendererEventListener) listener).onAudioEnabled(this.eventTime, this.decoderCounters);
                ((RendererEventListener) listener).onDecoderEnabled(this.eventTime, 1, this.decoderCounters);
        }

    }
}
