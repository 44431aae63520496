/*
 * Forms a file Uri under the app's package from a module and a file name, both set beforehand.
 */
package storage;

import android.content.Context;
import android.net.Uri;

/**
 * Builds android://<package>/files/<module>/<file name>.
 */
public class UriBuilder {
    public final Context context;
    public final int kind;
    private String module;
    private String fileName;

    public UriBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Uri build() {
        return new Uri.Builder().scheme("android").authority(this.context.getPackageName()).path("/files/" + this.module + "/" + this.fileName).build();
    }
}
