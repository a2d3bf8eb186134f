// Stand-in for androidx.core's ContentInfoCompat builder before API 31 under its obfuscated
// name: e is the clip, f the source; build hands on to ContentInfoCompat.Builder.
package u3;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class f implements e_2 {
    public ClipData e;
    public int f;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void j(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(e, f).setLinkUri(linkUri).setExtras(extras).build();
    }
}
