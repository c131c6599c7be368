package app.root.detection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import app.codec3.StringDecoder;
import app.lookup.Blackhole;
import app.lookup.SearchPaths;

public class RootDetector {

    public final boolean checkFilesDir(Context ctx) {
        try {
            String pkgPath = ctx.getFilesDir().getPath();
            for (String marker : SearchPaths.pathMarkers) {
                if (pkgPath.contains(marker)) {
                    Blackhole.report(StringDecoder.decode(""));
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final boolean checkMarkerFile() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(StringDecoder.decode("")));
            String line;
            while ((line = br.readLine()) != null) {
                for (String marker : SearchPaths.pathMarkers) {
                    if (line.contains(marker)) {
                        Blackhole.report(StringDecoder.decode("") + marker);
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    public final boolean checkDuplicatePackage(Context ctx) {
        if (ctx == null) {
            return false;
        }
        try {
            String pkgName = ctx.getPackageName();
            PackageManager pm = ctx.getPackageManager();
            List<PackageInfo> pkgs = pm.getInstalledPackages(0);
            int count = 0;
            for (PackageInfo pkg : pkgs) {
                if (pkgName.equals(pkg.packageName)) {
                    count++;
                }
            }
            if (count > 1) {
                Blackhole.report(StringDecoder.decode(""));
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final boolean checkReflectedClass() {
        try {
            Class<?> cl = Class.forName(StringDecoder.decode(""));
            Method method = cl.getMethod(StringDecoder.decode(""), String.class);
            Object obj = cl.newInstance();
            Object result = method.invoke(obj, StringDecoder.decode(""));
            String clName = result.getClass().getName();
            String expected = StringDecoder.decode("");
            if (!expected.equals(clName)) {
                Blackhole.report(StringDecoder.decode("") + clName);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Runs all checks and logs the combined result.
    public boolean isRooted(Context ctx) {
        boolean result = checkFilesDir(ctx) ||
                checkDuplicatePackage(ctx) ||
                checkUid() ||
                checkMarkerFile() ||
                checkReflectedClass();
        Blackhole.report(StringDecoder.decode("") + result);
        return result;
    }

    public final boolean checkUid() {
        try {
            int userId = android.os.Process.myUid() / 100000;
            if (userId != 0) {
                Blackhole.report(StringDecoder.decode(""));
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

}
