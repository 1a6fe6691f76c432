package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The answer to a bridge call: code 0 is success, any other an error code with its message. */
public final class LoginResponse {
    public final LoginRequest request;
    public int code = -1;
    public String message;

    public LoginResponse(LoginRequest request) {
        this.request = request;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("cmdId", request.scheme + "_" + request.action);
            json.put("status", code);
            if (message != null) {
                json.put("message", message);
            }
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
