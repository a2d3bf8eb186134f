package cache;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import okio.BufferedSink;
import okio.Okio;

/**
 * A disk cache: the files of one directory, at most maxSize bytes, with a journal naming them.
 * Its cleanup (DownloadCoroutine's cache type) trims it under the lock and rewrites the journal
 * once redundantOpCount operations have passed since the last rewrite.
 */
public final class DiskCache {
    public final Object lock = new Object();
    public final File directory;
    public final long maxSize;
    /** Opened. */
    public boolean initialized;
    /** Closed. */
    public boolean closed;
    /** The last trim failed. */
    public boolean trimFailed;
    /** The last journal rewrite failed. */
    public boolean rebuildFailed;
    /** Operations since the journal was rewritten. */
    public int redundantOpCount;
    /** The journal's writer. */
    public BufferedSink journalWriter;

    public DiskCache(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        directory.mkdirs();
        this.journalWriter = Okio.buffer(Okio.sink(journal(), true));
        this.initialized = true;
    }

    private File journal() {
        return new File(this.directory, "journal");
    }

    private File[] entries() throws IOException {
        File[] files = this.directory.listFiles(file -> file.isFile() && !file.getName().startsWith("journal"));
        if (files == null) {
            throw new IOException("cannot list " + this.directory);
        }
        return files;
    }

    /** Deletes the least recently written entries until the cache fits maxSize. */
    public void trimToSize() throws IOException {
        File[] files = entries();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0L;
        for (File file : files) {
            size += file.length();
        }
        for (int index = 0; size > this.maxSize && index < files.length; index++) {
            size -= files[index].length();
            if (!files[index].delete()) {
                throw new IOException("cannot delete " + files[index]);
            }
            this.journalWriter.writeUtf8("REMOVE " + files[index].getName() + "\n");
            this.redundantOpCount++;
        }
        this.journalWriter.flush();
    }

    /** Rewrites the journal with the entries present now and starts counting operations again. */
    public void rebuildJournal() throws IOException {
        this.journalWriter.close();
        File temporary = new File(this.directory, "journal.tmp");
        try (BufferedSink writer = Okio.buffer(Okio.sink(temporary))) {
            for (File file : entries()) {
                writer.writeUtf8("CLEAN " + file.getName() + " " + file.length() + "\n");
            }
        }
        if (!temporary.renameTo(journal())) {
            throw new IOException("cannot replace " + journal());
        }
        this.journalWriter = Okio.buffer(Okio.sink(journal(), true));
        this.redundantOpCount = 0;
    }
}
