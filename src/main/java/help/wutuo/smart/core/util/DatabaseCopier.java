/*
 * Copies the bundled raw database resource into the app's databases directory as "user-db" when
 * that file is not there yet. ensureDatabaseCopied checks for the file and calls copyDatabase,
 * which streams the resource into a .tmp file and then renames it into place.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import help.wutuo.smart.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 确保加载到相应路径的数据库文件
 */
public class DatabaseCopier {

    //data/data/包名下的路径
    public static final String DB_DIR_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath()
            + "/" + DatabaseCopier.PACKAGE_NAME
            + "/databases";
    //包名
    public static final String PACKAGE_NAME = "help.wutuo.smart";
    //本地的数据库名称
    public static final String DB_NAME = "user-db";
    /**
     * Bytes read per pass of the copy loop.
     */
    private final int bufferSize = 10000;

    private Context context;


    public DatabaseCopier(Context ctx) {
        this.context = ctx;
    }
    //数据库文件复制（逻辑） 如果目录不存在tag--创建目录，去复制数据库
    public void ensureDatabaseCopied() {
        // The directory the app's databases are opened from (DB_DIR_PATH on a phone).
        File file = new File(context.getApplicationInfo().dataDir, "databases");
        // The copy runs whenever the database file is missing, even if the directory exists.
        if (! new File(file, DB_NAME).exists()) {
            Log.d("tag","不存在");
            // mkdir creates only the last directory level and does nothing if it already exists.
            file.mkdir();
            copyDatabase();
        } else {
            Log.d("tag","存在");
        }
    }

    /** 复制 （本地数据库文件复制到合适 的位置 ）
     *
     * 将raw资源中的数据库文件复制到数据库目录下。
     */
    private void copyDatabase() {
        final String targetFilePath = context.getApplicationInfo().dataDir + "/databases/" + DB_NAME;
        Log.d("tag",targetFilePath);

        try {
            InputStream sourceStream = this.context.getResources().openRawResource(R.raw.position); //源文件状态
            //本地数据库位置
            FileOutputStream targetStream = new FileOutputStream(targetFilePath + ".tmp");//目标文件状态
            byte[] buffer = new byte[bufferSize];
            while (true) {
                final int count = sourceStream.read(buffer);//源文件状态
                // read returns -1 at the end of the stream, which ends the loop.
                if (count <= 0) {
                    break;
                }
                targetStream.write(buffer, 0, count); //输入到本地的流
            }
            targetStream.close();
            sourceStream.close();
            // Writing to .tmp and renaming only after both streams close means an interrupted copy
            // leaves nothing under DB_NAME, so the next ensureDatabaseCopied call copies again.
            new File(targetFilePath + ".tmp").renameTo(new File(targetFilePath));
        } catch (FileNotFoundException e) {
            // Errors are only printed; the database stays missing until a later call succeeds.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
