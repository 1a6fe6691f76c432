/*
 * Continuation object for a suspended DeviceInfoUtil.buildDeviceInfo call, with slots for a
 * context and three strings; resuming it stores the outcome, sets the top bit of label and calls
 * buildDeviceInfo again with a null context and itself.
 */
package droom.daro.ad.bid.fetch;

import android.content.Context;

import droom.daro.ad.util.DeviceInfoUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildDeviceInfoState extends ContinuationImpl {
    public DeviceInfoUtil savedUtil;
    public Context context;
    public String savedModel;
    public String savedOs;
    public String savedLocale;
    public Object result;
    public int label;
    public final DeviceInfoUtil util;

    public BuildDeviceInfoState(DeviceInfoUtil util, Continuation completion) {
        super(completion);
        this.util = util;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return util.buildDeviceInfo(null, this);
    }
}
