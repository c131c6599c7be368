package app.root.detection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.codec3.StringDecoder;
import app.lookup.Blackhole;
import app.lookup.SearchPaths;

public class EnvironmentChecker {

    public final Context context;

    public EnvironmentChecker(Context context) {
        this.context = context;
    }

    public final boolean checkBinary(String fileName) {

        String[] pathsArray = SearchPaths.getSearchDirs();

        boolean result = false;
        for (String path2 : pathsArray) {
            String path = path2 + fileName;
            File f = new File(path2, fileName);
            boolean fileExists = f.exists();
            if (fileExists) {
                Blackhole.report(path + StringDecoder.decode(""));
                result = true;
            }
        }
        return result;
    }

    public final boolean hasSecondaryBinary() {
        String binaryPathStr = StringDecoder.decode("");
        return this.checkBinary(binaryPathStr);
    }

    public final boolean hasPrimaryPackages() {
        return hasPrimaryPackages(null);
    }

    public final boolean hasPrimaryPackages(String[] addPkgs) {
        List<String> pkgList = new ArrayList<>(Arrays.asList(SearchPaths.primaryPackages));
        if (addPkgs != null) {
            if (addPkgs.length > 0) {
                pkgList.addAll(Arrays.asList(addPkgs));
            }
        }
        return this.isAnyInstalled(pkgList);
    }

    public final boolean hasSecondaryPackages() {
        return hasSecondaryPackages(null);
    }

    public final boolean commandFindsBinary() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode(""), SearchPaths.binaryName});
            BufferedReader buff_r = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return buff_r.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public final String[] readColumnLines() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStream is = process.getInputStream();
            if (is == null) {
                return null;
            }
            return new Scanner(is).useDelimiter(StringDecoder.decode("")).next().split("\n");
        } catch (IOException | NoSuchElementException e) {
            Blackhole.report(e);
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public final boolean hasFlaggedEntries() {
        String[] lines = this.readColumnLines();
        if (lines == null) {
            return false;
        }
        int sdkLevel = Build.VERSION.SDK_INT;
        boolean result = false;
        for (String line : lines) {
            String[] columns = line.split(" ");
            if ((sdkLevel <= 23 && columns.length < 4) || (sdkLevel > 23 && columns.length < 6)) {
                Blackhole.report(StringDecoder.decode("") + line);
                continue;
            }
            String entryName;
            String options;
            if (sdkLevel > 23) {
                entryName = columns[2];
                options = columns[5];
            } else {
                entryName = columns[1];
                options = columns[3];
            }
            for (String entry : SearchPaths.watchedEntries) {
                if (entryName.equalsIgnoreCase(entry)) {
                    if (Build.VERSION.SDK_INT > 23) {
                        options = options.replace(StringDecoder.decode(""), "")
                                .replace(StringDecoder.decode(""), "");
                    }
                    String[] optionParts = options.split(StringDecoder.decode(""));
                    for (String option : optionParts) {
                        if (option.equalsIgnoreCase(StringDecoder.decode(""))) {
                            Blackhole.alert(entry + StringDecoder.decode("") + line);
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    public final String[] readKeyValueLines() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStream is = process.getInputStream();
            if (is == null) {
                return null;
            }
            return new Scanner(is).useDelimiter(StringDecoder.decode("")).next().split("\n");
        } catch (IOException | NoSuchElementException e) {
            Blackhole.report(e);
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public boolean isRooted() {
        try {
            return (
                    this.hasPrimaryPackages() ||
                            this.hasSecondaryPackages() ||
                            this.checkBinary(SearchPaths.binaryName) ||
                            this.hasFlaggedPairs() ||
                            this.hasFlaggedEntries() ||
                            this.hasTagMarker() ||
                            this.commandFindsBinary() ||
                            this.hasSecondaryBinary()
            );
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean hasTagMarker() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains(StringDecoder.decode(""));
    }

    public final boolean hasFlaggedPairs() {
        Map<String, String> flaggedPairs = new HashMap<>();
        flaggedPairs.put(StringDecoder.decode(""), StringDecoder.decode(""));
        flaggedPairs.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String[] lines = this.readKeyValueLines();
        if (lines == null) {
            return false;
        }
        boolean result = false;
        for (String line : lines) {
            for (String key : flaggedPairs.keySet()) {
                if (line.contains(key)) {
                    String value = flaggedPairs.get(key);
                    value = StringDecoder.decode("") + value + StringDecoder.decode("");
                    if (line.contains(value)) {
                        Blackhole.alert(key + StringDecoder.decode("") + value + StringDecoder.decode(""));
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    public final boolean hasSecondaryPackages(String[] addPkgs) {
        List<String> pkgList = new ArrayList<>();
        pkgList.addAll(Arrays.asList(SearchPaths.secondaryPackages));
        if (addPkgs != null) {
            if (addPkgs.length > 0) {
                pkgList.addAll(Arrays.asList(addPkgs));
            }
        }
        return this.isAnyInstalled(pkgList);
    }

    public final boolean isAnyInstalled(List<String> appList) {
        if (context == null) {
            return false;
        }

        boolean result = false;
        PackageManager pm = context.getPackageManager();
        for (String uri : appList) {
            try {
                pm.getPackageInfo(uri, 0);
                Blackhole.report(uri + StringDecoder.decode(""));
                result = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return result;
    }
}
