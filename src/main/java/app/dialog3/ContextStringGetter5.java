package app.dialog3;

import android.content.Context;

import app.codec3.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextStringGetter5 extends Lambda<String> implements Function1<Context,String>{

    public static final  ContextStringGetter5 INSTANCE =new ContextStringGetter5();

     @Override
     public final String invoke(Context context) {
          Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));

          String string = context.getString(ResourceIds.resourceId04);
          Intrinsics.checkNotNullExpressionValue(string,StringDecoder.decode(""));

          return string;
     }

     public ContextStringGetter5(){
            super(1);
     }

}
