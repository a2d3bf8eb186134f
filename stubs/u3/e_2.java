// Stand-in for androidx.core's ContentInfoCompat builder interface under its obfuscated name:
// j is setLinkUri.
package u3;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface e_2 {
    void j(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
