package com.example.zhinengdianji.CaoZuo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Packs a scheme folder (NAME.txt and its template images) into a zip, and unpacks such a zip into
 * a scheme folder.
 */
public class yansuo {

    /** Zips the files of folder into zipFile, each under its own name. Errors are only printed. */
    public void ZipFolder(String folder, String zipFile) {
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return;
        }
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File f : files) {
                if (!f.isFile()) {
                    continue;
                }
                zos.putNextEntry(new ZipEntry(f.getName()));
                try (InputStream in = new FileInputStream(f)) {
                    kaobei(in, zos);
                }
                zos.closeEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unpacks zipFile into folder. Each entry lands by its file name alone, so an entry from a
     * subfolder or with "../" in its path still stays inside folder.
     */
    public void unzipFile(String zipFile, String folder) throws IOException {
        File dir = new File(folder);
        dir.mkdirs();
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory() || name.isEmpty()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(new File(dir, name))) {
                    kaobei(zis, out);
                }
            }
        }
    }

    private static void kaobei(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
