package app.codec3;

import android.content.Context;

import com.selmelor.yxgjercts.R;

import app.privacy.callbacks.AbstractCache;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStore implements AbstractCache {
    public static final AccountStore INSTANCE = new AccountStore();

    @Override
    public String getTitle(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.ts);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getVersion(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getServer(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getPolicyUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.a1);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getTermsUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.t1);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getContactUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.om);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getCopyright(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        return ctx.getString(R.string.co);
    }

    @Override
    public boolean isEnabled(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        return false;
    }

    @Override
    public String getBaseUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getAgreementUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.sx);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getAboutUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.u2);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public int getAppNameRes(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        return R.string.app_name;
    }

    @Override
    public int getIconRes(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getUserAgreementUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.u0);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getServiceUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.u1);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getHelpUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.p7);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getFeedbackUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.pf);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getSupportUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.t0);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public int getVersionCode(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        return 1;
    }

    @Override
    public String getCopyrightUrl(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.t2);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }

    @Override
    public String getCompanyInfo(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        {
            String string = ctx.getString(R.string.tx);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            return string;
        }
    }
}
