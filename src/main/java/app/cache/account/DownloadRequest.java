package app.cache.account;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.codec3.StringDecoder;

import app.ntp.NetworkUtils;
import app.cache.core.CacheCore;
import app.cache.account.api.Loader;
import app.cache.account.api.Request;
import app.cache.account.api.RequestCallback;
import app.cache.account.api.Transformer;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.Call;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;

public class DownloadRequest extends BaseRequest<RequestBody> {

    public OkHttpClient client;
    public Context context;
    public static HashMap<String, WeakReference<Call>> requestMap;
    public AbstractBuilder<RequestBody> builder;
    public Handler handler;
    public final Charset charset = Charset.forName(StringDecoder.decode(""));
    public AtomicInteger attempts = new AtomicInteger(0);

    // decoded once when the class loads; the result is not kept
    static {
        StringDecoder.decode("");
    }

    public DownloadRequest(Context context) {
        this.context = context.getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.dns(new ScanCallbacks());
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                okhttp3.Request request = chain.request();
                if (DownloadRequest.this.builder == null || DownloadRequest.this.builder.transformers == null) {
                    return chain.proceed(request);
                }
                try {
                    if (false) {
                        throw (SocketTimeoutException) null;
                    }
                    for (Transformer transformer : DownloadRequest.this.builder.transformers) {
                        Object o = transformer.transformRequest(request);
                        if (o != null) {
                            request = (okhttp3.Request) o;
                        }
                    }
                    Response response = chain.proceed(request);
                    try {
                        for (Transformer transformer : DownloadRequest.this.builder.transformers) {
                            transformer.transform(response);
                        }
                    } catch (Exception e) {
                        response.close();
                        throw e;
                    }
                    DownloadRequest.this.builder.transformers.clear();
                    return response;
                } catch (SocketTimeoutException exception) {
                    // one more try after a timeout, shared across requests until a response arrives
                    while (DownloadRequest.this.attempts.getAndAdd(1) < 1) {
                        try {
                            if (false) {
                                throw (SocketTimeoutException) null;
                            }
                            Response response = chain.proceed(request);
                            for (Transformer transformer : DownloadRequest.this.builder.transformers) {
                                transformer.transform(response);
                            }
                            DownloadRequest.this.builder.transformers.clear();
                            return response;
                        } catch (SocketTimeoutException e) {
                            // timed out again
                        } catch (Exception e) {
                            throw e instanceof IOException ? (IOException) e : new IOException(e);
                        }
                    }
                    throw exception;
                } catch (Exception e2) {
                    throw e2 instanceof IOException ? (IOException) e2 : new IOException(e2);
                }
            }
        });
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        this.client = builder.build();
    }

    @Override
    public void execute() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (CacheCore.getInstance() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), this.builder.url);
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                CacheCore.getInstance().report(67244149, bundle);
            }
            if (builder.transformers != null) {
                for (Transformer transformer : builder.transformers) {
                    try {
                        transformer.transform(null);
                    } catch (Exception e) {

                    }
                }
                this.builder.transformers.clear();
            }
            if (builder.callback != null) {
                builder.callback.onError(-4114, StringDecoder.decode(""));
                builder.callback.onFinish();
            }
            return;
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(this.builder.url);
        switch (this.builder.mode) {
            case 34:
                builder.get();
                break;
            case 17:
                builder.post(this.builder.body);
                break;
        }
        if (this.builder.callback != null) {
            this.builder.callback.onStart();
        }
        Call call = this.client.newCall(builder.build());
        call.enqueue(new Callback() {
            private String text = null;

            @Override
            public void onFailure(Call call, final IOException e) {
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    if (DownloadRequest.this.builder.callback != null) {
                        DownloadRequest.this.builder.callback.onError(-4113, e.getMessage());
                        DownloadRequest.this.builder.callback.onFinish();
                    }
                } else {
                    if (DownloadRequest.this.handler == null) {
                        DownloadRequest.this.handler = new Handler(Looper.getMainLooper());
                    }
                    DownloadRequest.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (DownloadRequest.this.builder.callback != null) {
                                DownloadRequest.this.builder.callback.onError(-4113, e.getMessage());
                                DownloadRequest.this.builder.callback.onFinish();
                            }
                        }
                    });
                }
                if (CacheCore.getInstance() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), DownloadRequest.this.builder.url);
                    bundle.putString(StringDecoder.decode(""), e.getMessage());
                    CacheCore.getInstance().report(67244149, bundle);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                DownloadRequest.this.attempts.set(0);
                ResponseBody body = response.body();
                MediaType mediaType = body.contentType();
                Charset charset = DownloadRequest.getCharset(DownloadRequest.this);
                if (mediaType != null) {
                    try {
                        charset = mediaType.charset(DownloadRequest.getCharset(DownloadRequest.this));
                    } catch (Exception e) {

                    }
                }

                try {
                    this.text = new String(body.bytes(), charset.name());
                } catch (Exception e) {
                    final String message = e.getMessage();
                    if (DownloadRequest.this.handler == null) {
                        DownloadRequest.this.handler = new Handler(Looper.getMainLooper());
                    }
                    DownloadRequest.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (DownloadRequest.this.builder.callback != null) {
                                DownloadRequest.this.builder.callback.onError(-4113, message);
                                DownloadRequest.this.builder.callback.onFinish();
                            }
                        }
                    });
                    return;
                }
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    if (DownloadRequest.this.builder.callback != null) {
                        try {
                            DownloadRequest.this.builder.callback.onSuccess(DownloadRequest.this.builder.loader == null ? this.text : DownloadRequest.this.builder.loader.load(false, this.text));
                        } catch (ApiException e2) {
                            DownloadRequest.this.builder.callback.onError(e2.getCode(), e2.getMessage());
                        }
                        DownloadRequest.this.builder.callback.onFinish();
                    }
                } else {
                    if (DownloadRequest.this.handler == null) {
                        DownloadRequest.this.handler = new Handler(Looper.getMainLooper());
                    }
                    DownloadRequest.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (DownloadRequest.this.builder.callback != null) {
                                try {
                                    DownloadRequest.this.builder.callback.onSuccess(DownloadRequest.this.builder.loader == null ? text : DownloadRequest.this.builder.loader.load(false, text));
                                } catch (ApiException e) {
                                    DownloadRequest.this.builder.callback.onError(e.getCode(), e.getMessage());
                                }
                                DownloadRequest.this.builder.callback.onFinish();
                            }
                        }
                    });
                }
                if (CacheCore.getInstance() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), DownloadRequest.this.builder.url);
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    CacheCore.getInstance().report(67244149, bundle);
                }
            }
        });

        initRequestMap();
        Uri uri = Uri.parse(this.builder.url);
        if (uri.getPath() != null) {
            requestMap.put(uri.getPath(), new WeakReference<>(call));
        }
    }

    public static Charset getCharset(DownloadRequest downloadRequest) {
        return downloadRequest.charset;
    }

    @Override
    public app.cache.account.request.api.Builder<RequestBody> newBuilder() {
        this.builder = new Builder(this);
        return this.builder;
    }

    public static void initRequestMap() {
        if (requestMap == null) {
            synchronized (DownloadRequest.class) {
                if (requestMap == null) {
                    requestMap = new HashMap<>();
                }
            }
        }
    }

    public static class Builder extends AbstractBuilder {

        public Builder(Request request) {
            super(request);
        }

        @Override
        public Request build() {
            return request;
        }

        public Builder setCallback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setBody(RequestBody entry) {
            this.body = entry;
            return this;
        }


        @Override
        public app.cache.account.request.api.Builder transformer(Transformer transformer) {
            if (transformer == null) {
                return this;
            }
            if (this.transformers == null) {
                this.transformers = new ArrayList<>();
            }
            this.transformers.add(transformer);
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        @Override
        public app.cache.account.request.api.Builder callback(RequestCallback callback) {
            this.setCallback(callback);
            return this;
        }

        @Override
        public app.cache.account.request.api.Builder mode(int mode) {
            this.setMode(mode);
            return this;
        }

        @Override
        public app.cache.account.request.api.Builder url(String url) {
            this.setUrl(url);
            return this;
        }

        @Override
        public app.cache.account.request.api.Builder body(Object entry) {
            this.setBody((RequestBody) entry);
            return this;
        }

        @Override
        public app.cache.account.request.api.Builder loader(Loader loader) {
            this.loader = loader;
            return this;
        }
    }
}
