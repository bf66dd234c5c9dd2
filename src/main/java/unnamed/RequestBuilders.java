/*
 * Static factories returning a fresh OkHttp form-body or multipart-body builder on each call.
 */
package unnamed;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

public class RequestBuilders {

    public static FormBody.Builder newFormBuilder() {
        return new FormBody.Builder();
    }

    public static MultipartBody.Builder newMultipartBuilder() {
        return new MultipartBody.Builder();
    }
}
