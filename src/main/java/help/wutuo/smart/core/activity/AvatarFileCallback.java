package help.wutuo.smart.core.activity;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * Downloads the avatar to the given directory and file name, then passes the saved file to the
 * activity's upload step.
 */
class AvatarFileCallback extends FileCallBack {
    final BindLoginActivity activity;

    AvatarFileCallback(BindLoginActivity activity, String string, String fileName) {
        super(string, fileName);
        this.activity = activity;
    }

    @Override
    public void onResponse(File file, int id) {
        handleFile(file, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    /**
     * Uploading starts only from a completed download.
     */
    public void handleFile(File file, int id) {
        activity.uploadHeadImage(file);
    }
}
