/*
 * Runnable that parses the held JSON payload with PayloadUtils.parse and passes the result to
 * PayloadUtils.process.
 */
package unnamed;

import org.json.JSONObject;

public final class PayloadTask implements Runnable {
    public final JSONObject payload;

    public PayloadTask(JSONObject jsonObject) {
        payload = jsonObject;
    }

    @Override
    public final void run() {
        PayloadUtils.process(PayloadUtils.parse(payload, ""));
    }
}
