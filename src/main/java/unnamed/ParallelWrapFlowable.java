/*
 * A ParallelFlowable that keeps the source's rail count and, on subscribe, wraps each rail's
 * subscriber in a mapping subscriber that carries converter, then subscribes those wrappers to the
 * source.
 */
package unnamed;

import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

public final class ParallelWrapFlowable extends ParallelFlowable{
    public final ThrowingFunction converter;
    public final ParallelFlowable source;

    public ParallelWrapFlowable(ParallelFlowable source,ThrowingFunction function){
        this.source=source;
        converter=function;
    }

    @Override
    public int parallelism(){
        return source.parallelism();
    }

    @Override
    public void subscribe(Subscriber[] subscriberArray){
        Subscriber []subscribers = RxJavaPlugins.onSubscribe(this,subscriberArray);
        // ParallelFlowable.validate returns false and signals an error to each subscriber when the
        // array length differs from parallelism(), so in that case nothing is subscribed upstream.
        if(validate(subscribers)){
            int length = subscribers.length;
            Subscriber[] wrapped=new Subscriber[length];
            for(int i = 0; i < length; i++){
                Subscriber subscriber = subscribers[i];
                // Conditional subscribers get the conditional wrapper, so each keeps its
                // conditional form.
                if(subscriber instanceof ConditionalSubscriber){
                    wrapped[i]=new ParallelMapConditionalSubscriber((ConditionalSubscriber)subscriber,converter);
                }else{

                    wrapped[i]=new ParallelMapSubscriber(subscriber,converter);
                }
            }
            source.subscribe(wrapped);
        }
    }
}
