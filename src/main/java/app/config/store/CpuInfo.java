package app.config.store;

import app.codec3.StringDecoder;
import base.io.common.utils.IoUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.regex.Pattern;

public class CpuInfo {

    public static String cachedFreq = null;

    public static final int getCpuCount() {
        try {
            File file = new File(StringDecoder.decode(""));
            File[] files = file.listFiles(new CpuDirFilter());
            return files.length;
        } catch (Exception e) {
            // fall back to the runtime's processor count
        }
        return Runtime.getRuntime().availableProcessors();
    }

    public static int parseDigitsAt(byte[] buf, int s) {
        for (int i = s; i < buf.length && buf[i] != '\n'; i++) {
            if (Character.isDigit(buf[i])) {
                int l = i + 1;
                while (l < buf.length && Character.isDigit(buf[l])) {
                    l++;
                }
                return Integer.parseInt(new String(buf, 0, i, l - i));
            }
        }
        return -1;
    }

    public static int findValue(String prefixString, FileInputStream fis) throws IOException {
        byte[] buf = new byte[1024];
        int n = fis.read(buf);
        for (int i = 0; i < n; i++) {
            if (buf[i] == '\n' || i == 0) {
                if (buf[i] == '\n') i++;
                for (int j = i; j < n; j++) {
                    int pi = j - i;
                    if (buf[j] != prefixString.charAt(pi)) {
                        break;
                    }
                    if (pi == prefixString.length() - 1) {
                        return parseDigitsAt(buf, j);
                    }
                }
            }
        }
        return -1;
    }

    public static String getMaxFreq() {

        if (cachedFreq != null) {
            return cachedFreq;
        }

        int numOfCpu = getCpuCount();

        float maxCpuFreq = -1.0f;

        for (int i = 0; i < numOfCpu; i++) {

            String cpuMaxFreq = StringDecoder.decode("") + i + StringDecoder.decode("");
            File cpuMaxFreqFile = new File(cpuMaxFreq);
            FileInputStream fis = null;
            if (cpuMaxFreqFile.exists()) {

                byte[] buffer = new byte[128];
                try {
                    fis = new FileInputStream(cpuMaxFreqFile);
                    fis.read(buffer);

                    int endIndex = 0;
                    //Trim the first number out of the byte array and record the length
                    for (int j = 0; j < buffer.length; j++) {
                        if (buffer[j] >= '0' && buffer[j] <= '9') {
                            if (j < 128) {
                                endIndex++;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    String str = new String(buffer, 0, endIndex);
                    float freq = Float.parseFloat(str);

                    if (freq / 1000000f > maxCpuFreq) {
                        maxCpuFreq = freq / 1000000f;
                    }

                } catch (Exception ex) {
                } finally {
                    IoUtils.closeQuietly(fis);
                }
            }

        }

        if (maxCpuFreq == -1f) {

            FileInputStream fis = null;

            try {
                fis = new FileInputStream(StringDecoder.decode(""));
                int maxFreq = findValue(StringDecoder.decode(""), fis);

                maxCpuFreq = maxFreq / 1000f;
            } catch (Exception e) {
            } finally {
                IoUtils.closeQuietly(fis);
            }
        }

        NumberFormat nf = java.text.NumberFormat.getNumberInstance(java.util.Locale.US);
        nf.setMaximumFractionDigits(2);

        cachedFreq = maxCpuFreq < 0 ? "" : nf.format(maxCpuFreq);
        return cachedFreq;

    }



    public static class CpuDirFilter implements FileFilter {

        @Override
        public boolean accept(File pathname) {
            if (Pattern.matches(StringDecoder.decode(""), pathname.getName())) {
                return true;
            } else {
                return false;
            }
        }
    }


}
