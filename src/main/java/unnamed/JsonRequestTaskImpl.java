/*
 * Background request task that skips repeated payloads and fans each new response out to matching
 * subscribers before the base handling. Shared state is the request context's last payload.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public class JsonRequestTaskImpl extends JsonRequestTask {
    public JsonRequestTaskImpl(RequestContext rctx, HashSet mtds, JSONObject params, long timeout) {
        super(rctx, mtds, params, timeout);
    }

    @Override
    public String doInBackground(Object... params) {
        // Skips a payload equal to the last one sent. A null result then reaches dispatchResult.
        if (ObjectUtils.isEqual(this.payload, this.requestContext.getLastPayload())) {
            return null;
        }
        // Records the payload before returning, so an identical payload queued next is dropped.
        this.requestContext.setLastPayload(this.payload);
        return this.payload.toString();
    }

    @Override
    public void onPostExecute(Object response) {       
        dispatchResult((String) response);
    }

    @Override
    public void dispatchResult(String response) {
        // Null or empty responses skip the subscriber fan-out.
        if(!TextUtils.isEmpty(response)) {
            SubscriberRegistry regObj = SubscriberRegistry.getInstance();
            if(regObj != null) {
                Collection<Subscriber2> listeners = (Collection<Subscriber2>) regObj.getSubscribers();
                for(Subscriber2 mtd : listeners) {
                    // Only subscribers whose type is in targetTypes get the response, each with
                    // this task's timeout.
                    if(this.targetTypes.contains(mtd.getType())) {
                        mtd.getListener().onResult(response, this.timeout);
                    }
                }
            }
        }

        // Runs for every response, including null or empty ones.
        super.dispatchResult(response);
    }
}
