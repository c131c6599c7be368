package app.dialog3;

import android.view.View;

import app.codec3.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewActionInvoker extends Lambda implements Function1{

    public static final  ViewActionInvoker INSTANCE = new ViewActionInvoker();

    public final void invokeOn(View it) {
         Intrinsics.checkNotNullParameter(it, StringDecoder.decode("Chg="));
    }

    @Override
    public Object invoke(Object p1){
        invokeOn((View)p1);
        return Unit.INSTANCE;
    }

    public ViewActionInvoker(){
      super(1);
    }

}
