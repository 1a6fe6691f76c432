/*
 * Base of every interceptor step. setup runs first: it stores a wrapped chain, the parent, the
 * input and the observer, assigns the run id, and only then calls onInit with the arguments, so
 * subclasses see all fields set. execute2 does the step's work. The notify methods forward
 * lifecycle events, with the wrapped chain and this step, to the observer.
 */
package com.bykv.vk.openvk.preload.interceptor;

import com.bykv.vk.openvk.preload.interceptor.observer.PipelineObserver;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.Preconditions3;

public abstract class Pipeline<IN, OUT> {
    /**
     * Shared by all pipelines; it hands out ids only to pipelines without a parent.
     */
    private static AtomicLong pipelineIdCounter = new AtomicLong();
    private long pipelineId;

    Pipeline parent;
    /**输入*/
    IN input;
    /**输出*/
    OUT output;

    private Chain chain;
    private PipelineObserver observer;


    public final void setup(final Chain chain, Pipeline parent, IN input, PipelineObserver observer, Object[] args) {
        this.chain = new ChainWrapper<>(chain);
        this.parent = parent;
        this.input = input;
        this.observer = observer;

        // A child reuses its parent's id, so all steps of one run report the same id. For example,
        // a branch child whose parent has id 7 also gets 7.
        if (parent != null)
            this.pipelineId = parent.pipelineId;
        else {
            this.pipelineId = pipelineIdCounter.getAndIncrement();
            // Past Long.MAX_VALUE the counter wraps to a negative value. That case goes to
            // Preconditions3.fail, and onInit is skipped.
            if (this.pipelineId < 0) {
                Preconditions3.fail("Pipeline ID use up!");
                return;
            }
        }

        this.onInit(args);
    }

    /**
     * Hook for the step's arguments; the default implementation ignores them.
     */
    public void onInit(Object... args) {}


    public abstract Object execute2(final Chain<OUT> chain, IN input) throws Throwable;


    /**
     * Each notify method does nothing when no observer was given to setup.
     */
    public final void notifyError(Throwable e) {
        PipelineObserver observer = this.observer;
        if (observer == null)
            return;

        observer.onError(chain, this, e);
    }

    public final void notifyStart() {
        PipelineObserver observer = this.observer;
        if (observer == null)
            return;

        observer.onStart(chain, this);
    }

    public final void notifyFinish() {
        PipelineObserver observer = this.observer;
        if (observer == null)
            return;

        observer.onFinish(chain, this);
    }

    public final void notifyRetry(Throwable e) {
        PipelineObserver observer = this.observer;
        if (observer == null)
            return;

        observer.onRetry(chain, this, e);
    }

    public final void notifyAbort(Throwable e) {
        PipelineObserver observer = this.observer;
        if (observer == null)
            return;

        observer.onAbort(chain, this, e);
    }

    public final void notifyEnd() {
        PipelineObserver observer = this.observer;
        if (observer == null)
            return;

        observer.onEnd(chain, this);
    }

    public final long getPipelineId() {
        return pipelineId;
    }

    public final OUT getOutput() {
        return output;
    }
}
