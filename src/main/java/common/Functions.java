package common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File and process helpers.
 */
public class Functions {

    /**
     * Extracts every entry of the zip file into the folder, creating the folders it needs.
     */
    public static void unzip(File zip, File folder) throws IOException {
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(zipFile.entries())) {
                File file = new File(folder, entry.getName());
                // Both paths are canonical, so ".." parts and links are resolved before the
                // comparison.
                String target = file.getCanonicalPath();
                String base = folder.getCanonicalPath();
                // The added separator keeps a sibling folder such as "out2" from passing as inside
                // "out". Entries already extracted stay on disk when this throws.
                if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                    throw new IOException("Entry is outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // A zip may list a file without listing its folders first.
                file.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry);
                        OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
            }
        }
    }

    /**
     * Starts the command (the program followed by its arguments) without waiting for it.
     */
    public static Process execute(List<String> command) throws IOException {
        // The child writes to this process's console. Nobody waits for it or reads its exit code.
        return new ProcessBuilder(command).inheritIO().start();
    }
}
