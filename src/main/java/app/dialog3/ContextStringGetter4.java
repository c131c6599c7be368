package app.dialog3;

import android.content.Context;

import app.codec3.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextStringGetter4 extends Lambda<String> implements Function1<Context,String> {

    public static final  ContextStringGetter4 INSTANCE = new ContextStringGetter4();

     @Override
     public final String invoke(Context context) {
          Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));

          String string = context.getString(ResourceIds.resourceId1C);
          Intrinsics.checkNotNullExpressionValue(string,StringDecoder.decode(""));

          return string;
     }

     public ContextStringGetter4(){
            super(1);
     }

}
