/*
 * Request holding a map of named RequestBody parts, which UploadTask passes on to the upload
 * endpoint.
 */
package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

public class UploadRequest extends BaseRequest {
    private Map<String, RequestBody> parts;

    public Map<String, RequestBody> getParts() {
        return parts;
    }

    public void setParts(Map<String, RequestBody> parts) {
        this.parts = parts;
    }
}
