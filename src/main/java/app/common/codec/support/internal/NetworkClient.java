package app.common.codec.support.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.broadcast.internal.ApiBridge;
import app.codec3.StringDecoder;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Dispatcher;
import okhttp3.Request;
import okhttp3.internal.Util;

public class NetworkClient {
    public static Dispatcher executor;
    public static final String BASE_URL = StringDecoder.decode("");
    public static OkHttpClient client;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }

    public static boolean isSuccessResponse(Response response) {
        String code = response.header(StringDecoder.decode(""));
        return code != null && StringDecoder.decode("").equalsIgnoreCase(code);
    }

    public static synchronized OkHttpClient getClient(){
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.dispatcher(getExecutor());
            builder.connectTimeout(getTimeout(), TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            builder.followRedirects(true);
            client = builder.build();
        }
        return  client;
    }

    public static Dispatcher getExecutor(){
        if (executor == null) {
            executor = new Dispatcher(new ThreadPoolExecutor(0, 3, 10, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), Util.threadFactory(StringDecoder.decode(""), false)));
        }
        executor.setMaxRequests(3);
        executor.setMaxRequestsPerHost(3);
        return  executor;
    }

    // Configured timeout in seconds; values below 10 fall back to 15.
    public static int getTimeout() {
        int timeout = ApiBridge.INSTANCE.getInt(BASE_URL, 15);
        if (timeout >= 10) {
            return timeout;
        } else {
            return 15;
        }
    }

    public static Response execute(OkHttpClient client, Request builder) throws java.io.IOException {
       return client.newCall(builder).execute();
    }

}
