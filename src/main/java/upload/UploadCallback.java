package upload;

/**
 * Result of an avatar upload to the bucket: the uploaded key, or an error code and message.
 */
public interface UploadCallback {
    void onUploadError(String errCode, String message);

    void dispatchSuccess(String key);
}
