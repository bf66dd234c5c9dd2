/*
 * Uploads a list of local image files as one multipart request and passes the single path string
 * from the server's reply to a callback. uploadImages builds one part per file and sends them all
 * through UploadTask. The callback is called only from the success handler; an API error is shown
 * as a centered toast instead.
 */
package unnamed;

import android.content.Context;

import com.dradalix.locallife.moduleImp.mine.usecase.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImageUploader {

    public interface UploadCallback {
        void onUploadSuccess(String filePath);
    }

    public static void uploadImages(final Context context, ArrayList<String> imagePaths, final UploadCallback callback) {
        // A LinkedHashMap keeps the parts in the same order as imagePaths. An empty list still
        // sends a request, with no parts.
        HashMap<String, RequestBody> partsMap = new LinkedHashMap<>();

        if (imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                String imagePath = imagePaths.get(i);
                File file = new File(imagePath);
                // The key carries the field name and a quoted file name together: for i = 0 at
                // time t it is file1"; filename="icon, then t, then 2.png.
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // 文件名序号比字段序号大一
                partsMap.put("file" + (i + 1)
                        + "\"; filename=\"icon" + System.currentTimeMillis() + (i + 2) + ".png", requestBody);
            }
        }

        // 上传图片
        UploadRequest uploadRequest = new UploadRequest();
        uploadRequest.setParts(partsMap);

        new UploadTask().toObservable(uploadRequest)
                .subscribe(new BaseApiObserver<UploadBean>(context,
                        true, true, new BaseApiObserver.ApiErrorListener() {
                    @Override
                    public boolean handleApiError(ApiException e) {
                        ToastUtils.showCenteredToast(context, e.getErrorMessage());
                        return true;
                    }
                }) {
                    @Override
                    protected void handleResult(UploadBean uploadBean) {
                        // 上传后获取图片的路径
                        String filePath = uploadBean.getResult().getFilePath();
                        // One path string comes back for the whole batch, not one per image.
                        callback.onUploadSuccess(filePath);
                    }
                });
    }
}
