package app.crash.report;

import java.io.InputStream;
import java.util.ArrayList;

import crash.api.CrashContext;
import crash.api.CrashListener;

import static app.codec3.StringDecoder.decode;

public class LogcatCollector extends CrashListener {
    @Override
    public void onCrash(CrashContext ctx, Thread t, Throwable err) {
        ArrayList<String> params = new ArrayList<>();
        params.add(decode("DwMCAg8B"));
        params.add(decode("Tgg="));
        params.add(decode("Tho="));
        params.add(decode("FwUIBA=="));
        params.add(decode("Thg="));
        params.add(decode("VlxV"));

        try {
            Process process = Runtime.getRuntime().exec(params.toArray(new String[params.size()]));
            InputStream is = process.getInputStream();
            ctx.getReportParams().putStream(decode("DwMCAg8BXisVFQ=="), is);
        } catch (Throwable exx) {
        }
    }
}
