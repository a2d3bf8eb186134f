// Stand-in for DataStore's preferences file storage: the absolute file it keeps preferences in.
package app.files;

public final class PreferencesFiles {
    public final java.io.File file;

    private PreferencesFiles(java.io.File file) {
        this.file = file;
    }

    public static PreferencesFiles create(java.io.File file) {
        return new PreferencesFiles(file);
    }
}
