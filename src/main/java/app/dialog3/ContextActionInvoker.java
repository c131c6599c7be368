package app.dialog3;

import android.content.Context;

import app.codec3.StringDecoder;
import app.privacy.callbacks.AppInfo;
import common.MessageDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextActionInvoker extends Lambda implements Function1{

    public static final ContextActionInvoker INSTANCE = new ContextActionInvoker();

    public final void invokeOn(Context it) {
         Intrinsics.checkNotNullParameter(it,StringDecoder.decode(""));
        MessageDialog.Companion.show(MessageDialog.INSTANCE, it,AppInfo.INSTANCE.get().describe(it), false, 4, null);
    }

    @Override
    public Object invoke(Object p1){
         invokeOn((Context)p1);
         return Unit.INSTANCE;
    }

    public ContextActionInvoker(){
          super(1);
    }

}
