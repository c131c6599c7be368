/*
 * Describes bundled data files and keeps an extracted copy of each current under the app's files
 * directory. Each FileConfig names a data file, a version file, an asset archive and a
 * subdirectory. resolve compares the integer in the bundled version file with the one already
 * extracted. When the bundled version is newer or the data file is missing, it hands the archive
 * to AssetExtractor and then copies the version file with AssetCopier. The two shared
 * configurations both use the "ccn" subdirectory, each with its own version file name.
 */
package app.clean2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ConfigTableSpec {

    public ConfigTableSpec()
    {
    }

    public static FileConfig cfmConfig = new FileConfig("cfm.db", "rtcv.nkp", "rtc.nkp", "ccn");
    public static FileConfig ccnConfig = new FileConfig("ccn.db", "tcv.nkp", "tc.nkp", "ccn");

    public static final class FileConfig {

        /**
         * Returns the path of the data file below the files directory, extracting it again from the
         * assets when the bundled version is newer than the extracted one. Returns null if extraction fails.
         */
        public final String resolve(Context cxt) {
            // Version bundled in the assets
            int assetVersion;
            // A missing version file name, an unreadable asset or text that is not a number all
            // leave assetVersion at -1.
            if (!TextUtils.isEmpty(this.versionFileName)) {
                String assetPath = this.versionFileName;
                String content = null;
                if (assetPath != null && assetPath.length() != 0) {
                    try {
                        InputStream stream = cxt.getAssets().open(assetPath);
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                            StringBuilder builder = new StringBuilder();
                            String line;
                            // Lines are joined without separators, so "12" followed by a newline
                            // parses as 12, but "1" and "2" on separate lines also read as 12.
                            while ((line = reader.readLine()) != null) {
                                builder.append(line);
                            }
                            content = builder.toString();
                        }
                    } catch (Exception e) {
                        content = null;
                    }
                }
                if (content != null) {
                    try {
                        assetVersion = Integer.parseInt(content);
                    } catch (Exception e) {
                        assetVersion = -1;
                    }
                } else {
                    assetVersion = -1;
                }
            } else {
                assetVersion = -1;
            }

            // Version of the copy already extracted to the files directory
            int localVersion = -1;
            // For ccnConfig this is filesDir/ccn/tcv.nkp.
            File versionFile = new File(new File(cxt.getFilesDir(), this.parentName), this.versionFileName);
            if (versionFile.exists()) {
                String absolutePath = versionFile.getAbsolutePath();
                String content = null;
                if (absolutePath != null && absolutePath.length() != 0) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(absolutePath))))) {
                        StringBuilder builder = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                        }
                        content = builder.toString();
                    } catch (Exception e) {
                        content = null;
                    }
                }
                // Null or non-numeric content throws here and leaves localVersion at -1.
                try {
                    localVersion = Integer.parseInt(content);
                } catch (Exception e) {
                }
            }

            File dataFile = new File(new File(cxt.getFilesDir(), this.parentName), this.dataFileName);
            // For example, an asset version of 3 with a local version of 2 forces extraction. When
            // neither version can be read, both are -1, so an existing data file is reused.
            if (localVersion >= assetVersion && dataFile.exists()) {
                return dataFile.getAbsolutePath();
            } else {
                File parentDir = dataFile.getParentFile();
                if (dataFile.exists()) {
                    // The old data file is removed before extraction, so a failed extraction
                    // leaves no data file and resolve returns null.
                    dataFile.delete();
                }

                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }

                boolean result = AssetExtractor.extract(cxt, this.assetFileName, parentDir.getAbsolutePath(), true);
                if (result) {
                    // The version file is rewritten only after a successful extraction, so a
                    // failed attempt keeps the older or missing version and the next call tries
                    // again.
                    versionFile = new File(new File(cxt.getFilesDir(), this.parentName), this.versionFileName);
                    versionFile.delete();
                    // The result of the copy is not checked; if the version file is not written,
                    // the next call reads -1 locally and extracts again whenever the asset version
                    // is 0 or more.
                    AssetCopier.copy(cxt, this.versionFileName, versionFile.getAbsolutePath());
                    return dataFile.getAbsolutePath();
                } else {
                    return null;
                }
            }
        }

        /**
         * dataFileName is the file whose path resolve returns. versionFileName names both the
         * asset and the extracted file that hold the version number. assetFileName is passed to
         * AssetExtractor, and parentName is the subdirectory of the files directory.
         */
        public String dataFileName;
        public String versionFileName;
        public String assetFileName;
        public String parentName;

        public FileConfig(String dataFileName, String versionFileName, String assetFileName, String parentName) {
            super();
            this.dataFileName = dataFileName;
            this.versionFileName = versionFileName;
            this.assetFileName = assetFileName;
            this.parentName = parentName;
        }


    }
}
