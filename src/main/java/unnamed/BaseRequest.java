package unnamed;

/**
 * Base of the request objects that ApiClient takes and that are not beans of a module, such as
 * UploadRequest; ApiRepository decides from the concrete type how each one is sent.
 */
public class BaseRequest {
}
