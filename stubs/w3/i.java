// Stand-in for androidx.core's InputContentInfoCompat implementation under its obfuscated name:
// a description, c the framework InputContentInfo, d content URI, e requestPermission, f link URI.
package w3;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class i {
    public final InputContentInfoCompat info;

    public i(InputContentInfoCompat info) {
        this.info = info;
    }

    public ClipDescription a() {
        return info.getDescription();
    }

    public Object c() {
        return info.unwrap();
    }

    public Uri d() {
        return info.getContentUri();
    }

    public void e() {
        info.requestPermission();
    }

    public Uri f() {
        return info.getLinkUri();
    }
}
